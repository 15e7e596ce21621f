/*
 * Lists car model names with no selection mark. A tap only passes the row's current adapter
 * position to the listener, so the screen that owns the list decides what the choice means. Rows
 * use the same item layout as the brand and series lists.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.CarTypesResult;

import java.util.List;

/**
 * 具体的车型列表.
 */
public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.Holder> {
    private final List<CarTypesResult.CarType> mList;
    private final Context mContext;
    /**
     * Optional; while none is set, a tap does nothing.
     */
    private OnAdapterClickListener mListener;

    public CarTypeAdapter(List<CarTypesResult.CarType> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnAdapterClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_car, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(mList.get(position).getCarName());
        // The position is read when the row is tapped, so a row that has moved since binding
        // reports its current place.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    private void onItemClick(int position) {
        // A row that was removed or has not yet been laid out reports NO_POSITION, and that tap is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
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
