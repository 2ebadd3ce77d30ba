/*
 * Converts between millisecond timestamps, Date objects and date strings, and turns the gap
 * between a given time and now into short Chinese labels for lists, video calls and chat. Most
 * relative formatters cut both times down to whole seconds, subtract, and pick a bucket by
 * comparing with fixed second counts (60, 3600, 86400, MONTHS, YEARS). Each bucket yields either a
 * count or an absolute date. String inputs in the "yyyy-MM-dd HH:mm:ss" layout go through
 * getTimeTurnMs, which yields 0 on empty or unparseable text, and then through isToday or a
 * pattern. Formatters are created per call in the default time zone, so no formatter state is
 * shared between calls.
 */
package com.peltaren.baselib.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static final String HH_MM_SS = "HH:mm:ss";
    public static final String MM_SS = "mm:ss";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String FORMAT_HOUR_12="hh:mma";
    public static final String YYYY_MM_DD_TYPE2="yyyy/MM/dd";
    public static final String YYYY_MM_DD_TYPE3="yyyy.MM.dd";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String FORMAT_HOUR="HH:mm";
    public static final String FORMAT_HOUR_1="H:mm";
     public static final String WEEK="星期%s";
    /**
     * Formats through Android's DateFormat rather than SimpleDateFormat. getTimeAgo2, getTimeAgos,
     * getVideoTime and getTimeOfToday all route through it.
     */
    public static String dateToString(String pattern,Date data){
        return DateFormat.format(pattern,data).toString();
    }
    public static final String FORMAT_CURDAY="HH:mm:ss";
    /**
     * Description 毫秒转换成 yyyy-MM-dd HH:mm:ss 格式的字符串
     * @param l
     * @return
     */
    public static String getNormalTime(long l) {
        // Uses the default locale and time zone, so the same millisecond value shows a different
        // hour on devices in different zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(l));
    }

    public  static String formatDate(long time) {
       // 手机日期格式化
        String strDate="";
        // Uses a two-digit year, unlike getNormalTime. formatTime falls back to this text for
        // anything more than half a day old.
        SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        strDate=formatter.format(new Date(time));
        return strDate;
    }
    /**
     * Splits the age of ms into day, hour, minute and second remainders, but only day, hour and
     * minute pick the label. Example: 90 minutes ago gives day 0, hour 1, minute 30, so the label
     * is "1小时前". A future time makes diff negative, so every part is zero or negative and the
     * result is "刚刚".
     */
    public static String formatTime(Long ms) {
        // 距当前时间的差值
        Long diff = new Date().getTime() - ms;
        Integer ss = 1000;//毫秒单位
        Integer mi = ss * 60;//毫秒单位
        Integer hh = mi * 60;//毫秒单位
        Integer dd = hh * 24;//毫秒单位

        Long day = diff / dd;
        Long hour = (diff - day * dd) / hh;
        Long minute = (diff - day * dd - hour * hh) / mi;
        Long second = (diff - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = diff - day * dd - hour * hh - minute * mi - second * ss;

        StringBuffer sb = new StringBuffer();
        // An age of exactly 12 hours, or 12 h 59 min, has hour 12, which is not above 12, so it
        // still reads "12小时前". From 13 hours the absolute formatDate text is used.
        if (day > 0 || hour > 12) {
            sb.append(formatDate(ms));
        } else if (hour > 0) {
            sb.append(hour + "小时前");
        } else if (minute > 0) {
            sb.append(minute + "分钟前");
        } else
            sb.append("刚刚");
        return sb.toString();
    }

    /**
     * Each field is the total in that unit minus what the larger units already took. Example: a =
     * 90,061,000 ms gives "1天1时1分1秒". Zero units are dropped only from the front, and a negative
     * span gives negative fields because Java division truncates toward zero.
     */
    public static String getTimeDistance(long beginTime, long endTime) {
        long a = endTime - beginTime;
        long day = a / (24 * 60 * 60 * 1000);
        long hour = a / (60 * 60 * 1000) - day * 24;
        long min = a / (60 * 1000) - day * 24 * 60 - hour * 60;
        long s = a / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        if (day != 0) {
            return day + "天" + hour + "时" + min + "分" + s + "秒";
        } else if (hour != 0) {
            return hour + "时" + min + "分" + s + "秒";
        } else
            return min + "分" + s + "秒";
    }

    /**
     * Produces a player-style clock in which hours are not wrapped at 24. Example: 90,000,000 ms
     * gives "25:00:00", and 65,000 ms gives "01:05" because the hour part is left out under one
     * hour.
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        //totalSeconds  / 60 得到总分钟数
        int minutes = (totalSeconds / 60) % 60;

        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * These are counts of seconds. MONTHS is 24 days (2,073,600 s) and YEARS is 365 days
     * (31,536,000 s). The relative formatters compare against these values, not against calendar
     * lengths.
     */
    public static final int MONTHS = 60 * 60 * 24 * 24;
    public static final int YEARS = 60 * 60 * 24 * 365;

    /**
     * Picks a bucket: under 60 s gives "刚刚", under an hour whole minutes, under a day whole hours,
     * under MONTHS whole days, under YEARS calendar months, and otherwise whole 365-day years.
     * Example: 100,000 s gives 100000/86400 = 1, so "1天前". A future date makes diffTime negative,
     * which lands in the first branch.
     */
    public static String getTimeAgo(Date date) {
        Calendar cal = Calendar.getInstance();
        int myTime = (int) (date.getTime() / 1000);
        int curTime = (int) (cal.getTimeInMillis() / 1000);
        int diffTime = curTime - myTime;
        if (diffTime < 60) {
            return "刚刚";
        } else if (diffTime < 60 * 60) {
            return (diffTime / 60) + "分钟前";
        } else if (diffTime < 60 * 60 * 24) {
            return (diffTime / 60 / 60) + "小时前";
        } else if (diffTime < MONTHS) {
            return (diffTime / 60 / 60 / 24) + "天前";
        } else if (diffTime < YEARS) {
            Calendar s = Calendar.getInstance();
            s.setTime(date);
            Calendar e = Calendar.getInstance();
            e.setTimeInMillis(System.currentTimeMillis());
            // The month count uses only the YEAR and MONTH fields, so the day of the month is
            // ignored; past MONTHS within one calendar month it is still one month.
            return Math.max(1, getMonthsOfAge(s, e)) + "月前";
        } else {
            // Example: 40,000,000 s divided by 31,536,000 truncates to 1, giving "1年前".
            return (diffTime / 60 / 60 / 24 / 365) + "年前";
        }
    }

    /**
     * Uses the same buckets as getTimeAgo but without "刚刚" or the "前" suffix. Under a minute
     * diffTime/60 is 0, so the result is "0分钟". From MONTHS on, the yyyy-MM-dd date replaces any
     * count.
     */
    public static String getTimeAgo2(Date date) {
        Calendar cal = Calendar.getInstance();
        int myTime = (int) (date.getTime() / 1000);
        int curTime = (int) (cal.getTimeInMillis() / 1000);
        int diffTime = curTime - myTime;
        if (diffTime < 60 * 60) {
            return (diffTime / 60) + "分钟";
        } else if (diffTime < 60 * 60 * 24) {
            return (diffTime / 60 / 60) + "小时";
        } else if (diffTime < MONTHS) {
            return (diffTime / 60 / 60 / 24) + "天";
        } else {
            String data = dateToString("yyyy-MM-dd", date);
            return data;
        }
    }


    /**
     * Builds both absolute strings before branching so the labels can reuse them. Example: 2 days
     * ago at 09:30 gives "2天前 09:30". From MONTHS up to a year, only "MM月dd日 HH:mm" is shown, and
     * older times put the year count in front of that.
     */
    public static String getTimeAgo3(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String data = sdf.format(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日 HH:mm");
        String data2 = sdf2.format(date);

        Calendar cal = Calendar.getInstance();
        int myTime = (int) (date.getTime() / 1000);
        int curTime = (int) (cal.getTimeInMillis() / 1000);
        int diffTime = curTime - myTime;
        if (diffTime < 60) {
            return "刚刚";
        } else if (diffTime < 60 * 60) {
            return (diffTime / 60) + "分钟前";
        } else if (diffTime < 60 * 60 * 24) {
            return (diffTime / 60 / 60) + "小时前";
        } else if (diffTime < MONTHS) {
            return (diffTime / 60 / 60 / 24) + "天前 " + data;
        } else if (diffTime < YEARS) {
            return data2;
        } else {
            return (diffTime / 60 / 60 / 24 / 365) + "年前 " + data2;
        }
    }

    /**
     * Anything within the last 86,400 s shows only its HH:mm clock time, even if it fell on the
     * previous calendar day. Older times follow getTimeAgo's day, month and year buckets.
     */
    public static String getTimeAgoChat(Date date) {
        Calendar cal = Calendar.getInstance();
        int myTime = (int) (date.getTime() / 1000);
        int curTime = (int) (cal.getTimeInMillis() / 1000);
        int diffTime = curTime - myTime;
        if (diffTime < 60 * 60 * 24) {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_HOUR);
            String data = sdf.format(date);
            return data;
        } else if (diffTime < MONTHS) {
            return (diffTime / 60 / 60 / 24) + "天前";
        } else if (diffTime < YEARS) {
            Calendar s = Calendar.getInstance();
            s.setTime(date);
            Calendar e = Calendar.getInstance();
            e.setTimeInMillis(System.currentTimeMillis());
            return Math.max(1, getMonthsOfAge(s, e)) + "月前";
        } else {
            return (diffTime / 60 / 60 / 24 / 365) + "年前";
        }
    }

    /**
     * Uses rolling 24-hour windows: under one day gives HH:mm, under two days gives YESTERDAY, and
     * otherwise the full yyyy-MM-dd HH:mm:ss stamp. Example: 30 hours ago gives "昨天".
     */
    public static String getTimeAgoChat1(Date date) {
        Calendar cal = Calendar.getInstance();
        int myTime = (int) (date.getTime() / 1000);
        int curTime = (int) (cal.getTimeInMillis() / 1000);
        int diffTime = curTime - myTime;
        if (diffTime < 60 * 60 * 24) {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_HOUR);
            String data = sdf.format(date);
            return data;
        } else if (diffTime < 60 * 60 * 24 * 2) {
            return YESTERDAY;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
            String data = sdf.format(date);
            return data;
        }
    }
    /**
     * Measures from 23:59:59 today instead of now, so the day buckets line up with calendar days.
     * Example: yesterday at 22:00 is 93,599 s before that point, which is between 86,400 and
     * 172,800, so the result is "昨天 22:00". Earlier today gives a gap under 86,400 and plain
     * "H:mm". Gaps of two to six days show the weekday, under 28 days show "M/d H:mm", and older
     * times include the year.
     */
    public static String getTimeAgoForChat(Date date){
        String hhmm="H:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(hhmm);
        String data1 = sdf.format(date);
        // 以今天 23:59:59 为基准计算时间差
                String curDate = new SimpleDateFormat(YYYY_MM_DD).format(new Date()) + " 23:59:59";
        // Starts as the current moment, so if the parse fails the gap is measured from now rather
        // than from the end of today.
        Date stringToDate=new Date();
        try {
             stringToDate = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS).parse(curDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Uses long seconds here, unlike the int seconds in the other relative formatters.
        long myTime = date.getTime() / 1000;
        long curTime = stringToDate.getTime() / 1000;
        long diffTime = curTime - myTime;
        if (diffTime < 60 * 60 * 24) {
            return data1;
        } else if (diffTime < 60 * 60 * 24 * 2) {
            return YESTERDAY + " " + data1;
        } else if (diffTime < 60 * 60 * 24 * 7) {
            return getWeekStr(date) + " " + data1;
        } else if (diffTime < 60 * 60 * 24 * 7 * 4) {
            String data=  new SimpleDateFormat("M/d "+FORMAT_HOUR_1).format(date);
            return data;
        } else {
            String data=  new SimpleDateFormat("yyyy/M/d "+FORMAT_HOUR_1).format(date);
            return data;
        }
    }

    /**
     * "EEEE" gives the full weekday name in the default locale, such as "星期一" in a Chinese locale
     * or "Monday" in English.
     */
    public static String getWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String dateStr = sdf.format(cal.getTime());
        return dateStr;
    }

    /**
     * Maps the strings "1" through "7" to Chinese weekday names, Sunday first. Any other value
     * from getWeek is returned unchanged.
     */
    public static String getWeekStr(Date date) {
        String week = getWeek(date);
        if ("1".equals(week)) {
            week = "星期日";
        } else if ("2".equals(week)) {
            week = "星期一";
        } else if ("3".equals(week)) {
            week = "星期二";
        } else if ("4".equals(week)) {
            week = "星期三";
        } else if ("5".equals(week)) {
            week = "星期四";
        } else if ("6".equals(week)) {
            week = "星期五";
        } else if ("7".equals(week)) {
            week = "星期六";
        }
        return week;
    }

    /**
     * Uses rolling 24-hour windows, not calendar days. Example: 50 hours ago is 180,000 s, which
     * is at least 172,800 but under 259,200, so the result is BEFOREYESTERDAY ("前天").
     */
    public static String getTimeAgos(Date date) {
        Calendar cal = Calendar.getInstance();
        int myTime = (int) (date.getTime() / 1000);
        int curTime = (int) (cal.getTimeInMillis() / 1000);
        int diffTime = curTime - myTime;
        if (diffTime < 60 * 60 * 24) {
            return "今天";
        } else if (diffTime < 60 * 60 * 24 * 2) {
            return YESTERDAY;
        } else if (diffTime < 60 * 60 * 24 * 3) {
            return BEFOREYESTERDAY;
        } else {
            String data = dateToString(YYYY_MM_DD, date);
            return data;
        }
    }

    /**
     * Reads only the YEAR and MONTH fields. Calendar.MONTH is zero-based on both sides, so
     * November of one year to February of the next gives 12 + 1 - 10 = 3. The result is negative
     * when end precedes start.
     */
    public static int getMonthsOfAge(Calendar start, Calendar end) {

        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }

    /**
     * Parses yyyy-MM-dd through stringToDate, which returns the current time on bad input, so bad
     * input reaches the age calculation as today and yields "0". A birthday later than now throws
     * IllegalArgumentException. Otherwise the age is the year difference, lowered by one when this
     * year's birthday has not yet come.
     */
    public static String getAge(String birthDayFormatString) {

        Date birthDay = stringToDate("yyyy-MM-dd", birthDayFormatString);

        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        // A current month before the birth month means the birthday is still ahead this year. An
        // equal month falls back to the day comparison, and the birthday itself counts as reached.
        // Example: born on day 20, today day 10 of the same month, so the age drops by one.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age + "";
    }

    /**
     * Parse failures are logged and the current time is returned, so callers get a real-looking
     * Date either way.
     */
    public static Date stringToDate(String format, String sourceDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(sourceDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * date 转对应格式
     *
     * @param format
     * @param sourceDate
     * @return
     */
    public static String stringToFormat(String format, String sourceDate) {
        // Parses sourceDate with format and prints it back with the same pattern, so loosely
        // written input comes back in that exact layout, for example with single-digit months
        // zero-padded under MM. Returns "" when parsing fails.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return DateFormat.format(format, simpleDateFormat.parse(sourceDate)).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Label strings shared by getTimeAgoChat1, getTimeAgoForChat and getTimeAgos.
     */
    public final static String BEFOREYESTERDAY = "前天";
    public final static String YESTERDAY = "昨天";

    /**
     * Empty or unparseable text becomes 0 ms through getTimeTurnMs, and that instant is then
     * compared with today like any other.
     */
    public static boolean isToday(String dateStr) {
        long time = getTimeTurnMs(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return isToday(calendar);
    }

    /**
     * These durations are in seconds. WEEKS is six days (518,400 s), not seven.
     */
    public final static int SECONDS = 1;
    public final static int MINUTES = 60;
    public final static int HOURS = 60 * 60;
    public final static int DAYS = 86400;
    public final static int Yesterday = DAYS * 2;
    public final static int BeforeYesterDay = DAYS * 3;
    public final static int WEEKS = DAYS * 6;

    /**
     * Compares year, month and day of month as each Calendar reports them, so the time of day does
     * not matter.
     */
    public static boolean isToday(Calendar calendar) {
        boolean ret;
        Calendar today = Calendar.getInstance();
        ret = (getYear(today) == getYear(calendar)
                && getMonth(today) == getMonth(calendar)
                && getDay(today) == getDay(calendar));
        return ret;
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Moves both dates to local midnight, then divides the gap by one day and rounds. Rounding
     * keeps a 23- or 25-hour day across a daylight-saving change counted as one. Example: 23:00
     * one day to 01:00 the next gives 1. The result is negative when endDate precedes startDate.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        // 获取两个日期之间的天数
        return (int) Math.round((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000.0 * 60 * 60 * 24));
    }

    /**
     * 视频聊天时间格式化
     *
     * @param dateStr
     * @return
     */
    public static String getVideoTime(String dateStr) {
        // Today's times show as English 12-hour text such as "09:05PM". Other days show yyyy/MM/dd
        // after a second parse of the same string. Empty input becomes 0 ms, which is not today,
        // and that second parse then falls back to the current date.
        long time = getTimeTurnMs(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        String formatTime = "";
        if (isToday(calendar)) {
            formatTime = new SimpleDateFormat(FORMAT_HOUR_12, Locale.ENGLISH).format(new Date(time));
        } else {
            formatTime = dateToString(YYYY_MM_DD_TYPE2, stringToDate(YYYY_MM_DD_HH_MM_SS, dateStr));
        }
        return formatTime;
    }


    /**
     * 将时间转为ms
     *
     * @param dateStr
     * @return
     */
    public static Long getTimeTurnMs(String dateStr) {
        // Parses with Locale.ENGLISH. Null, empty or unparseable input returns 0L, the epoch, and
        // never throws.
        if (TextUtils.isEmpty(dateStr))
            return 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.ENGLISH);
        try {
            return simpleDateFormat.parse(dateStr.toString()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String getTimeOfToday(String dateStr){
        // Returns just HH:mm:ss for today's timestamps and otherwise the input string unchanged,
        // including empty or unparseable input.
        long time = getTimeTurnMs(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
         if (isToday(calendar)) {
             return dateToString(HH_MM_SS,new Date(time));
        }else {
             return dateStr;
        }

    }
    /**
     * Builds the 12-hour label by hand from Calendar fields. HOUR runs 0 to 11, so 0 is shown as
     * 12, and AM_PM 0 means AM. Example: 00:07 gives "12:07 AM" and 13:45 gives "1:45 PM".
     */
    public static String getTimeAMPM(String dateStr) {
        long time = getTimeTurnMs(dateStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        //分
       int minute = calendar.get(Calendar.MINUTE);
        //判断上午作用
       int pm = calendar.get(Calendar.AM_PM);
        //小时
        int hour = calendar.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        if (pm == 0) {
            return hour + ":" + String.format("%02d", minute) + " AM";
        } else {
            return hour + ":" + String.format("%02d", minute) + " PM";
        }
    }
}
