/*
 * Adapter drawing an operation log as a timeline. Each entry shows date, time, submitter and
 * status, plus two ExpandableTextViews for the internal remark and the content. Expand states are
 * kept per position in two SparseIntArrays, written by the listeners and read back on every bind,
 * so recycled rows reopen as the user left them.
 */
package com.sydavel.fbb.home.collection2.adapter;

import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.collection2.LogRemarkBean;
import com.sydavel.fbb.view.ExpandableTextView;

import java.util.List;

/**
 * @desc 操作日志备注
 */

public class LogRemarkAdapter extends BaseQuickAdapter<LogRemarkBean, BaseViewHolder> {
    /**
     * Measured width of the top text view, 0 until recordWidth has run; every row's text is laid
     * out against it.
     */
    private int expandWidth;
    private SparseIntArray topExpandStates;
    private SparseIntArray contentExpandStates;

    @Override
    protected void convert(BaseViewHolder helper, LogRemarkBean item) {
        convertItem(helper, item);
    }

    public LogRemarkAdapter(@Nullable List<LogRemarkBean> data) {
        super(R.layout.item_log_remark, data);
        topExpandStates = new SparseIntArray();
        contentExpandStates = new SparseIntArray();
    }

    protected void convertItem(BaseViewHolder helper, LogRemarkBean item) {
        int position = helper.getLayoutPosition();

        // Expects the time text to contain a space: the part before the first space becomes the
        // date and the next part the time.
        String[] time = item.getTime().split(" ");
        // The connecting timeline segment is hidden for the first entry only.
        helper.setVisible(R.id.v_timeline, position != 0)
                .setText(R.id.tv_date, time[0])
                .setText(R.id.tv_time, time[1])
                .setText(R.id.tv_name, item.getSubmitter())
                .setText(R.id.tv_status, item.getStatusName());

        ExpandableTextView ettTop = helper.getView(R.id.ett_top);
        ExpandableTextView ettContent = helper.getView(R.id.ett_content);
        // Posting defers the read until the view has been laid out, since getWidth returns 0
        // before then.
        if (expandWidth == 0) ettTop.post(() -> recordWidth(ettTop));
        // Tagging with the current position lets the listeners know which entry to record, and
        // rebinding updates the tag on reused views.
        ettTop.setTag(position);
        ettContent.setTag(position);
        ettTop.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView textView) {
                Object tag = textView.getTag();
                if (tag instanceof Integer) {
                    topExpandStates.put((int) tag, textView.getExpandState());
                }
            }

            @Override
            public void onShrink(ExpandableTextView textView) {
                Object tag = textView.getTag();
                if (tag instanceof Integer) {
                    topExpandStates.put((int) tag, textView.getExpandState());
                }
            }
        });
        ettContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView textView) {
                Object tag = textView.getTag();
                if (tag instanceof Integer) {
                    contentExpandStates.put((int) tag, textView.getExpandState());
                }
            }

            @Override
            public void onShrink(ExpandableTextView textView) {
                Object tag = textView.getTag();
                if (tag instanceof Integer) {
                    contentExpandStates.put((int) tag, textView.getExpandState());
                }
            }
        });

        // SparseIntArray.get returns 0 for a position that was never expanded or shrunk.
        Integer topState = topExpandStates.get(position);
        Integer contentState = contentExpandStates.get(position);
        ettTop.updateForRecyclerView(item.getInternalRemark(), expandWidth,
                (topState == null) ? 0 : topState);
        ettContent.updateForRecyclerView(item.getContent(), expandWidth,
                (contentState == null) ? 0 : contentState);

    }

    private void recordWidth(ExpandableTextView textView) {
        expandWidth = textView.getWidth();
    }
}
