/*
 * Draws a numbered step indicator from a list of step labels. Each row shows its 1-based number,
 * its label and connector views on either side, coloured by where the row stands relative to
 * selectedPosition. setSelectedPosition moves the current step and redraws every row.
 */
package com.sydavel.fbb.home.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydavel.fbb.R;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the current step. Rows before it are drawn as done, the row at it as current, and
     * rows after it as pending. It starts at the first step.
     */
    private int selectedPosition = 0;

    public StepAdapter(@Nullable List<String> data) {
        super(R.layout.item_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindStepItem(helper, item);
    }

    protected void bindStepItem(BaseViewHolder helper, String item) {
        int pos = helper.getLayoutPosition();
        // The left connector is hidden on the first row and the right one on the last, so the line
        // stops at both ends. For example, with 3 steps, row 0 shows "1" and only v_right, and row
        // 2 shows "3" and only v_left.
        helper.setText(R.id.tv_step, item)
                .setText(R.id.tv_index, (pos + 1) + "")
                .setVisible(R.id.v_left, pos != 0)
                .setVisible(R.id.v_right, pos != getItemCount() - 1);
        // With selectedPosition 2, rows 0 and 1 take this branch, so both connectors, the number
        // circle and the label use the main colour.
        if (pos < selectedPosition) {
            helper.setBackgroundColor(R.id.v_left, ContextCompat.getColor(mContext, R.color.f_main_color))
                    .setBackgroundColor(R.id.v_right, ContextCompat.getColor(mContext, R.color.f_main_color))
                    .setBackgroundRes(R.id.tv_index, R.drawable.shape_circle_main)
                    .setTextColor(R.id.tv_step, ContextCompat.getColor(mContext, R.color.f_main_color));
        } else if (pos == selectedPosition) {
            // For the current step, the left connector is main-coloured and the right one grey, so
            // the line changes colour at this step.
            helper.setBackgroundColor(R.id.v_left, ContextCompat.getColor(mContext, R.color.f_main_color))
                    .setBackgroundColor(R.id.v_right, ContextCompat.getColor(mContext, R.color.f_gray2))
                    .setBackgroundRes(R.id.tv_index, R.drawable.shape_circle_main)
                    .setTextColor(R.id.tv_step, ContextCompat.getColor(mContext, R.color.f_main_color));
        } else {
            // Pending steps are grey throughout, with the grey circle behind the number and
            // f_gray3 label text.
            helper.setBackgroundColor(R.id.v_left, ContextCompat.getColor(mContext, R.color.f_gray2))
                    .setBackgroundColor(R.id.v_right, ContextCompat.getColor(mContext, R.color.f_gray2))
                    .setBackgroundRes(R.id.tv_index, R.drawable.shape_circle_gray)
                    .setTextColor(R.id.tv_step, ContextCompat.getColor(mContext, R.color.f_gray3));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row's colours depend on selectedPosition, so the whole list is rebound rather than
        // a single item.
        notifyDataSetChanged();
    }
}
