package com.quanotra.longto.patrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.patrol.databinding.ActivityEditPatrolPathBindingImpl;
import com.quanotra.longto.patrol.databinding.ActivityPatrolDetailBindingImpl;
import com.quanotra.longto.patrol.databinding.ActivityPatrolListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the patrol module's data-bound layouts (edit path, detail, list) to their binding classes.
 * Layouts outside its table yield null from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEDITPATROLPATH = 1;

  private static final int LAYOUT_ACTIVITYPATROLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYPATROLLIST = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_patrol_path, LAYOUT_ACTIVITYEDITPATROLPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_detail, LAYOUT_ACTIVITYPATROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patrol_list, LAYOUT_ACTIVITYPATROLLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPATROLPATH: {
          if ("layout/activity_edit_patrol_path_0".equals(tag)) {
            return new ActivityEditPatrolPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_patrol_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLDETAIL: {
          if ("layout/activity_patrol_detail_0".equals(tag)) {
            return new ActivityPatrolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLLIST: {
          if ("layout/activity_patrol_list_0".equals(tag)) {
            return new ActivityPatrolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_edit_patrol_path_0", com.quanotra.longto.patrol.R.layout.activity_edit_patrol_path);
      sKeys.put("layout/activity_patrol_detail_0", com.quanotra.longto.patrol.R.layout.activity_patrol_detail);
      sKeys.put("layout/activity_patrol_list_0", com.quanotra.longto.patrol.R.layout.activity_patrol_list);
    }
  }
}
