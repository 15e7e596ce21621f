/*
 * Shows home-screen function entries in two row kinds registered here. Type 1 rows use the top
 * layout as inflated. Type 0 rows get a name, an icon looked up by name and, for the contract-sign
 * entry, a count badge. When the list uses a grid, type 1 rows span a whole line.
 */
package com.sydavel.fbb.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.profile.HomeFunc;

import java.util.List;

public class HomeFuncAdapter extends BaseMultiItemQuickAdapter<HomeFunc, BaseViewHolder> {
    /**
     * Kept from the constructor's context so convertFunc can turn drawable names into resource
     * ids.
     */
    private final Resources resources;

    @Override
    protected void convert(BaseViewHolder helper, HomeFunc item) {
        convertFunc(helper, item);
    }

    public HomeFuncAdapter(Context context, List<HomeFunc> data) {
        super(data);
        addItemType(1, R.layout.item_func_top);
        addItemType(0, R.layout.item_func_content);
        resources = context.getResources();
    }

    protected void convertFunc(BaseViewHolder helper, HomeFunc item) {
        LogUtils.log(TAG, "type:" + helper.getItemViewType());
        // Only type 0 rows are filled in; type 1 rows keep what their layout shows.
        if (helper.getItemViewType() == 0) {
            TextView textView = helper.itemView.findViewById(R.id.tv_func_name);
            textView.setText(item.content);
            // The badge shows only for resId "contract_sign" with a count that is neither empty
            // nor "0": count "3" shows 3, while "0" or "" hides it.
            if (item.resId.equals("contract_sign") && !TextUtils.isEmpty(item.count)
                    && !item.count.equals("0")) {
                helper.setVisible(R.id.tv_sign_count, true)
                        .setText(R.id.tv_sign_count, item.count);
            } else {
                // The flag is the visible state, so false sets the badge to GONE.
                helper.setGone(R.id.tv_sign_count, false);

            }
            // The item's resId doubles as a drawable name, looked up in this app's package and
            // drawn above the text.
            int drawable = resources.getIdentifier(item.resId, "drawable", mContext.getPackageName());
            textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, drawable), null, null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 4, a type 1 row takes all 4 spans and content rows fill
                    // four to a line; other layout managers are left as they are.
                    return (getItemViewType(position) == 1) ?
                            gridManager.getSpanCount() : 1;
                }
            });


        }
    }
}
