/*
 * Wraps a count string and a list of GpsListBean rows; nothing ties count to the list's size.
 */
package com.sydavel.fbb.bean.gps;

import java.util.List;

public class GpsDataBean {
    private String count;
    private List<GpsListBean> gpsSendOrderResponseList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored gpsSendOrderResponseList reference itself, so callers can change the held
     * list.
     */
    public List<GpsListBean> getList() {
        return gpsSendOrderResponseList;
    }

    public void setList(List<GpsListBean> list) {
        this.gpsSendOrderResponseList = list;
    }
}
