package com.sydavel.fbb.base;

import java.util.List;

/**
 * mvp 中列表的 view 接口
 */
public interface BaseListView<T> {
    /**
     * Receives the loaded items for display in the list.
     */
    void showData(List<T> data);

    /**
     * errorTag is passed through unchanged and s carries the message text.
     */
    void onError(int errorTag, String s);
}
