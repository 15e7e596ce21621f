/*
 * Base presenter that holds its view through a weak reference and collects RxJava subscriptions so
 * that detachView can cancel them. getView returns null before attachView, after detachView, or
 * once the view has been garbage-collected.
 */
package com.sydavel.fbb.base;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class AbsPresenter<V> implements BasePresenter<V> {

    private Reference<V> viewRef;
    private CompositeDisposable disposables;

    /**
     * 添加订阅对象，用来在页面生命周期结束时取消请求
     *
     * @param disposable RxJava订阅对象
     */
    public void addDisposable(Disposable disposable) {
        // The container is created on first use, so dispose does nothing when no subscription was
        // ever added.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public <T> ObservableTransformer<T, T> ioToMainTransformer() {
        // Meant for use with compose: upstream work is subscribed on the io scheduler and results
        // arrive on the Android main thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消订阅
     */
    public void dispose() {
        if (disposables != null) {
            // clear disposes every added subscription but keeps the container usable for later
            // additions.
            disposables.clear();
        }
    }

    @Override
    public void attachView(V mvpView) {
        viewRef = new WeakReference<>(mvpView);
    }

    protected V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public void detachView() {
        // Pending requests are cancelled before the view reference is dropped, so their callbacks
        // stop before getView starts returning null.
        dispose();

        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
