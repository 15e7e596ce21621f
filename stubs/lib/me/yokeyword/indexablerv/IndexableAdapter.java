/* Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which Maven Central does not serve: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the index title rows and the content rows of an {@link IndexableLayout}.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> mDatas = new ArrayList<>();
    private IndexableLayout mLayout;
    private OnItemContentClickListener<T> mContentClickListener;

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the entity's index in the list given to setDatas
         * @param currentPosition  the row's position in the list as shown, titles included
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Replaces the entities; the layout regroups and redraws them.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        if (mLayout != null) {
            mLayout.rebuild();
        }
    }

    public List<T> getItems() {
        return mDatas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void attach(IndexableLayout layout) {
        mLayout = layout;
    }
}
