package com.sydavel.fbb.bean;

import java.util.List;

/**
 * The data of a list answer.
 */
public class DataListBean<T> {
    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }
}
