/*
 * Toggles the device filter dropdown on each click and routes the chosen option back into the
 * fragment. The popup and the advanced filter dialog are created lazily on first need and cached
 * in fragment fields, so later clicks reuse them with the listeners attached here. A plain option
 * updates the filter label and calls applyFilter with that option's type. The "filter_more" option
 * instead opens the dialog, whose callback collects non-empty fields into the fragment's query
 * map, resets paging to 1 and applies "filter_more". After either apply, the list widget is passed
 * to AppUtils.setListError.
 */
package app.device.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quanotra.longto.device.databinding.FragmentMyDevicesBinding;
import com.quanotra.longto.device.dialog.RobotFilterDialog;
import com.quanotra.longto.device.main.MineDevicesFragment;

import app.filter.dialog.FilterMenuPopup;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FilterClickListener implements View.OnClickListener {
    public final MineDevicesFragment fragment;

    public FilterClickListener(MineDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MineDevicesFragment mineDevicesFragment = this.fragment;
        // The popup is built once per fragment, and its selection listener is attached only at
        // creation, so a popup assigned to pageHelper elsewhere gets no listener from here.
        if (mineDevicesFragment.pageHelper == null) {
            mineDevicesFragment.pageHelper = new FilterMenuPopup(this.fragment.getContext());
            FilterMenuPopup createdPopup = this.fragment.pageHelper;
            if (createdPopup != null) {
                createdPopup.listener = new FilterMenuPopup.MenuSelectListener() {
                    @Override
                    public void onSelected(String typeValue, String label) {
                        // Any type other than "filter_more" is applied directly; unlike the dialog
                        // path, this branch leaves pageIndex unchanged before calling applyFilter.
                        if (!Intrinsics.areEqual(typeValue, "filter_more")) {
                            MineDevicesFragment selectedFragment = FilterClickListener.this.fragment;
                            int defaultIndex = MineDevicesFragment.DEFAULT_INDEX;
                            FragmentMyDevicesBinding binding = (FragmentMyDevicesBinding) selectedFragment.binding;
                            if (binding != null) {
                                TextView textView = binding.filter;
                                if (textView != null) {
                                    textView.setText(label);
                                }
                            }
                            FilterClickListener.this.fragment.applyFilter(typeValue);
                            MineDevicesFragment listFragment = FilterClickListener.this.fragment;
                            // The binding can be null when the view is gone, in which case null is
                            // passed instead of the list.
                            AppUtils.setListError(((FragmentMyDevicesBinding) listFragment.binding) != null ? ((FragmentMyDevicesBinding) listFragment.binding).robotList : null);
                            return;
                        }
                        // The "filter_more" entry opens the advanced dialog, which is created and
                        // wired once, then kept in filterDialog.
                        MineDevicesFragment hostFragment = FilterClickListener.this.fragment;
                        if (hostFragment.filterDialog == null) {
                            hostFragment.filterDialog = new RobotFilterDialog();
                            RobotFilterDialog robotFilterDialog = hostFragment.filterDialog;
                            if (robotFilterDialog != null) {
                                RobotFilterDialog.FilterListener filterListener = new RobotFilterDialog.FilterListener() {
                                    @Override
                                    public void onFilter(String robotName, String robotStatus, String robotType, String robotSN) {
                                        MineDevicesFragment filteredFragment = FilterClickListener.this.fragment;
                                        int defaultIndex = MineDevicesFragment.DEFAULT_INDEX;
                                        FragmentMyDevicesBinding binding = (FragmentMyDevicesBinding) filteredFragment.binding;
                                        if (binding != null) {
                                            TextView textView = binding.filter;
                                            if (textView != null) {
                                                // label is the popup entry's label captured from
                                                // onSelected, not any value typed into the dialog.
                                                textView.setText(label);
                                            }
                                        }
                                        // Only non-empty fields are put, so name "A" with empty
                                        // status, type and SN yields {robotName=A}; note the SN
                                        // key is spelled robotSn.
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        if (!TextUtils.isEmpty(robotName)) {
                                            hashMap.put("robotName", robotName);
                                        }
                                        if (!TextUtils.isEmpty(robotStatus)) {
                                            hashMap.put("robotStatus", robotStatus);
                                        }
                                        if (!TextUtils.isEmpty(robotType)) {
                                            hashMap.put("robotType", robotType);
                                        }
                                        if (!TextUtils.isEmpty(robotSN)) {
                                            hashMap.put("robotSn", robotSN);
                                        }
                                        MineDevicesFragment queryFragment = FilterClickListener.this.fragment;
                                        // The new map replaces any earlier parameters entirely,
                                        // and paging restarts at page 1 before the query runs.
                                        queryFragment.queryParams = hashMap;
                                        queryFragment.pageIndex = 1;
                                        queryFragment.applyFilter("filter_more");
                                        MineDevicesFragment listFragment = FilterClickListener.this.fragment;
                                        AppUtils.setListError(((FragmentMyDevicesBinding) listFragment.binding) != null ? ((FragmentMyDevicesBinding) listFragment.binding).robotList : null);
                                    }
                                };
                                robotFilterDialog.filterListener = filterListener;
                            }
                        }
                        RobotFilterDialog robotFilterDialog2 = FilterClickListener.this.fragment.filterDialog;
                        // The creation block above always assigns filterDialog, so this check only
                        // fails if the field is cleared elsewhere.
                        Intrinsics.checkNotNull(robotFilterDialog2);
                        // Skips show while the dialog is already visible, so a second tap on
                        // "filter_more" does not add the same dialog fragment again under tag
                        // "filter".
                        if (!robotFilterDialog2.isVisible()) {
                            MineDevicesFragment dialogFragment = FilterClickListener.this.fragment;
                            RobotFilterDialog robotFilterDialog3 = dialogFragment.filterDialog;
                            if (robotFilterDialog3 != null) {
                                FragmentManager fragmentManager = dialogFragment.getFragmentManager();
                                // Throws a NullPointerException if the fragment has no fragment
                                // manager at this point, for example when it is not attached.
                                Intrinsics.checkNotNull(fragmentManager);
                                robotFilterDialog3.show(fragmentManager, "filter");
                            }
                        }
                    }
                };
            }
        }
        FilterMenuPopup popup = this.fragment.pageHelper;
        Intrinsics.checkNotNull(popup);
        // A click while the popup is open only closes it, making the control a toggle.
        if (popup.isShowing()) {
            FilterMenuPopup shownPopup = this.fragment.pageHelper;
            if (shownPopup != null) {
                shownPopup.dismiss();
                return;
            }
            return;
        }
        MineDevicesFragment selectFragment = this.fragment;
        FilterMenuPopup selectPopup = selectFragment.pageHelper;
        if (selectPopup != null) {
            // Syncs the popup with the fragment's current filterType before it is shown.
            selectPopup.select(selectFragment.filterType);
        }
        FilterMenuPopup showPopup = this.fragment.pageHelper;
        Intrinsics.checkNotNull(showPopup);
        // Anchored under topMenu; with a null binding the anchor passed is null.
        showPopup.showAsDropDown(this.fragment.binding != null ? ((FragmentMyDevicesBinding) this.fragment.binding).topMenu : null);
    }
}
