/*
 * Shows two pager tabs for one robot. The current-map page gets the robot id, serial, has-map
 * flag, map id and map URL, and the other-map page gets only the map id. initView copies the route
 * fields into the pages' argument bundles, so the fields must already be injected when it runs.
 * The other-map fragment is kept in a field so the filter dialog and the reset button can change
 * its query parameters and reload it. Selecting the second tab shows the search and reset icons,
 * and selecting any other tab hides them.
 */
package com.quanotra.longto.patrol.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.patrol.adapter.PatrolViewPageAdapter;
import com.quanotra.longto.patrol.databinding.ActivityPatrolListBinding;
import com.quanotra.longto.patrol.dialog.FilterPatrolDialog;

import app.tab.EmptyTabListener;
import app.util.AppUtils;

@Route(path = "/patrol/PatrolListActivity")
public final class PatrolListActivity extends BaseActivity<ActivityPatrolListBinding, EmptyVM> {

    @Autowired(name = "robot_id")
    public String robotId = "";
    @Autowired(name = "robot_sn")
    public String robotSn = "";
    /**
     * This default stays when the robot_has_map extra is absent, because injection passes the
     * current value as the fallback.
     */
    @Autowired(name = "robot_has_map")
    public boolean robotHasMap = true;

    @Autowired(name = "map_id")
    public String mapId = "";
    @Autowired(name = "map_url")
    public String mapUrl = "";

    /**
     * Null until initView runs; each handler that uses it checks for null, so a filter or reset
     * before then does nothing.
     */
    public PatrolOtherMapFragment otherMapFragment;

    public static final int INITIAL_TAB;

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public void initData() {
        // Each view is reached through the nullable binding and checked, so a missing binding or
        // view only skips that listener.
        ActivityPatrolListBinding binding = this.binding;
        if (binding != null) {
            ImageView back = binding.back;
            if (back != null) {
                back.setOnClickListener(new ButtonClickListener(0, this));
            }
        }
        binding = this.binding;
        if (binding != null) {
            ImageView search = binding.search;
            if (search != null) {
                // Every click builds a new dialog, and the filter it returns is put under the
                // mapName key before the other-map page reloads.
                search.setOnClickListener(v -> {
                    FilterPatrolDialog dialog = new FilterPatrolDialog();
                    dialog.listener = filter -> {
                        PatrolOtherMapFragment fragment = otherMapFragment;
                        if (fragment != null) {
                            fragment.queryParams.put("mapName", filter);
                            fragment.reload();
                        }
                    };
                    dialog.show(getSupportFragmentManager(), "TAG_FILTER");
                });
            }
        }
        binding = this.binding;
        if (binding != null) {
            ImageView reset = binding.reset;
            if (reset != null) {
                // Reset clears all query parameters, including the mapName filter, and then
                // reloads the other-map page.
                reset.setOnClickListener(new ButtonClickListener(1, this));
            }
        }
    }

    @Override
    public void initView() {
        final Fragment ptzFragment = new PatrolCurMapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ROBOT_ID", robotId);
        bundle.putBoolean("KEY_HAS_MAP", robotHasMap);
        bundle.putString("KEY_MAP_ID", this.mapId);
        bundle.putString("KEY_MAP_URL", this.mapUrl);
        bundle.putString("KEY_ROBOT_SN", robotSn);
        ptzFragment.setArguments(bundle);

        otherMapFragment = new PatrolOtherMapFragment();
        Bundle mapBundle = new Bundle();
        mapBundle.putString("KEY_MAP_ID", this.mapId);
        otherMapFragment.setArguments(mapBundle);

        Fragment[] fragments = new Fragment[] { ptzFragment, otherMapFragment };
        // Titles pair with fragments by index, so reordering one array without the other mislabels
        // the tabs.
        String[] titles = new String[] {
                AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.usedMap"),
                AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolCfg.otherMap") };
        FragmentManager fm = getSupportFragmentManager();
        PatrolViewPageAdapter adapter = new PatrolViewPageAdapter(fragments, titles, fm);

        ActivityPatrolListBinding binding = this.binding;
        if (binding != null) {
            ViewPager viewPager = binding.viewpager;
            if (viewPager != null) {
                viewPager.setAdapter(adapter);
            }
        }
        binding = this.binding;
        if (binding != null) {
            ViewPager viewPager = binding.viewpager;
            if (viewPager != null) {
                // With only two pages, a limit of one keeps both fragments created while the user
                // switches tabs.
                viewPager.setOffscreenPageLimit(1);
            }
        }
        binding = this.binding;
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // Tabs are built from the pager's adapter and stay in step with page swipes.
                tabLayout.setupWithViewPager(binding.viewpager);
            }
        }
        binding = this.binding;
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // Fixed mode spreads the two tabs across the full width instead of letting them
                // scroll.
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        }
        binding = this.binding;
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                tabLayout.addOnTabSelectedListener(new EmptyTabListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        ImageView reset = null;
                        // Position 1 is the other-map page, the only one the filter and reset act
                        // on, so the icons are shown only there.
                        if (1 == tab.getPosition()) {
                            ActivityPatrolListBinding binding = PatrolListActivity.this.binding;
                            if (binding != null) {
                                ImageView search = binding.search;
                                if (search != null) {
                                    search.setVisibility(View.VISIBLE);
                                }
                            }
                            binding = PatrolListActivity.this.binding;
                            if (binding != null) {
                                reset = binding.reset;
                                if (reset != null) {
                                    reset.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ActivityPatrolListBinding binding = PatrolListActivity.this.binding;
                            if (binding != null) {
                                ImageView search = binding.search;
                                if (search != null) {
                                    search.setVisibility(View.INVISIBLE);
                                }
                            }
                            binding = PatrolListActivity.this.binding;
                            if (binding != null) {
                                reset = binding.reset;
                                if (reset != null) {
                                    reset.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

}
