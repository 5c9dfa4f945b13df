/*
 * Feeds each VBean emitted by the robot list observable into AppUtils.updateListStateDefault,
 * together with the fragment's list view and robot adapter.
 */
package app.device.listener;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.device.databinding.FragmentMyDevicesBinding;
import com.quanotra.longto.device.main.MineDevicesFragment;

import app.util.AppUtils;

/**
 * 机器人列表观察器
 */
public final class RobotListObserver<T> implements Observer<VBean> {
    public final MineDevicesFragment fragment;

    public RobotListObserver(MineDevicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(VBean it) {
        MineDevicesFragment mineDevicesFragment = this.fragment;
        int defaultIndex = MineDevicesFragment.DEFAULT_INDEX;
        // The binding is null when the fragment's view is not created, so null is passed for the
        // list view instead of dereferencing it.
        AppUtils.updateListStateDefault(mineDevicesFragment.binding != null ? ((FragmentMyDevicesBinding) mineDevicesFragment.binding).robotList : null, mineDevicesFragment.robotAdapter, it);
    }
}
