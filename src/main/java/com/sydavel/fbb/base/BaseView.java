package com.sydavel.fbb.base;

/**
 * mvp 中公共的 view 接口
 */
public interface BaseView {
    /**
     * Shows a message to the user without changing the loading state.
     */
    void showMessage(String msg);

    void hideLoading();

    void showLoading();
}
