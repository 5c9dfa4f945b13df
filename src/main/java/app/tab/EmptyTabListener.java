/*
 * No-op tab selection listener: each callback only checks that the tab is non-null, so a subclass
 * can override just the events it needs.
 */
package app.tab;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
