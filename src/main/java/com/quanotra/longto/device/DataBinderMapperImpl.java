/*
 * Maps this module's data-binding layouts to their generated binding classes in both directions. A
 * static SparseIntArray turns each incoming layoutId into a local number from 1 to 29.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from such a tag back to the layoutId, through the lazily built InnerLayoutIdLookup map.
 * collectDependencies lists four other mappers, and convertBrIdToString resolves binding variable
 * ids through InnerBrLookup, which holds a single entry.
 */
package com.quanotra.longto.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.device.databinding.ActivityChaseDotBindingImpl;
import com.quanotra.longto.device.databinding.ActivityChaseFingerBindingImpl;
import com.quanotra.longto.device.databinding.ActivityCleanerControlBindingImpl;
import com.quanotra.longto.device.databinding.ActivityConsumableListBindingImpl;
import com.quanotra.longto.device.databinding.ActivityCreateMapBindingImpl;
import com.quanotra.longto.device.databinding.ActivityDeliveryControlBindingImpl;
import com.quanotra.longto.device.databinding.ActivityEditMapBindingImpl;
import com.quanotra.longto.device.databinding.ActivityFaultListBindingImpl;
import com.quanotra.longto.device.databinding.ActivityInputMapNameBindingImpl;
import com.quanotra.longto.device.databinding.ActivityPickMapBindingImpl;
import com.quanotra.longto.device.databinding.ActivityRobotDetailBindingImpl;
import com.quanotra.longto.device.databinding.ActivityRobotFeedbackBindingImpl;
import com.quanotra.longto.device.databinding.ActivityRobotInstructionsBindingImpl;
import com.quanotra.longto.device.databinding.ActivityRobotOperateBindingImpl;
import com.quanotra.longto.device.databinding.ActivityRobotRelocateBindingImpl;
import com.quanotra.longto.device.databinding.ActivityRobotSettingBindingImpl;
import com.quanotra.longto.device.databinding.ActivityTaskListBindingImpl;
import com.quanotra.longto.device.databinding.DialogBackDotBindingImpl;
import com.quanotra.longto.device.databinding.DialogChargeDotBindingImpl;
import com.quanotra.longto.device.databinding.DialogCleanerRenameBindingImpl;
import com.quanotra.longto.device.databinding.DialogRobotFilterBindingImpl;
import com.quanotra.longto.device.databinding.DialogSwitchMapBindingImpl;
import com.quanotra.longto.device.databinding.FragmentCleanerMenuBindingImpl;
import com.quanotra.longto.device.databinding.FragmentMyDevicesBindingImpl;
import com.quanotra.longto.device.databinding.FragmentRobotBoardBindingImpl;
import com.quanotra.longto.device.databinding.FragmentRobotMapBindingImpl;
import com.quanotra.longto.device.databinding.FragmentRobotMenuBindingImpl;
import com.quanotra.longto.device.databinding.FragmentRobotTitleBindingImpl;
import com.quanotra.longto.device.databinding.LayoutMoreOperateCleanerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 29 layouts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry; adding or renaming a layout means editing all four, plus the two capacities of 29.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not a layout of this mapper"; the values must also stay
   * distinct, since they are the switch labels.
   */
  private static final int LAYOUT_ACTIVITYCHASEDOT = 1;

  private static final int LAYOUT_ACTIVITYCHASEFINGER = 2;

  private static final int LAYOUT_ACTIVITYCLEANERCONTROL = 3;

  private static final int LAYOUT_ACTIVITYCONSUMABLELIST = 4;

  private static final int LAYOUT_ACTIVITYCREATEMAP = 5;

  private static final int LAYOUT_ACTIVITYDELIVERYCONTROL = 6;

  private static final int LAYOUT_ACTIVITYEDITMAP = 7;

  private static final int LAYOUT_ACTIVITYFAULTLIST = 8;

  private static final int LAYOUT_ACTIVITYINPUTMAPNAME = 9;

  private static final int LAYOUT_ACTIVITYPICKMAP = 10;

  private static final int LAYOUT_ACTIVITYROBOTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYROBOTFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYROBOTINSTRUCTIONS = 13;

  private static final int LAYOUT_ACTIVITYROBOTOPERATE = 14;

  private static final int LAYOUT_ACTIVITYROBOTRELOCATE = 15;

  private static final int LAYOUT_ACTIVITYROBOTSETTING = 16;

  private static final int LAYOUT_ACTIVITYTASKLIST = 17;

  private static final int LAYOUT_DIALOGBACKDOT = 18;

  private static final int LAYOUT_DIALOGCHARGEDOT = 19;

  private static final int LAYOUT_DIALOGCLEANERRENAME = 20;

  private static final int LAYOUT_DIALOGROBOTFILTER = 21;

  private static final int LAYOUT_DIALOGSWITCHMAP = 22;

  private static final int LAYOUT_FRAGMENTCLEANERMENU = 23;

  private static final int LAYOUT_FRAGMENTMYDEVICES = 24;

  private static final int LAYOUT_FRAGMENTROBOTBOARD = 25;

  private static final int LAYOUT_FRAGMENTROBOTMAP = 26;

  private static final int LAYOUT_FRAGMENTROBOTMENU = 27;

  private static final int LAYOUT_FRAGMENTROBOTTITLE = 28;

  /**
   * The highest local number; it equals the entry count, which is why both lookup tables are sized
   * 29.
   */
  private static final int LAYOUT_LAYOUTMOREOPERATECLEANER = 29;

  /**
   * Keyed by the layoutId values passed to getDataBinder and valued by the LAYOUT_ constants
   * above. It is public, static and mutable, so any put into it changes which layouts this mapper
   * claims. The initial capacity of 29 matches the number of puts below, so filling it needs no
   * growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it; the
    // order of the puts does not matter because SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chase_dot, LAYOUT_ACTIVITYCHASEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chase_finger, LAYOUT_ACTIVITYCHASEFINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleaner_control, LAYOUT_ACTIVITYCLEANERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumable_list, LAYOUT_ACTIVITYCONSUMABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_map, LAYOUT_ACTIVITYCREATEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_control, LAYOUT_ACTIVITYDELIVERYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_map, LAYOUT_ACTIVITYEDITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fault_list, LAYOUT_ACTIVITYFAULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_map_name, LAYOUT_ACTIVITYINPUTMAPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_map, LAYOUT_ACTIVITYPICKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_detail, LAYOUT_ACTIVITYROBOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_feedback, LAYOUT_ACTIVITYROBOTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_instructions, LAYOUT_ACTIVITYROBOTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_operate, LAYOUT_ACTIVITYROBOTOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_relocate, LAYOUT_ACTIVITYROBOTRELOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_setting, LAYOUT_ACTIVITYROBOTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_dot, LAYOUT_DIALOGBACKDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_dot, LAYOUT_DIALOGCHARGEDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cleaner_rename, LAYOUT_DIALOGCLEANERRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_robot_filter, LAYOUT_DIALOGROBOTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_map, LAYOUT_DIALOGSWITCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner_menu, LAYOUT_FRAGMENTCLEANERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_devices, LAYOUT_FRAGMENTMYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_board, LAYOUT_FRAGMENTROBOTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_map, LAYOUT_FRAGMENTROBOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_menu, LAYOUT_FRAGMENTROBOTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_title, LAYOUT_FRAGMENTROBOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_operate_cleaner, LAYOUT_LAYOUTMOREOPERATECLEANER);
  }

  /**
   * Returns a fresh list on each call, holding the mapper of the data binding base adapters
   * library and the mappers of three other modules, so the data binding runtime can also consult
   * them for layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.base.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.common.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.sse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of the
   * 29 in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag is not the one expected for that layout. For example,
   * the layoutId of activity_edit_map maps to 7, case LAYOUT_ACTIVITYEDITMAP matches, and a tag of
   * "layout/activity_edit_map_0" yields a new ActivityEditMapBindingImpl built on component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table reads as 0, the SparseIntArray default, which skips the
    // whole block and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read for known layouts only; view must be non-null, since it is dereferenced
      // here without a check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so none falls through to the next; a local number with
      // no matching case would leave the switch and reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHASEDOT: {
          // The literal comes first, so equals runs on the String constant; the tag must be
          // exactly this string, so a tag of another type, such as an Integer, never matches.
          if ("layout/activity_chase_dot_0".equals(tag)) {
            return new ActivityChaseDotBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error, not a null result, and the message
          // includes the received tag to show which view was passed.
          throw new IllegalArgumentException("The tag for activity_chase_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHASEFINGER: {
          if ("layout/activity_chase_finger_0".equals(tag)) {
            return new ActivityChaseFingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chase_finger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANERCONTROL: {
          if ("layout/activity_cleaner_control_0".equals(tag)) {
            return new ActivityCleanerControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cleaner_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMABLELIST: {
          if ("layout/activity_consumable_list_0".equals(tag)) {
            return new ActivityConsumableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMAP: {
          if ("layout/activity_create_map_0".equals(tag)) {
            return new ActivityCreateMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYCONTROL: {
          if ("layout/activity_delivery_control_0".equals(tag)) {
            return new ActivityDeliveryControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMAP: {
          if ("layout/activity_edit_map_0".equals(tag)) {
            return new ActivityEditMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAULTLIST: {
          if ("layout/activity_fault_list_0".equals(tag)) {
            return new ActivityFaultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fault_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTMAPNAME: {
          if ("layout/activity_input_map_name_0".equals(tag)) {
            return new ActivityInputMapNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_map_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKMAP: {
          if ("layout/activity_pick_map_0".equals(tag)) {
            return new ActivityPickMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTDETAIL: {
          if ("layout/activity_robot_detail_0".equals(tag)) {
            return new ActivityRobotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTFEEDBACK: {
          if ("layout/activity_robot_feedback_0".equals(tag)) {
            return new ActivityRobotFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTINSTRUCTIONS: {
          if ("layout/activity_robot_instructions_0".equals(tag)) {
            return new ActivityRobotInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTOPERATE: {
          if ("layout/activity_robot_operate_0".equals(tag)) {
            return new ActivityRobotOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTRELOCATE: {
          if ("layout/activity_robot_relocate_0".equals(tag)) {
            return new ActivityRobotRelocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_relocate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTSETTING: {
          if ("layout/activity_robot_setting_0".equals(tag)) {
            return new ActivityRobotSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKLIST: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same tag rule as activity layouts: "layout/" plus the layout
        // name plus "_0".
        case  LAYOUT_DIALOGBACKDOT: {
          if ("layout/dialog_back_dot_0".equals(tag)) {
            return new DialogBackDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARGEDOT: {
          if ("layout/dialog_charge_dot_0".equals(tag)) {
            return new DialogChargeDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEANERRENAME: {
          if ("layout/dialog_cleaner_rename_0".equals(tag)) {
            return new DialogCleanerRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cleaner_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROBOTFILTER: {
          if ("layout/dialog_robot_filter_0".equals(tag)) {
            return new DialogRobotFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_robot_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHMAP: {
          if ("layout/dialog_switch_map_0".equals(tag)) {
            return new DialogSwitchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANERMENU: {
          if ("layout/fragment_cleaner_menu_0".equals(tag)) {
            return new FragmentCleanerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cleaner_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEVICES: {
          if ("layout/fragment_my_devices_0".equals(tag)) {
            return new FragmentMyDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTBOARD: {
          if ("layout/fragment_robot_board_0".equals(tag)) {
            return new FragmentRobotBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTMAP: {
          if ("layout/fragment_robot_map_0".equals(tag)) {
            return new FragmentRobotMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTMENU: {
          if ("layout/fragment_robot_menu_0".equals(tag)) {
            return new FragmentRobotMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTTITLE: {
          if ("layout/fragment_robot_title_0".equals(tag)) {
            return new FragmentRobotTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_title is invalid. Received: " + tag);
        }
        // Last case; a layout newly added to the table also needs a case here, or getDataBinder
        // returns null for it despite its non-zero lookup.
        case  LAYOUT_LAYOUTMOREOPERATECLEANER: {
          if ("layout/layout_more_operate_cleaner_0".equals(tag)) {
            return new LayoutMoreOperateCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_operate_cleaner is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layoutIds this mapper does not hold, or for a local number with no case; null
    // signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant, where views holds several root views for one layoutId. No layout here has
   * a case for this form, so every input that does not throw ends with a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same table as the single-view method; for a known layout, the first view must still
    // carry a tag, or a RuntimeException is thrown.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached alike for unknown layouts and for known ones whose first view is tagged.
    return null;
  }

  /**
   * Inverse of getDataBinder's tag check: turns a tag such as "layout/dialog_switch_map_0" into
   * the layoutId of dialog_switch_map. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, so this early return gives the same 0
    // without touching InnerLayoutIdLookup, which also avoids initializing that class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 29-entry map is built on the first non-null tag lookup, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id; only id 0 is known, giving "_all", and any other
   * id returns null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString; its capacity of 1 matches its
   * single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layoutId map for getLayoutId, the reverse of the tag strings tested in getDataBinder,
   * kept in its own nested class so it is built when first read. Each key must equal, character
   * for character, the literal in the matching switch case; otherwise getLayoutId and
   * getDataBinder would disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys take the form "layout/<layout name>_0" and values are the layoutIds that also key
      // INTERNAL_LAYOUT_ID_LOOKUP. With the default load factor, a HashMap created with capacity
      // 29 still resizes once while these 29 entries go in.
      sKeys.put("layout/activity_chase_dot_0", com.quanotra.longto.device.R.layout.activity_chase_dot);
      sKeys.put("layout/activity_chase_finger_0", com.quanotra.longto.device.R.layout.activity_chase_finger);
      sKeys.put("layout/activity_cleaner_control_0", com.quanotra.longto.device.R.layout.activity_cleaner_control);
      sKeys.put("layout/activity_consumable_list_0", com.quanotra.longto.device.R.layout.activity_consumable_list);
      sKeys.put("layout/activity_create_map_0", com.quanotra.longto.device.R.layout.activity_create_map);
      sKeys.put("layout/activity_delivery_control_0", com.quanotra.longto.device.R.layout.activity_delivery_control);
      sKeys.put("layout/activity_edit_map_0", com.quanotra.longto.device.R.layout.activity_edit_map);
      sKeys.put("layout/activity_fault_list_0", com.quanotra.longto.device.R.layout.activity_fault_list);
      sKeys.put("layout/activity_input_map_name_0", com.quanotra.longto.device.R.layout.activity_input_map_name);
      sKeys.put("layout/activity_pick_map_0", com.quanotra.longto.device.R.layout.activity_pick_map);
      sKeys.put("layout/activity_robot_detail_0", com.quanotra.longto.device.R.layout.activity_robot_detail);
      sKeys.put("layout/activity_robot_feedback_0", com.quanotra.longto.device.R.layout.activity_robot_feedback);
      sKeys.put("layout/activity_robot_instructions_0", com.quanotra.longto.device.R.layout.activity_robot_instructions);
      sKeys.put("layout/activity_robot_operate_0", com.quanotra.longto.device.R.layout.activity_robot_operate);
      sKeys.put("layout/activity_robot_relocate_0", com.quanotra.longto.device.R.layout.activity_robot_relocate);
      sKeys.put("layout/activity_robot_setting_0", com.quanotra.longto.device.R.layout.activity_robot_setting);
      sKeys.put("layout/activity_task_list_0", com.quanotra.longto.device.R.layout.activity_task_list);
      sKeys.put("layout/dialog_back_dot_0", com.quanotra.longto.device.R.layout.dialog_back_dot);
      sKeys.put("layout/dialog_charge_dot_0", com.quanotra.longto.device.R.layout.dialog_charge_dot);
      sKeys.put("layout/dialog_cleaner_rename_0", com.quanotra.longto.device.R.layout.dialog_cleaner_rename);
      sKeys.put("layout/dialog_robot_filter_0", com.quanotra.longto.device.R.layout.dialog_robot_filter);
      sKeys.put("layout/dialog_switch_map_0", com.quanotra.longto.device.R.layout.dialog_switch_map);
      sKeys.put("layout/fragment_cleaner_menu_0", com.quanotra.longto.device.R.layout.fragment_cleaner_menu);
      sKeys.put("layout/fragment_my_devices_0", com.quanotra.longto.device.R.layout.fragment_my_devices);
      sKeys.put("layout/fragment_robot_board_0", com.quanotra.longto.device.R.layout.fragment_robot_board);
      sKeys.put("layout/fragment_robot_map_0", com.quanotra.longto.device.R.layout.fragment_robot_map);
      sKeys.put("layout/fragment_robot_menu_0", com.quanotra.longto.device.R.layout.fragment_robot_menu);
      sKeys.put("layout/fragment_robot_title_0", com.quanotra.longto.device.R.layout.fragment_robot_title);
      sKeys.put("layout/layout_more_operate_cleaner_0", com.quanotra.longto.device.R.layout.layout_more_operate_cleaner);
    }
  }
}
