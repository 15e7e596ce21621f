/*
 * Read-only holder of one remark's five text fields; with no setters or constructor, each getter
 * returns null unless the object is filled by reflection.
 */
package com.sydavel.fbb.bean.collection2;

/**
 * One collection remark. time is "date time", separated by a space.
 */
public class LogRemarkBean {
    /**
     * Kept whole; nothing here splits the date from the time.
     */
    private String time;
    private String submitter;
    private String statusName;
    private String internalRemark;
    private String content;

    public String getTime() {
        return time;
    }

    public String getSubmitter() {
        return submitter;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getInternalRemark() {
        return internalRemark;
    }

    public String getContent() {
        return content;
    }
}
