/*
 * Turns taps on the operation panel's seven entries into ARouter navigations, with one switch
 * branch per index that OperateFragment assigns in initViews. Each branch reads the owning
 * fragment's fields at click time, so the extras carry whatever state the fragment holds when the
 * user taps, not when the listener was built. Several branches pass the picReady flag to
 * AppUtils.checkMapCreated and navigate only when that flag is true. The relocate and switch-map
 * branches also require AppUtils.checkRobotExecuting to return true. Missing map or robot values
 * become empty-string extras rather than nulls.
 */
package com.quanotra.longto.device.main.fragment.operate;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.AppUtils;

public final class OperateClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch. Only 0 through 6 are handled, in the same order that
     * OperateFragment.initViews uses.
     */
    public final int index;
    /**
     * Every branch casts this to OperateFragment, so an owner of any other type throws
     * ClassCastException on click.
     */
    public final Object owner;

    public OperateClickHandler(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // 遥控
                OperateFragment fragment = (OperateFragment) owner;
                boolean picReady = fragment.picReady;
                // The return value is not used. Navigation is gated on picReady itself, so when
                // picReady is false the check still runs but nothing opens.
                AppUtils.checkMapCreated(picReady);
                if (picReady) {
                    ARouter.getInstance().build("/devices/RobotRemoteControlActivity")
                        .withString("robot_id", fragment.currentId)
                        .navigation();
                }
                return;
            }
            case 1: {
                // 重定位
                OperateFragment fragment = (OperateFragment) owner;
                // Relocation needs this check to pass and picReady to be true. The check runs
                // first, so when it fails the map check is skipped entirely.
                if (AppUtils.checkRobotExecuting(fragment.state, fragment.count)) {
                    boolean picReady = fragment.picReady;
                    AppUtils.checkMapCreated(picReady);
                    if (picReady) {
                        EMap mapInfo = fragment.mapInfo;
                        // A null map info or a null path falls back to an empty string below, so
                        // the target always receives a non-null map_path.
                        String mapPath = mapInfo == null ? null : mapInfo.filePath;
                        RobotDetailBean robotDetail = fragment.robotDetail;
                        String robotSn = robotDetail == null ? null : robotDetail.getRobotSn();
                        ARouter.getInstance().build("/devices/RobotRelocateActivity")
                            .withString("robot_id", fragment.currentId)
                            .withString("map_path", mapPath == null ? "" : mapPath)
                            .withString("robot_sn", robotSn == null ? "" : robotSn)
                            .navigation();
                    }
                }
                return;
            }
            case 2: {
                // 追点
                OperateFragment fragment = (OperateFragment) owner;
                boolean picReady = fragment.picReady;
                AppUtils.checkMapCreated(picReady);
                if (picReady) {
                    EMap mapInfo = fragment.mapInfo;
                    String mapPath = mapInfo == null ? null : mapInfo.filePath;
                    RobotDetailBean robotDetail = fragment.robotDetail;
                    String robotSn = robotDetail == null ? null : robotDetail.getRobotSn();
                    ARouter.getInstance().build("/devices/RobotChaseDotActivity")
                        .withString("robot_id", fragment.currentId)
                        .withString("map_path", mapPath == null ? "" : mapPath)
                        .withString("robot_sn", robotSn == null ? "" : robotSn)
                        .navigation();
                }
                return;
            }
            case 3: {
                // 创建地图
                OperateFragment fragment = (OperateFragment) owner;
                // Map creation is not gated on picReady or on the executing check. It only
                // forwards the current state string together with the id and the serial.
                RobotDetailBean robotDetail = fragment.robotDetail;
                String robotSn = robotDetail == null ? null : robotDetail.getRobotSn();
                ARouter.getInstance().build("/devices/RobotInputMapNameActivity")
                    .withString("robot_status", fragment.state)
                    .withString("robot_id", fragment.currentId)
                    .withString("robot_sn", robotSn == null ? "" : robotSn)
                    .navigation();
                return;
            }
            case 4: {
                // 切换地图
                OperateFragment fragment = (OperateFragment) owner;
                if (AppUtils.checkRobotExecuting(fragment.state, fragment.count)) {
                    // Unlike the string extras, the robotDetail parcelable is passed with no empty
                    // fallback.
                    ARouter.getInstance().build("/devices/RobotPickMapActivity")
                        .withParcelable("robot_detail", fragment.robotDetail)
                        .navigation();
                }
                return;
            }
            case 5: {
                // 安防巡航
                OperateFragment fragment = (OperateFragment) owner;
                Integer count = fragment.count;
                Postcard postcard;
                // Unboxing a null Integer would throw, which is why count is null-checked first.
                // Example: count 9 opens PatrolLiveActivity with only robot_id. Null or any other
                // value, say 3, opens PatrolListActivity with the map flag, map id and download
                // URL.
                if (count == null || 9 != count) {
                    RobotDetailBean robotDetail = fragment.robotDetail;
                    String mapId = robotDetail == null ? null : robotDetail.getMapId();
                    MapDetailBean mapDetail = fragment.mapDetail;
                    String mapUrl = mapDetail == null ? null : mapDetail.getDownloadUrl();
                    postcard = ARouter.getInstance().build("/patrol/PatrolListActivity")
                        .withString("robot_id", fragment.currentId)
                        .withBoolean("robot_has_map", fragment.picReady)
                        .withString("map_id", mapId == null ? "" : mapId)
                        .withString("map_url", mapUrl == null ? "" : mapUrl);
                } else {
                    postcard = ARouter.getInstance().build("/patrol/PatrolLiveActivity")
                        .withString("robot_id", fragment.currentId);
                }
                // Both patrol targets need robot_sn, so it is added after the branch to whichever
                // postcard was built.
                RobotDetailBean robotDetail = fragment.robotDetail;
                String robotSn = robotDetail == null ? null : robotDetail.getRobotSn();
                postcard.withString("robot_sn", robotSn == null ? "" : robotSn).navigation();
                return;
            }
            case 6: {
                // 编辑地图
                OperateFragment fragment = (OperateFragment) owner;
                boolean picReady = fragment.picReady;
                AppUtils.checkMapCreated(picReady);
                if (picReady) {
                    EMap mapInfo = fragment.mapInfo;
                    String mapPath = mapInfo == null ? null : mapInfo.filePath;
                    // Map editing receives only the local map path, with no robot id or serial.
                    ARouter.getInstance().build("/devices/RobotEditMapActivity")
                        .withString("map_path", mapPath == null ? "" : mapPath)
                        .navigation();
                }
                return;
            }
            default:
                // Throwing null raises a NullPointerException for any index outside 0 to 6.
                throw null;
        }
    }
}
