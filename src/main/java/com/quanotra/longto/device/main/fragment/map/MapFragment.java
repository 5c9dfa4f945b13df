/*
 * Previews a robot map in one of three exclusive states: loading, no map, or the map itself.
 * initViews puts the MapView into preview mode without grid, bar or border, and starts with only
 * the loading view showing. setMapInfo either switches to the map and passes it the resolution,
 * bitmap, points and forbidden areas, or falls back to showNoMap when there is no picture.
 * markPicUnready clears picReady and also shows the no-map view.
 */
package com.quanotra.longto.device.main.fragment.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.FragmentRobotMapBinding;
import com.quanotra.longto.device.main.fragment.BaseStateFragment;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;
import com.quanotra.longto.map.bean.MapPicBean;

import kotlin.jvm.internal.Intrinsics;

public final class MapFragment extends BaseStateFragment {
    public View noMapView;
    public View loadingView;
    public MapView mapView;
    @Override
    public void initViews(View root) {
        Intrinsics.checkNotNullParameter(root, "root");
        loadingView = root.findViewById(R.id.loading);
        noMapView = root.findViewById(R.id.no_map);
        mapView = (MapView) root.findViewById(R.id.map);
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.setMode(BaseMapView.MapMode.PREVIEW);
        }
        MapView mapView3 = mapView;
        if (mapView3 != null) {
            mapView3.setShowGridAndBar(false);
        }
        MapView mapView4 = mapView;
        if (mapView4 != null) {
            mapView4.setShowMapBorder(false);
        }
        View view = loadingView;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE: only the loading indicator shows until map
            // info arrives.
            view.setVisibility(0);
        }
        View view2 = noMapView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = mapView;
        if (view3 != null) {
            view3.setVisibility(8);
        }
    }
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = FragmentRobotMapBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentRobotMapBinding.…flater, container, false)");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "FragmentRobotMapBinding.…r, container, false).root");
        return root;
    }
    @Override
    public void setMapInfo(EMap e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The base class gets every update, including ones without a picture, before this view
        // reacts.
        super.setMapInfo(e);
        MapPicBean mapPicBean = e.pic;
        // A missing picture bean and a bean whose bitmap is null both count as no map.
        if (mapPicBean == null || mapPicBean.bitmap == null) {
            showNoMap();
            return;
        }
        View view = loadingView;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = noMapView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        // Exactly one of loading, no-map and map is visible after each state change.
        View view3 = mapView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
        MapView mapView2 = mapView;
        if (mapView2 != null) {
            mapView2.setResolution(e.pic.res);
        }
        MapView mapView3 = mapView;
        if (mapView3 != null) {
            mapView3.setBitmap(e.pic.bitmap);
        }
        MapView mapView4 = mapView;
        if (mapView4 != null) {
            mapView4.setPointPoseBean(e.point);
        }
        MapView mapView5 = mapView;
        if (mapView5 != null) {
            mapView5.setForbiddenPoseBean(e.forbidden);
        }
    }
    /**
     * Hides the loading view and the map and shows the no-map placeholder.
     */
    public final void showNoMap() {
        View view = loadingView;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = noMapView;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = mapView;
        if (view3 != null) {
            view3.setVisibility(8);
        }
    }
    @Override
    public void markPicUnready(int count) {
        // The count argument is not used here; any call sets the no-map state.
        picReady = false;
        showNoMap();
    }
}
