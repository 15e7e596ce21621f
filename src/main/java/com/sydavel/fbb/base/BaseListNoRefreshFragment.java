/*
 * Holds only the bound rv and state_layout views for a list fragment without pull refresh, adding
 * no loading or state handling.
 */
package com.sydavel.fbb.base;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.StateLayout;

public abstract class BaseListNoRefreshFragment<T, V extends BaseListView<T>, P extends BasePresenter<V>>
        extends BaseFragment<V, P> implements BaseListView<T>{
    @BindView(R.id.rv) protected RecyclerView rv;
    @BindView(R.id.state_layout) protected StateLayout stateLayout;

}
