/*
 * Pages the enterprise-certification fragments in a ViewPager. Page titles come from a second list
 * that is read at the same index as the fragment list. The page count follows the fragment list,
 * so the descriptor list must be at least as long, or getPageTitle throws for the extra pages.
 */
package com.sydavel.fbb.profile.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sydavel.fbb.bean.profile.AuthDes;

import java.util.List;

/**
 * @desc : 企业认证ViewPager适配器
 */
public class EnterpriseCertiAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<AuthDes> authDescs;

    public EnterpriseCertiAdapter(FragmentManager fm,
                                  List<Fragment> fragments,
                                  List<AuthDes> authDescs) {
        super(fm);
        this.fragments = fragments;
        this.authDescs = authDescs;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title for a position is the mTitle of the descriptor at that same index.
        return authDescs.get(position).mTitle;
    }
}
