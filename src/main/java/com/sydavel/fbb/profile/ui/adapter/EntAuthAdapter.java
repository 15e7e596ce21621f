/*
 * Binds each enterprise-authentication record to an item_enact row. The enterprise name and auth
 * name fill the two sides of one LRTextView, and the status code decides whether the
 * failure-reason line and the right-hand icon are shown.
 */
package com.sydavel.fbb.profile.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.profile.EntAuth;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

/**
 * @desc : 企业认证列表适配器
 */
public class EntAuthAdapter extends BaseQuickAdapter<EntAuth, BaseViewHolder> {

    public EntAuthAdapter(List<EntAuth> data) {
        super(R.layout.item_enact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntAuth item) {
        bindAuth(helper, item);
    }

    protected void bindAuth(BaseViewHolder helper, EntAuth auth) {
        LRTextView tvNo = helper.itemView.findViewById(R.id.tv_no);
        // setGone makes the reason line visible only when status is 3 and hides it for every other
        // status; its text is still set below either way.
        helper.setGone(R.id.tv_reason, auth.status == 3);
        tvNo.setLeftText(auth.enterpriseNm);
        helper.setText(R.id.tv_reason, "失败原因：" + auth.remark);
        // A null auth name is written as an empty string, so a recycled row never keeps the
        // previous item's name.
        if (auth.authName == null) {
            tvNo.setRightText("");
        } else {
            tvNo.setRightText(auth.authName);
        }
        tvNo.showRightIcon(auth.status == 0 ||
                auth.status == 3);
    }
}
