/*
 * Gson-mapped Serializable holder for a mode info response. Each of the six JSON keys named in
 * @SerializedName fills the String field of the same name, and plain getters and setters expose
 * them.
 */
package com.yixia.module.teenager.core.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ModeInfoBean implements Serializable {

    /**
     * All fields stay as raw strings; nothing here parses lengths or times. Callers convert them
     * and must handle null when a key is absent from the JSON.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("allowLength")
    private String allowLength;
    @SerializedName("usedLength")
    private String usedLength;
    @SerializedName("forbidStart")
    private String forbidStart;
    @SerializedName("forbidEnd")
    private String forbidEnd;
    @SerializedName("currentTime")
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
