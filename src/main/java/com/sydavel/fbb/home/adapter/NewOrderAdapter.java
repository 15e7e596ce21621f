/*
 * Supplies a view pager with a fixed set of fragment pages taken from a caller-built list. Page
 * position N shows the fragment at index N, and the page count is the list's size.
 */
package com.sydavel.fbb.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sydavel.fbb.base.BaseFragment;

import java.util.List;

/**
 * @Description: 新建订单Adapter
 */
public class NewOrderAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, so the caller's order decides the page order.
     */
    private List<BaseFragment> fragments;

    public NewOrderAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
