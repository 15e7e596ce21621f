package com.sydavel.fbb.base;

/**
 * 管理 view 生命周期的接口
 */
public interface BasePresenter<V> {
    void attachView(V v);

    /**
     * Called when the view goes away so the presenter stops holding it.
     */
    void detachView();
}
