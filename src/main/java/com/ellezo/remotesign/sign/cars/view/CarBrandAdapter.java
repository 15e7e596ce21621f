/*
 * Shows brand names in a RecyclerView and marks one tapped row in blue, while the other rows stay
 * dark grey. A tap stores the row's position, redraws every row so the old mark disappears, and
 * only then passes the position to the listener. cleanSelect clears the mark and redraws. The list
 * is the caller's own object, held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.CarBandsResult;

import java.util.List;

/**
 * 汽车品牌列表; the tapped brand stays marked until cleanSelect.
 */
public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.Holder> {
    private final List<CarBandsResult.CarBand> mList;
    private final Context mContext;
    private OnAdapterClickListener mListener;
    /**
     * Position of the marked row, or -1 for none; because it is a position and not an id, it
     * points at a different brand if the list changes.
     */
    private int mSelected = -1;

    public CarBrandAdapter(List<CarBandsResult.CarBand> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnAdapterClickListener listener) {
        mListener = listener;
    }

    public void cleanSelect() {
        mSelected = -1;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_car, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(mList.get(position).getBrandName());
        holder.name.setTextColor(position == mSelected ? Color.parseColor("#3F7CF6") : Color.parseColor("#333333"));
        // The position is read when the row is tapped, not fixed at bind time, so a row that has
        // moved reports where it sits now.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    private void onItemClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        mSelected = position;
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_car_item_name);
        }
    }
}
