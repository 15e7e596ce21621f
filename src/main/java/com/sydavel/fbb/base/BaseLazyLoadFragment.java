/*
 * Holds back a subclass's first data load until the view exists and the fragment is visible to the
 * user. Whichever of setUserVisibleHint or onActivityCreated arrives last triggers lazyLoad. Both
 * flags are then cleared, so later visibility changes do not reload until a new view is created.
 */
package com.sydavel.fbb.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class BaseLazyLoadFragment<V, P extends BasePresenter<V>> extends BaseFragment<V, P> {
    private boolean viewCreated;
    private boolean userVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (userVisible) {
            loadIfReady();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        loadIfReady();
    }

    // Loads once, when the view exists and the fragment is visible.
    private void loadIfReady() {
        if (viewCreated && userVisible) {
            lazyLoad();
            viewCreated = false;
            userVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        userVisible = false;
    }

    protected abstract void lazyLoad();
}
