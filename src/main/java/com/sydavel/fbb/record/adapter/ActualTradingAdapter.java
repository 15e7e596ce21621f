/*
 * List adapter that inflates item_actual_trading for each ActualTradingBean and shows its actual
 * trading mode in a single text view. convert hands each item to bindTrading, so a subclass can
 * override the binding alone.
 */
package com.sydavel.fbb.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.ActualTradingBean;

/**
 * 实际交易方式适配器
 */
public class ActualTradingAdapter extends BaseQuickAdapter<ActualTradingBean, BaseViewHolder> {

    /**
     * Starts with no data; items are handed to the base adapter later.
     */
    public ActualTradingAdapter() {
        super(R.layout.item_actual_trading);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualTradingBean item) {
        bindTrading(helper, item);
    }

    protected void bindTrading(BaseViewHolder helper, ActualTradingBean trading) {
        helper.setText(R.id.tv_trading_method, trading.getActualTradingMode());
    }
}
