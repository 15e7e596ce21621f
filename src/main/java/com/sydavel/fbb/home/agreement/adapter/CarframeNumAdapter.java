/*
 * Shows a list of CarframeBean entries in item_lrtext rows, one LRTextView per row. The adapter
 * base calls convert for each bound row, which hands off to bindVin; only the left text is filled,
 * with the bean's vin.
 */
package com.sydavel.fbb.home.agreement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.agreement.CarframeBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class CarframeNumAdapter extends BaseQuickAdapter<CarframeBean, BaseViewHolder> {

    public CarframeNumAdapter(@Nullable List<CarframeBean> data) {
        super(R.layout.item_lrtext, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarframeBean item) {
        bindVin(helper, item);
    }

    protected void bindVin(BaseViewHolder helper, CarframeBean vin) {
        LRTextView textView = helper.getView(R.id.tv_ltex);
        textView.setLeftText(vin.getVin());
    }
}
