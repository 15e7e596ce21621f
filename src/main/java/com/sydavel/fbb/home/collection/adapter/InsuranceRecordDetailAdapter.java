/*
 * Renders an insurance record detail list that mixes three kinds of entries: category titles,
 * name/content rows with optional dividers, and attachment blocks. Each attachment block holds a
 * grid of image thumbnails. Tapping a thumbnail opens PhotoDetailActivity with every URL in that
 * block and the tapped index, so the viewer can start at that image. The view type of each entry
 * is a layout resource id, and convert casts the item to the bean class that matches its layout.
 */
package com.sydavel.fbb.home.collection.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalvinia.common_lib.util.SizeUtils;
import com.zalvinia.common_lib.util.UIUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.cuishou.InsuranceAttachmentBean;
import com.sydavel.fbb.bean.cuishou.InsuranceAttachmentItemBean;
import com.sydavel.fbb.bean.cuishou.InsuranceCateBean;
import com.sydavel.fbb.bean.cuishou.InsuranceInfoItemBean;
import com.sydavel.fbb.home.collection.activity.PhotoDetailActivity;
import com.sydavel.fbb.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceRecordDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public InsuranceRecordDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each layout id serves as its own view type, so the switch in convert can case directly
        // on layout ids. Every item's type must be one of these three.
        addItemType(R.layout.item_item_insurance_detail_category, R.layout.item_item_insurance_detail_category);
        addItemType(R.layout.item_customer_infor, R.layout.item_customer_infor);
        addItemType(R.layout.item_item_insurance_detail_attachment, R.layout.item_item_insurance_detail_attachment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case R.layout.item_item_insurance_detail_category:
                helper.setText(R.id.tv_category, ((InsuranceCateBean) item).getName());
                break;
            case R.layout.item_customer_infor:
                InsuranceInfoItemBean infoItemBean = (InsuranceInfoItemBean) item;
                helper.setText(R.id.tv_name, infoItemBean.getName())
                        .setText(R.id.tv_content, infoItemBean.getContent())
                        .setVisible(R.id.view, !infoItemBean.isLast());
                break;
            case R.layout.item_item_insurance_detail_attachment:
                InsuranceAttachmentItemBean itemBean = (InsuranceAttachmentItemBean) item;
                helper.setText(R.id.tv_attachment_name, itemBean.getName());
                // The first attachment block sits flush. Each later block gets a 10dp top margin
                // so it is set apart from the one above.
                UIUtils.setMargins(helper.itemView,0,itemBean.isFirst() ? 0 : SizeUtils.dp2px(10.0F),0,0);
                GridLayout layout = helper.getView(R.id.gl_container);
                // Holders are recycled, so thumbnails from an earlier item are cleared before new
                // ones are added.
                layout.removeAllViews();
                List<InsuranceAttachmentBean> attachmentItem = itemBean.getContent();
                // With a null or empty list, the tip shows "无" ("none") and the grid stays empty.
                // Otherwise the tip is cleared, because a recycled holder may still show it.
                if (attachmentItem == null || attachmentItem.size() == 0) {
                    helper.setText(R.id.tv_attachment_tip,"无");
                } else {
                    helper.setText(R.id.tv_attachment_tip,"");
                    int position = 0;
                    // One URL list is built per block and shared by every thumbnail's click
                    // handler in that block.
                    final ArrayList<String> urls = toUrlList(attachmentItem);
                    for (InsuranceAttachmentBean attachmentBean : attachmentItem) {
                        View attachmentView = LayoutInflater.from(mContext).inflate(R.layout.item_item_insurance_detail_attachment_image, null, false);
                        ImageView iv = attachmentView.findViewById(R.id.iv_image);
                        // The bg_place_holder_attachment image shows while each thumbnail loads.
                        GlideUtils.loadImageWithSession(mContext,attachmentBean.getFullPath(),iv,R.mipmap.bg_place_holder_attachment);
                        // Each lambda captures its own index: with three attachments the handlers
                        // get 0, 1 and 2, the same order as urls.
                        final int pos = position++;
                        attachmentView.setOnClickListener(v -> onAttachmentClick(pos,urls,v));
                        layout.addView(attachmentView);
                    }
                }
                break;
        }
    }

    /**
     * Starts the viewer with the "photo_pos" index and the "photo_urls" list; the index points
     * into that list.
     */
    private void onAttachmentClick(int pos, ArrayList<String> urls, View v) {
        Intent intent = new Intent(mContext, PhotoDetailActivity.class);
        intent.putExtra("photo_pos",pos);
        intent.putExtra("photo_urls",urls);
        mContext.startActivity(intent);
    }

    /**
     * Keeps attachment order, so a thumbnail's index also indexes this list.
     */
    private ArrayList<String> toUrlList(List<InsuranceAttachmentBean> beans) {
        ArrayList<String> urls = new ArrayList<>();
        for (InsuranceAttachmentBean bean : beans) {
            urls.add(bean.getFullPath());
        }
        return urls;
    }
}
