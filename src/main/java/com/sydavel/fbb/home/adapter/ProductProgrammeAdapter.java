/*
 * Shows each HotProduct in an item_car_type row by writing its productProgrammeName into tv_desc,
 * and logs the row position and list size on every bind.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.common_lib.util.LogUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.HotProduct;

import java.util.List;

public class ProductProgrammeAdapter extends BaseQuickAdapter<HotProduct, BaseViewHolder> {

    public ProductProgrammeAdapter(@Nullable List<HotProduct> data) {
        super(R.layout.item_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotProduct item) {
        bindProductItem(helper, item);
    }

    protected void bindProductItem(BaseViewHolder helper, HotProduct item) {
        // Logs the bound row's layout position against the total item count under the tag
        // CarTypeAdapter. For example, the third of five rows logs "position:2" and "size:5" on
        // separate lines.
        LogUtils.log("CarTypeAdapter", "position:" + helper.getLayoutPosition() + "\nsize:" + mData.size());
        helper.setText(R.id.tv_desc, item.productProgrammeName);
    }
}
