package com.sydavel.fbb.base;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.view.StateLayout;

/**
 * 列表基类，不包括搜索栏
 *
 * @param <T> 展示的数据
 * @param <V> 列表对应的 view
 * @param <P> 列表对应的 presenter
 */
public abstract class BaseListNoRefreshLazyFragment<T, V extends BaseListView<T>, P extends BasePresenter<V>>
        extends BaseLazyLoadFragment<V, P> implements BaseListView<T> {
    /**
     * Set by the generated binding. Null before binding runs and again after unbind.
     */
    @BindView(R.id.rv)
    protected RecyclerView rv;
    @BindView(R.id.state_layout)
    protected StateLayout stateLayout;
}
