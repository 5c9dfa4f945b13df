/*
 * Supplies a pager with pages from the caller's fragment list. The list is kept by reference, not
 * copied, so getCount and getItem read it directly and position N shows the fragment at index N.
 */
package com.quanotra.longto.robot.homepage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomePageFragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public HomePageFragmentAdapter(FragmentManager fm, ArrayList<Fragment> mList) {
        // With this behavior only the fragment on screen is resumed, and the others stay at most
        // started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.fragments = mList;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        return (Fragment) obj;
    }
}
