/*
 * Lists SignerListBean entries in item_signer_list rows, each holding one LRTextView. convert
 * hands every bound row to bindSignerItem, which puts the signer's name on the left and the phone
 * on the right.
 */
package com.sydavel.fbb.home.agreement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.agreement.SignerListBean;
import com.sydavel.fbb.view.LRTextView;

import java.util.List;

public class SignerListAdapter extends BaseQuickAdapter<SignerListBean, BaseViewHolder> {

    public SignerListAdapter(@Nullable List<SignerListBean> data) {
        super(R.layout.item_signer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignerListBean item) {
        bindSignerItem(helper, item);
    }

    protected void bindSignerItem(BaseViewHolder helper, SignerListBean item) {
        LRTextView leftRightTextView = helper.getView(R.id.tv_ltex);
        // Name and phone are passed as they are, with no empty-string fallback like the one
        // ChooseSignerAdapter uses.
        leftRightTextView.setLeftText(item.getName());
        leftRightTextView.setRightText(item.getPhone());
    }
}
