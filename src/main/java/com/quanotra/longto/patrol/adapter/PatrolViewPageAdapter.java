/*
 * Feeds a pager from two parallel arrays, where fragment i is titled by titles[i]. titles must be
 * at least as long as fragments, or getPageTitle throws.
 */
package com.quanotra.longto.patrol.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

// 内容适配器
public final class PatrolViewPageAdapter extends FragmentPagerAdapter {
	
	public final Fragment[] fragments;
	public final String[] titles;
	
	public PatrolViewPageAdapter(Fragment[] mFragments, String[] mTitles, FragmentManager fm) {
		// With this behavior only the shown page is moved to the resumed state; the others stop at
		// started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		fragments = mFragments;
		titles = mTitles;
	}
	
	@Override
	public int getCount() {
		return fragments.length;
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
