/*
 * Adapter for an indexed brand list. The IndexableAdapter base asks for two view holder kinds:
 * letter headers built from item_car_index and brand rows built from item_car_brand. It then
 * passes each header title or CarBrand to the matching bind method. Both holders look up their
 * child views once when created, so binding only sets text and visibility.
 */
package com.sydavel.fbb.record.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.order.CarBrand;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 车品牌列表适配器
 */

public class CarBrandAdapter extends IndexableAdapter<CarBrand> {
    /**
     * Built once from the constructor's context and reused for every header and row.
     */
    private LayoutInflater inflater;

    public CarBrandAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_car_index, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_car_brand, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because title holders only come from onCreateTitleViewHolder, and
        // likewise for content holders below.
        IndexVH vh = (IndexVH) holder;
        vh.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarBrand entity) {
        ContentVH vh = (ContentVH) holder;
        vh.nameView.setText(entity.brandName);
        // GONE rather than INVISIBLE, so a hidden divider also gives up its space.
        vh.dividerView.setVisibility(entity.notShowLine ? View.GONE : View.VISIBLE);
    }

    /**
     * Holds the header text view, found once per inflated header.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView indexView;

        public IndexVH(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView nameView;
        View dividerView;

        public ContentVH(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.view_divider);
            nameView = (TextView) itemView.findViewById(R.id.tv_car_brand);
        }
    }
}
