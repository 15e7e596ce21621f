/*
 * Two-level expandable list of image attachments. Type 0 parents show a name, count and arrow, and
 * toggle their children on tap. Type 1 children show a name and count, and open an image viewer
 * with their large image URLs. The base multi-item adapter's expand and collapse handle the
 * expansion itself.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.collection2.RequestAttachLevel0Bean;
import com.sydavel.fbb.bean.collection2.RequestAttachLevel1Bean;
import com.sydavel.fbb.home.collection2.activity.RequestAttachImageActivity;
import com.sydavel.fbb.view.LRTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 影像资料Adapter
 */

public class RequestAttachAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        convertItem(helper, item);
    }

    public RequestAttachAdapter(List<MultiItemEntity> data) {
        super(data);
        //添加多布局
        addItemType(0, R.layout.item_list_info_expandable_parent);
        // These types must match what each entity returns from getItemType, since convertItem
        // casts by the holder's view type.
        addItemType(1, R.layout.item_list_info_expandable_child);
    }

    protected void convertItem(BaseViewHolder helper, MultiItemEntity item) {
        LRTextView lrTextView = helper.getView(R.id.id_item_list_info_text);
        switch (helper.getItemViewType()) {
            case 0:
                RequestAttachLevel0Bean parent = (RequestAttachLevel0Bean) item;
                lrTextView.setLeftText(parent.getName() + "（" + parent.getCount() + "）");
                lrTextView.setRightIcon(parent.isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);
                // The listener is replaced on each bind, so a recycled row acts on its current
                // bean.
                helper.itemView.setOnClickListener(v -> toggleExpand(helper, parent, v));
                break;
            case 1:
                RequestAttachLevel1Bean child = (RequestAttachLevel1Bean) item;
                lrTextView.setLeftText(child.getName() + "（" + child.getCount() + "）");
                helper.itemView.setOnClickListener(v -> openImages(child, v));
                break;
        }
    }

    private void toggleExpand(BaseViewHolder helper, RequestAttachLevel0Bean parent, View v) {
        // Reads the adapter position at click time rather than bind time, since expanding or
        // collapsing shifts the rows below.
        int position = helper.getAdapterPosition();
        if (parent.isExpanded()) collapse(position);
        else expand(position);
    }

    private void openImages(RequestAttachLevel1Bean child, View v) {
        List<RequestAttachLevel1Bean.ImageListBean> list = child.getList();
        // A child with a null or empty image list does nothing on tap.
        if (null == list || list.size() == 0) return;
        //取出大图
        ArrayList<String> images = new ArrayList<>();
        for (RequestAttachLevel1Bean.ImageListBean imageListBean : list) {
            images.add(imageListBean.getUrlBig());
        }
        Intent intent = new Intent(mContext, RequestAttachImageActivity.class);
        // The URL list travels as a serializable ArrayList under images, with the child name as
        // the title.
        intent.putExtra("images", images);
        intent.putExtra("title", child.getName());
        mContext.startActivity(intent);
    }
}
