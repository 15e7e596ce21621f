/*
 * Holds the bound rv, srl and state_layout views and the paging fields, with the same starting
 * values as BaseListLazyFragment. It defines no loading, refresh or paging logic itself.
 */
package com.sydavel.fbb.base;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseListFragment<T, V extends BaseListView<T>, P extends BasePresenter<V>>
        extends BaseFragment<V, P> implements BaseListView<T>{
    @BindView(R.id.rv) protected RecyclerView rv;
    @BindView(R.id.srl) protected SmartRefreshLayout srl;
    @BindView(R.id.state_layout) protected StateLayout stateLayout;

    protected final int firstPage = 0;
    protected int currentPage = 0;
    protected int pageSize = 10;
    protected boolean loadingMore = false;
    protected int savedPage = -1;

}
