/*
 * Static helpers that format the current time or a given Date into fixed or caller-supplied
 * patterns, parse strings back to dates, shift dates by days, and measure elapsed time as days,
 * hours, minutes or years. Every method builds its own SimpleDateFormat or Calendar, so calls do
 * not depend on each other or on call order. Most failures are caught and turned into a fallback
 * value such as 0, "" or null.
 */
package com.peltaren.baselib.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    public static String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    public static final Calendar calendar = Calendar.getInstance();//得到日历

    public static int getCurrentSecondTime() {
        long second = System.currentTimeMillis() / 1000;
        // The seconds count goes through a decimal string into Integer.valueOf, which throws
        // NumberFormatException once the count exceeds Integer.MAX_VALUE.
        return Integer.valueOf(String.valueOf(second));
    }

    /**
     * Parses in the default time zone and returns epoch milliseconds as text, or "0" when parsing
     * fails for any reason, including null input.
     */
    public static String dateToStamp(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
        } catch (Exception e) {
            res = "0";
        }
        return res;
    }

    public static String getCurrentDate_SDF(String dateFormat) {
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        return s.format(new Date());
    }

    public static String getCurrentDate_yMd() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(new Date());
    }

    public static String getCurrentTime_Hms() {
        SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
        return s.format(new Date());
    }

    public static String getCurrentTime_SDF(String dateFormat) {
        // Locale.US makes text fields such as month or weekday names come out in English whatever
        // the device locale, unlike getCurrentDate_SDF.
        SimpleDateFormat s = new SimpleDateFormat(dateFormat, Locale.US);
        return s.format(new Date());
    }

    public static String getCurrentTime_yMdHms() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(new Date());
    }

    public static String getCurrentTime_yMdHms2() {
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
        return s.format(new Date());
    }

    public static String getCurrentYear() {
        SimpleDateFormat s = new SimpleDateFormat("yyyy");
        return s.format(new Date());
    }

    public static Date getDateAfter(Date time, int day) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(time);
        // Calendar.add rolls over month ends, so adding 1 to the 31st of a 31-day month gives the
        // 1st of the next month, and a negative day count moves backwards.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public static String getDateBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // A lenient Calendar normalizes a day below 1 into the previous month: on the 3rd with
        // days = 5 the field becomes -2, which resolves to five days earlier. The time of day is
        // kept but dropped by the format.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - days);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(calendar.getTime());
    }

    public static long getDateBeforeLong(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - days);
        // Unlike getDateBefore, this keeps the current time of day in the returned milliseconds.
        return calendar.getTime().getTime();
    }

    public static String getDate_SDF(Date mD, String dateFormat) {
        if (mD == null) {
            return null;
        }
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        return s.format(mD);
    }

    public static String getDate_yMd(Date mD) {
        if (mD == null) {
            return null;
        }
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        return s.format(mD);
    }

    public static int getDiffTime_D2D_D(String beforeDate, String afterDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(beforeDate));

            long time1 = cal.getTimeInMillis();
            cal.setTime(sdf.parse(afterDate));
            long time2 = cal.getTimeInMillis();
            // Dividing in double and rounding lets a 23- or 25-hour daylight-saving day still
            // count as one day, since 23/24 ≈ 0.96 rounds to 1. The result is negative when
            // afterDate is earlier, and any parse failure returns 0.
            long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

            return Integer.parseInt(String.valueOf(between_days));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getDiffTime_D2D_D(Date startDate, Date endDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and reparsing through yyyy-MM-dd cuts both dates to midnight, so 23:00
            // one day and 01:00 the next count as 1 day, not 0.
            startDate = sdf.parse(sdf.format(startDate));
            endDate = sdf.parse(sdf.format(endDate));

            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(endDate);
            long time2 = cal.getTimeInMillis();
            long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

            return Integer.parseInt(String.valueOf(between_days));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Long getDiffTime_D2D_M(Date d1, Date d2) {
        Long date = 0L;
        if (d1 != null) {
            try {
                // Integer division truncates toward zero, so 90 seconds gives 1 minute. A null d1
                // skips the calculation and returns 0, and a null d2 raises NullPointerException,
                // which is caught and also returns 0.
                date = (d2.getTime() - d1.getTime()) / (60 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }
        }
        return date;
    }

    public static String getDiffTime_P2C(String dateTime, String dateFormat) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateFormat);
            Date date = df.parse(dateTime);
            String now = getCurrentTime_SDF(dateFormat);
            // Reparsing "now" through the same pattern truncates it to the pattern's precision, so
            // both ends of the difference are compared at the same resolution.
            Date nowDate = df.parse(now);
            long diff = nowDate.getTime() - date.getTime();
            long cyc = diff / (60 * 60 * 1000); //小时数
            // The check is strict: exactly 24 hours prints "24小时", while 25 or 47 hours print
            // "1天".
            if (cyc > 24) {
                String consume = diff / (24 * 60 * 60 * 1000) + "天";
                return consume;
            } else {
                String consume = cyc + "小时";
                return consume;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDiffTime_P2C(Date d) {
        if (d != null) {
            try {
                Date currentDate = new Date();
                long diff = currentDate.getTime() - d.getTime();
                long days = diff / (1000 * 60 * 60 * 24);

                // 超过一周
                if (days > 7) {
                    // Anything 8 or more whole days old returns null, as does a null date.
                    return null;
                }

                long hours = diff / (1000 * 60 * 60);
                long minutes = diff / (1000 * 60);

                if (hours >= 24) {
                    String consume = days + "天";
                    return consume;
                } else if (hours > 0 && hours < 24) {
                    String consume = hours + "小时";
                    return consume;
                } else {
                    String consume = minutes + "分钟";
                    return consume;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getDiffTime_P2C_D(Date d) {
        String date = null;
        if (d != null) {
            try {
                Date currentDate = new Date();
                long diff = currentDate.getTime() - d.getTime();
                long cyc = diff / (60 * 60 * 1000); //小时数
                // Up to 24 hours, including future dates, always reads as "1". Beyond that it is
                // whole days truncated, so 30 hours gives "1" and 49 hours gives "2". A null date
                // returns null.
                if (cyc > 24) {
                    date = diff / (24 * 60 * 60 * 1000) + "";
                    return date;
                } else {
                    return "1";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }
        }
        return date;

    }

    public static long getDiffTime_P2C_H(Date d) {
        long date = 0L;
        if (d != null) {
            try {
                Date currentDate = new Date();
                long diff = currentDate.getTime() - d.getTime();
                // Whole hours truncated toward zero, and 0 for a null date.
                date = diff / (60 * 60 * 1000); //小时数
                return date;
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }
        }
        return date;
    }

    public static Long getDiffTime_P2C_Y(Date d) {
        Long date = 1L;
        if (d != null) {
            try {
                Date currentDate = new Date();
                long diff = currentDate.getTime() - d.getTime();
                // The 1000L literal keeps the product in long: 1000*60*60*24*365 is
                // 31,536,000,000, beyond the int range. Counting 365-day years plus one, 0 to 364
                // days gives 1 and 400 days gives 2. A null date also returns 1.
                date = diff / (1000L * 60 * 60 * 24 * 365);
                return ++date;
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }
        }
        return date;
    }

    public static Date getFirstDayOfMonth(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Only the day field changes, so the result keeps the time of day of d.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * 得到本周的开始时间
     */
    public static Date getFirstDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //一个星期的第一天是星期一
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //把一天的开始时间  00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        //周一
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return (Date) (calendar.getTime().clone());
    }

    /**
     * 得到指定日期所在月的最后一天
     */
    public static Date getLastDayOfMonth(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        // Moving to the 1st before adding a month avoids day overflow: from the 31st, going to the
        // 1st, forward a month and back a day lands on the 31st, and in a leap-year February it
        // gives the 29th.
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTime();
    }

    /**
     * 得到本周的结束时间
     */
    public static Date getLastDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        //一个星期的第一天是星期一
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        //把一天的结束时间  23:59:59
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        //周日
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return (Date) (calendar.getTime().clone());
    }

    public static String getTime_Hms(Date mD) {
        if (mD == null) {
            return null;
        }
        SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
        return s.format(mD);
    }

    public static String getTime_SDF(Date mD, String dateFormat) {
        if (mD == null) {
            return null;
        }
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        return s.format(mD);
    }

    public static String getTime_yMd1ByLong(long mD) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, which is
        // why a raw long works here and in the other ByLong methods.
        return formatter.format(mD);
    }

    public static String getTime_yMdByLong(long mD) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(mD);
    }

    public static String getTime_yMdHms(Date mD) {
        if (mD == null) {
            return null;
        }
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(mD);
    }

    public static String getTime_yMdHmsByLong(long lt) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(lt);
    }

    public static String getTime_yMd_sort(long mD) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(mD);
    }

    /**
     * 获取当前日期是星期几<br>
     *
     * @param dt
     * @return 当前日期是星期几
     */
    public static String getWeekOfDate(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives an index of 0
        // to 6 into weekDays.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    public static Date parseDate(String dateString, String dateFormat) {
        if (dateString == null || dateString.trim().length() == 0) {
            return null;
        }
        Date result = null;
        DateFormat fmt = new SimpleDateFormat(dateFormat);
        try {
            // DateFormat.parse reads from the start of the string and may ignore trailing text. A
            // ParseException is printed and leaves the result null, the same value returned for
            // blank input.
            result = fmt.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
