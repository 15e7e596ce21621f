/* Stand-in for FlowLayout (com.zhy.view.flowlayout, hongyangAndroid), which Maven Central does not serve: only the members this app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} and hears when a tag is selected or not.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final HashSet<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    /**
     * Positions selected when the adapter is set on a layout.
     */
    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
    }

    Set<Integer> getPreCheckedList() {
        return Collections.unmodifiableSet(mCheckedPosList);
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * The tag at position became selected; view is the one returned by getView.
     */
    public void onSelected(int position, View view) {
    }

    /**
     * The tag at position is no longer selected.
     */
    public void unSelected(int position, View view) {
    }
}
