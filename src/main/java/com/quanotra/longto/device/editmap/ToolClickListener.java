/*
 * Handles taps on the edit-map screen by finishing the activity or switching its MapView into an
 * edit state. Each instance holds a fixed index assigned in RobotEditMapActivity.initView and a
 * target that it casts to RobotEditMapActivity on every click. Index 0 finishes the activity.
 * Indexes 1 to 4 set the view's mode, and for 1, 2 and 4 also its action. The view is looked up
 * through the activity's binding at click time rather than at construction, so a binding set after
 * the listener is created is still used.
 */
package com.quanotra.longto.device.editmap;

import android.view.View;

import com.quanotra.longto.device.databinding.ActivityEditMapBinding;
import com.quanotra.longto.map.BaseMapView;
import com.quanotra.longto.map.MapView;

// Shared click handler for the edit-map screen; index selects the action.
public final class ToolClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Kept as Object and cast on each click, so a target that is not a RobotEditMapActivity fails
     * with ClassCastException only when tapped.
     */
    public final Object target;

    public ToolClickListener(int index, Object obj) {
        super();
        this.index = index;
        this.target = obj;
    }

    @Override
    final public void onClick(View v) {
        // Cases 1 and 2 both use EDIT_FORBIDDEN mode and differ only in the action they set
        // afterwards.
        BaseMapView.MapMode mapMode = BaseMapView.MapMode.EDIT_FORBIDDEN;
        switch (index) {
            case 0:
                ((RobotEditMapActivity)this.target).finish();
                return;
            case 1:
                RobotEditMapActivity robotEditMapActivity = (RobotEditMapActivity)this.target;
                ActivityEditMapBinding activityEditMapBinding;
                int index0 = RobotEditMapActivity.DEFAULT_INDEX;
                activityEditMapBinding = robotEditMapActivity.binding;
                if (activityEditMapBinding != null) {
                    MapView mapView = activityEditMapBinding.map;
                    if (mapView != null) {
                        // Mode is set before action in every case that sets both.
                        mapView.setMode(mapMode);
                    }
                }

                activityEditMapBinding = robotEditMapActivity.binding;
                if (activityEditMapBinding != null) {
                    MapView mapView = activityEditMapBinding.map;
                    if (mapView != null) {
                        // Area editing; case 2 below sets the same mode with EDIT_FORBIDDEN_LINE
                        // instead.
                        mapView.setMapAction(BaseMapView.MapAction.EDIT_FORBIDDEN_AREA);
                    }
                }

                return;
            case 2:
                int index1 = RobotEditMapActivity.DEFAULT_INDEX;
                ActivityEditMapBinding activityEditMapBinding1 = ((RobotEditMapActivity)this.target).binding;
                if (activityEditMapBinding1 != null) {
                    MapView mapView = activityEditMapBinding1.map;
                    if (mapView != null) {
                        mapView.setMode(mapMode);
                    }
                }

                activityEditMapBinding1 = ((RobotEditMapActivity)this.target).binding;
                if (activityEditMapBinding1 != null) {
                    MapView mapView = activityEditMapBinding1.map;
                    if (mapView != null) {
                        mapView.setMapAction(BaseMapView.MapAction.EDIT_FORBIDDEN_LINE);
                    }
                }

                return;
            case 3:
                int index2 = RobotEditMapActivity.DEFAULT_INDEX;
                ActivityEditMapBinding activityEditMapBinding2 = ((RobotEditMapActivity)this.target).binding;
                if (activityEditMapBinding2 != null) {
                    MapView mapView = activityEditMapBinding2.map;
                    if (mapView != null) {
                        // Point editing sets only the mode and leaves whatever action an earlier
                        // tap set on the view.
                        mapView.setMode(BaseMapView.MapMode.EDIT_POINT);
                    }
                }

                return;
            case 4:
                int index3 = RobotEditMapActivity.DEFAULT_INDEX;
                ActivityEditMapBinding activityEditMapBinding3 = ((RobotEditMapActivity)this.target).binding;
                if (activityEditMapBinding3 != null) {
                    MapView mapView = activityEditMapBinding3.map;
                    if (mapView != null) {
                        // Index 4 uses a separate mode, EDIT_ORIGIN, plus its own action and
                        // width.
                        mapView.setMode(BaseMapView.MapMode.EDIT_ORIGIN);
                    }
                }

                activityEditMapBinding3 = ((RobotEditMapActivity)this.target).binding;
                if (activityEditMapBinding3 != null) {
                    MapView mapView = activityEditMapBinding3.map;
                    if (mapView != null) {
                        mapView.setMapAction(BaseMapView.MapAction.EDIT_ORIGIN_POINT);
                    }
                }

                activityEditMapBinding3 = ((RobotEditMapActivity)this.target).binding;
                if (activityEditMapBinding3 != null) {
                    MapView mapView = activityEditMapBinding3.map;
                    if (mapView != null) {
                        // 18.0F is applied only here. Cases 1 to 3 never call setEditWidth, so
                        // they neither set nor reset it.
                        mapView.setEditWidth(18.0F);
                    }
                }
                return;
            default:
                // Throwing null raises a NullPointerException, so any index outside 0 to 4 crashes
                // the click.
                throw null;
        }
    }
}
