/*
 * Holds account details from a response and extends ResMsg; each field has a plain getter and
 * setter, except that the VIP check is computed from expire_time.
 */
package com.peltaren.video.bean.response;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

public class AccountBean extends ResMsg {
    public int account;
    public double balance; //账户余额
    public String bind_phone; //绑定的手机号码
    public long expire_time; //vip过期时间
    public int free_video_count; //免费观看视频次数
    public String ip;
    public boolean is_vip; //是否为VIP会员

    public int getAccount() {
        return account;
    }

    public double getBalance() {
        return balance;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public int getFree_video_count() {
        return free_video_count;
    }

    public String getIp() {
        return ip;
    }

    /**
     * True only while expire_time is strictly greater than the inherited getTime(), so both must
     * share one unit: 100 against 90 gives true, 100 against 100 false. The is_vip field is not
     * consulted, so reading it directly can disagree with this.
     */
    public boolean isIs_vip() {
        return expire_time > getTime();
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setFree_video_count(int free_video_count) {
        this.free_video_count = free_video_count;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }


}
