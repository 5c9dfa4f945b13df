/*
 * Switches the home activity's view pager when a bottom navigation item is picked, reading the
 * pager through the activity's binding each time. Three menu ids move the pager without animation
 * and report the item as handled. Any other id returns false, so the navigation view does not mark
 * it selected.
 */
package homepage.nav;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.ActivityHomepageBinding;
import com.quanotra.longto.robot.homepage.ui.HomePageActivity;

/**
 * 首页底部导航栏监听器
 */
public final class HomePageNavListener implements
        BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Owning activity. Its binding is looked up on every selection rather than cached, so a
     * binding set after construction is still found.
     */
    public final HomePageActivity activity;

    public HomePageNavListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids map to pager pages by index: devices 0, messages 1, me 2. Reordering the pager's
        // pages means changing these indices too.
        if (R.id.navigationMine == item.getItemId()) {
            BaseActivity baseActivity = activity;
            // The binding is held as the base type and cast here. A null binding or pager makes
            // the tap do nothing, but it still returns true.
            ActivityHomepageBinding binding = (ActivityHomepageBinding) baseActivity.binding;
            if (binding != null) {
                ViewPager viewPager = binding.viewPager;
                if (viewPager != null) {
                    // Passing false jumps straight to the page with no smooth scroll.
                    viewPager.setCurrentItem(0, false);
                }
            }
            return true;
        } else if (R.id.navigationMessage == item.getItemId()) {
            BaseActivity baseActivity = activity;
            ActivityHomepageBinding binding = (ActivityHomepageBinding) baseActivity.binding;
            if (binding != null) {
                ViewPager viewPager = binding.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(1, false);
                }
            }
            return true;
        } else if (R.id.navigationMe == item.getItemId()) {
            BaseActivity baseActivity = activity;
            ActivityHomepageBinding binding = (ActivityHomepageBinding) baseActivity.binding;
            if (binding != null) {
                ViewPager viewPager = binding.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(2, false);
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
