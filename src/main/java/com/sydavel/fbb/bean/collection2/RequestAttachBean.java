package com.sydavel.fbb.bean.collection2;

import java.util.List;

/**
 * A group of requested loan attachments with its sub-groups.
 */
public class RequestAttachBean {
    private String name;
    private String count;
    private List<RequestAttachLevel1Bean> list;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public List<RequestAttachLevel1Bean> getList() {
        return list;
    }
}
