/*
 * Lists SignerBean rows in item_lrtext_right_black, each an LRTextView with the type name on the
 * left and the attached detail's name on the right. convert hands every bound row to bindSigner.
 */
package com.sydavel.fbb.home.agreement.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.agreement.SignerBean;
import com.sydavel.fbb.bean.agreement.SignerListBean;
import com.sydavel.fbb.utils.ContractUtils;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class ChooseSignerAdapter extends BaseQuickAdapter<SignerBean, BaseViewHolder> {

    /**
     * Read once from ContractUtils.isEditable() when the adapter is built, and nothing in this
     * class updates it, so a later change in editability needs a new adapter.
     */
    private boolean enabled = ContractUtils.isEditable();

    public ChooseSignerAdapter(@Nullable List<SignerBean> data) {
        super(R.layout.item_lrtext_right_black, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignerBean item) {
        bindSigner(helper, item);
    }

    protected void bindSigner(BaseViewHolder helper, SignerBean item) {
        LRTextView leftRightTextView = helper.getView(R.id.tv_ltex);
        // Applied on every bind, so a recycled view never keeps an earlier enabled state.
        leftRightTextView.setEnabled(enabled);

        leftRightTextView.setLeftText(item.getTypeName());

        // The right text is set only when there is a detail with a non-empty name; otherwise the
        // row's right side is cleared.
        SignerListBean bean = item.getBestSignDetailInfo();
        if (bean != null && !TextUtils.isEmpty(bean.getName())) {
            leftRightTextView.setRightText(bean.getName());
        } else {
            leftRightTextView.setRightText("");
        }
    }
}
