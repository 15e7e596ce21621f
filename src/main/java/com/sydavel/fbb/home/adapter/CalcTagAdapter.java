/*
 * Supplies string tags to a flow layout, inflating one text tag per entry and recoloring its text
 * as the library reports selection changes.
 */
package com.sydavel.fbb.home.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sydavel.fbb.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CalcTagAdapter extends TagAdapter<String> {


    public CalcTagAdapter(List<String> datas) {
        super(datas);
        // Marks position 0 as selected before any view exists, so the first tag starts
        // highlighted; an empty list has no position 0 to highlight.
        setSelectedList(0);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // attachToRoot is false because the flow layout adds the returned view to itself.
        View tagLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tag,
                parent, false);
        TextView tvTag = tagLayout.findViewById(R.id.tv_tag);
        tvTag.setText(s);
        return tagLayout;
    }

    // Highlights the tag text
    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        tvTag.setTextColor(ContextCompat.getColor(view.getContext(), R.color.main_orange_4));
    }

    // Restores the plain tag text color
    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        tvTag.setTextColor(ContextCompat.getColor(view.getContext(), R.color.gray_6));
    }
}
