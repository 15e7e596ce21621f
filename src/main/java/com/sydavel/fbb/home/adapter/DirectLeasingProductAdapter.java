/*
 * Binds each HotProduct to an item_direct_leasing_product row, showing its car model name, down
 * payment and monthly payment; convert only forwards to convertProduct, which a subclass can
 * override to change the row.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.home.HotProduct;

import java.util.List;

public class DirectLeasingProductAdapter extends BaseQuickAdapter<HotProduct, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HotProduct item) {
        convertProduct(helper, item);
    }

    public DirectLeasingProductAdapter(@Nullable List<HotProduct> data) {
        super(R.layout.item_direct_leasing_product, data);
    }

    protected void convertProduct(BaseViewHolder helper, HotProduct product) {
        // All three values are passed straight to setText without any formatting.
        helper.setText(R.id.tv_car_type, product.carModelName)
                .setText(R.id.tv_first_pay, product.downPayments)
                .setText(R.id.tv_rent, product.monthlySupply);
    }
}
