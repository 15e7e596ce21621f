/*
 * Renders a pick list of BottomChooseBean options in item_search rows. The keyword given to the
 * constructor goes to BaseFormAdapter and is read back as the keyword field, and the option whose
 * code equals it is highlighted as the current choice.
 */
package com.sydavel.fbb.home.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFormAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;

import java.util.List;

public class SearchAdapter extends BaseFormAdapter<BottomChooseBean> {

    public SearchAdapter(List<BottomChooseBean> data, String keyword) {
        super(R.layout.item_search, data, keyword);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomChooseBean item) {
        bindSearchItem(helper, item);
    }

    protected void bindSearchItem(BaseViewHolder helper, BottomChooseBean item) {
        helper.setText(R.id.tv_content, item.getDropDownBoxName())
                .setVisible(R.id.iv_divide, helper.getLayoutPosition() != getData().size() - 1);
        // The match is made on the option's code, not its displayed name. A match gets
        // f_main_color text and a visible iv_choose mark; every other row gets f_gray1 text and no
        // mark. A null code throws here.
        if (item.getDropDownBoxCode().equals(keyword)) {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.f_main_color))
                    .setVisible(R.id.iv_choose, true);
        } else {
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.f_gray1))
                    .setVisible(R.id.iv_choose, false);
        }
    }
}
