package com.quanotra.longto.device;

import com.quanotra.longto.device.main.ui.RobotOperateActivity;
import com.quanotra.longto.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceDebugTest {
    @Test
    public void debug() throws Exception {
        new DeviceJobsTest().logIn();
        RobotOperateActivity home = DeviceJobsTest.openRobot("r6");
        StandIn.await(() -> home.mMapFragment.mapView.mapBitmap != null, 15000);
        System.err.println("DBG detail=" + home.robotDetail + " sn=" + (home.robotDetail == null ? null : home.robotDetail.getRobotSn()) + " mapThread=" + home.mapThread + " heart=" + home.heartThread + " mapPath=" + home.mapPath);
        System.err.println("DBG mapInfo=" + home.mMapFragment.mapInfo + " pic=" + (home.mMapFragment.mapInfo == null ? null : home.mMapFragment.mapInfo.pic));
        StandIn.await(() -> home.mMapFragment.mapView.origin != null, 5000);
        System.err.println("DBG origin=" + home.mMapFragment.mapView.origin + " count=" + home.mMenuFragment.count);
    }
}
