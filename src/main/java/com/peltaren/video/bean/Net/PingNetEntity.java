package com.peltaren.video.bean.Net;

/**
 * One ping of a line's host: what to ping (host, how many times, timeout in seconds) and what came
 * back (the resolved ip, the average time as text such as "35.2 ms", whether any answer came, and
 * the log of each try in resultBuffer).
 */
public class PingNetEntity {
    public String host;
    public int pingCount;
    public int timeOut;
    public StringBuffer resultBuffer;
    public String ip;
    public String pingTime;
    public boolean result;

    public PingNetEntity(String host, int pingCount, int timeOut, StringBuffer resultBuffer) {
        this.host = host;
        this.pingCount = pingCount;
        this.timeOut = timeOut;
        this.resultBuffer = resultBuffer;
    }

    public String getHost() {
        return host;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public String getIp() {
        return ip;
    }

    public String getPingTime() {
        return pingTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
