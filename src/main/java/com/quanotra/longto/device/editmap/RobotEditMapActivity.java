/*
 * Shows a saved robot map for editing. initObserver lists the directory in mapPath and indexes its
 * files by name. It then loads a map picture from them and hands its resolution, bitmap, point
 * poses and forbidden-zone poses to one MapView. initView starts that view in preview mode and
 * wires the back button and four tool rows to ToolClickListener instances, each tagged with the
 * index that picks its action. ToolClickListener reaches the view through this activity's binding,
 * so the binding is the state the two classes share.
 */
package com.quanotra.longto.device.editmap;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.device.databinding.ActivityEditMapBinding;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.map.bean.MapPicBean;

import app.gallery.MapLoaderKt;
import app.util.AppUtils;

import java.io.File;
import java.util.LinkedHashMap;

@Route(path = "/devices/RobotEditMapActivity")
public final class RobotEditMapActivity extends BaseActivity<ActivityEditMapBinding, EmptyVM> {
    /**
     * Index 0 is the back button's listener index, which ToolClickListener turns into finish().
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by the generated injector from the "map_path" extra; the empty default holds only
     * until injection runs.
     */
    @Autowired(name = "map_path")
    public String mapPath = "";

    @Override
    public void initObserver() {
        // The name-keyed file map is built once and passed to every loader below. LinkedHashMap
        // keeps the listing order.
        LinkedHashMap<String, File> map = AppUtils.mapFilesByName(AppUtils.listFiles(mapPath));
        MapPicBean mapPicBean = MapLoaderKt.loadMapPic(map);
        // When no picture can be loaded, none of the four setters run, and the view is left as it
        // was.
        if (mapPicBean != null) {
            // Each step re-reads the binding and null-checks it and its map, so a missing binding
            // or view skips that step only.
            ActivityEditMapBinding activityEditMapBinding = binding;
            if (activityEditMapBinding != null) {
                MapView mapView = activityEditMapBinding.map;
                if (mapView != null) {
                    mapView.setResolution(mapPicBean.res);
                }
            }
            activityEditMapBinding = binding;
            if (activityEditMapBinding != null) {
                MapView mapView = activityEditMapBinding.map;
                if (mapView != null) {
                    mapView.setBitmap(mapPicBean.bitmap);
                }
            }
            activityEditMapBinding = binding;
            if (activityEditMapBinding != null) {
                MapView mapView = activityEditMapBinding.map;
                if (mapView != null) {
                    // The pose loaders take mapPicBean as well as the file map, so they depend on
                    // the picture having loaded first.
                    mapView.setPointPoseBean(MapLoaderKt.loadPointPose(map, mapPicBean));
                }
            }
            activityEditMapBinding = binding;
            if (activityEditMapBinding != null) {
                MapView mapView = activityEditMapBinding.map;
                if (mapView != null) {
                    mapView.setForbiddenPoseBean(MapLoaderKt.loadForbiddenPose(map, mapPicBean));
                }
            }
        }
    }

    @Override
    public void initView() {
        ActivityEditMapBinding activityEditMapBinding = binding;
        if (activityEditMapBinding != null) {
            ImageView imageView = activityEditMapBinding.back;
            if (imageView != null) {
                // Index 0 makes the listener finish this activity.
                imageView.setOnClickListener(new ToolClickListener(DEFAULT_INDEX, this));
            }
        }
        activityEditMapBinding = binding;
        if (activityEditMapBinding != null) {
            MapView mapView = activityEditMapBinding.map;
            if (mapView != null) {
                // Preview is the starting mode; the tool rows switch it to an edit mode on tap.
                mapView.setMode(BaseMapView.MapMode.PREVIEW);
            }
        }
        activityEditMapBinding = binding;
        if (activityEditMapBinding != null) {
            LinearLayout linearLayout = activityEditMapBinding.editArea;
            if (linearLayout != null) {
                // Indexes 1 to 4 select forbidden-area editing, forbidden-line editing, point
                // editing, and origin-point editing with an edit width of 18. editErase is given
                // index 4, so it triggers the origin-point case.
                linearLayout.setOnClickListener(new ToolClickListener(1, this));
            }
        }
        activityEditMapBinding = binding;
        if (activityEditMapBinding != null) {
            LinearLayout linearLayout = activityEditMapBinding.editLine;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(new ToolClickListener(2, this));
            }
        }
        activityEditMapBinding = binding;
        if (activityEditMapBinding != null) {
            LinearLayout linearLayout = activityEditMapBinding.editDot;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(new ToolClickListener(3, this));
            }
        }
        activityEditMapBinding = binding;
        if (activityEditMapBinding != null) {
            LinearLayout linearLayout = activityEditMapBinding.editErase;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(new ToolClickListener(4, this));
            }
        }
    }
}
