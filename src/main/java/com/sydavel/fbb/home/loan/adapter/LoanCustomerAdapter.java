/*
 * Binds a list of LoanCustomer records to rows of the loan_item_customer_info layout, one row per
 * item, through BaseQuickAdapter's view recycling. The base adapter calls convert for each row it
 * shows, and convert passes straight to bindCustomer.
 */
package com.sydavel.fbb.home.loan.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.loan.LoanCustomer;

import java.util.List;

public class LoanCustomerAdapter extends BaseQuickAdapter<LoanCustomer, BaseViewHolder> {

    /**
     * data may be null, as the annotation allows; it is handed to the base adapter along with the
     * row layout.
     */
    public LoanCustomerAdapter(@Nullable List<LoanCustomer> data) {
        super(R.layout.loan_item_customer_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanCustomer item) {
        bindCustomer(helper, item);
    }

    /**
     * Protected, so a subclass can change the binding while convert stays as it is. For an
     * operateTime of "A B", tv_date gets A and tv_time gets B; pieces after a second space are not
     * shown.
     */
    protected void bindCustomer(BaseViewHolder helper, LoanCustomer customer) {
        // operateTime holds "date time" separated by a space
        String[] date = customer.operateTime.split(" ");
        helper.setText(R.id.tv_name, customer.customerName)
                .setText(R.id.tv_date, date[0])
                .setText(R.id.tv_time, date[1])
                .setText(R.id.tv_id, customer.appCode)
                .setText(R.id.tv_status, customer.applyStatusName);
    }
}
