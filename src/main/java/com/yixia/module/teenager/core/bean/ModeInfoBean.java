package com.yixia.module.teenager.core.bean;

import java.io.Serializable;

import vd.c_2;

/**
 * Every field is a String, including lengths and times, so no numeric parsing happens in this
 * bean.
 */
public class ModeInfoBean implements Serializable {

    /**
     * Each annotation repeats its field's name as a string; renaming a field leaves that string
     * unchanged, so change both together.
     */
    @c_2("status")
    private String status;
    @c_2("allowLength")
    private String allowLength;
    @c_2("usedLength")
    private String usedLength;
    @c_2("forbidStart")
    private String forbidStart;
    @c_2("forbidEnd")
    private String forbidEnd;
    @c_2("currentTime")
    private String currentTime;

    public String getAllowLength() {
        return allowLength;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getForbidEnd() {
        return forbidEnd;
    }

    public String getForbidStart() {
        return forbidStart;
    }

    public String getStatus() {
        return status;
    }

    public String getUsedLength() {
        return usedLength;
    }

    public void setAllowLength(String allowLength) {
        this.allowLength = allowLength;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setForbidEnd(String forbidEnd) {
        this.forbidEnd = forbidEnd;
    }

    public void setForbidStart(String forbidStart) {
        this.forbidStart = forbidStart;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsedLength(String usedLength) {
        this.usedLength = usedLength;
    }
}
