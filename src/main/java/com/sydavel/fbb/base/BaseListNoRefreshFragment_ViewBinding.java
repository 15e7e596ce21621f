/*
 * Binds the rv and stateLayout fields of a BaseListNoRefreshFragment to views found in an inflated
 * layout, and clears them again. The constructor runs on the UI thread after inflation, and unbind
 * is called once when those views go away.
 */
package com.sydavel.fbb.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.StateLayout;

public class BaseListNoRefreshFragment_ViewBinding implements Unbinder {
    private BaseListNoRefreshFragment target;

    @UiThread
    public BaseListNoRefreshFragment_ViewBinding(BaseListNoRefreshFragment target, View source) {
        this.target = target;

        // ButterKnife throws here if the layout has no such id or the view is of another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListNoRefreshFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail at the check above.
        this.target = null;

        target.rv = null;
        target.stateLayout = null;
    }
}
