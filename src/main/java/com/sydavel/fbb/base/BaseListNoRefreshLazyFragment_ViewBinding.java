/*
 * Fills the rv and stateLayout fields of a BaseListNoRefreshLazyFragment from its inflated root
 * view, then empties them on unbind. Each binding allows exactly one unbind call.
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

public class BaseListNoRefreshLazyFragment_ViewBinding implements Unbinder {
    private BaseListNoRefreshLazyFragment target;

    @UiThread
    public BaseListNoRefreshLazyFragment_ViewBinding(BaseListNoRefreshLazyFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the layout lacks that id or holds a
        // view of another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListNoRefreshLazyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that are being released.
        target.rv = null;
        target.stateLayout = null;
    }
}
