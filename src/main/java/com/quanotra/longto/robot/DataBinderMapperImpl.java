/*
 * Maps this module's layout resources to their data-binding classes for the AndroidX data binding
 * runtime. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local number.
 * getDataBinder switches on that number, compares the root view's tag with one exact expected
 * string and constructs the matching binding. getLayoutId maps a tag string back to the resource
 * id, and collectDependencies names the mappers of other modules for layouts this one does not
 * list. Every layout appears in four places that must agree: a constant, both lookup tables and a
 * switch case.
 */
package com.quanotra.longto.robot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanotra.longto.robot.databinding.ActivityAboutUsBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityAppSettingBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityConnectUsBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityFeedbackRobotPickBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityFeedbackWriteBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityLoginBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityPersonalFeedbackBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityPersonalMessageBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityRegisterBindingImpl;
import com.quanotra.longto.robot.databinding.ActivityUpdateBindingImpl;
import com.quanotra.longto.robot.databinding.DialogChooseCompanyBindingImpl;
import com.quanotra.longto.robot.databinding.DialogChooseLanguageBindingImpl;
import com.quanotra.longto.robot.databinding.DialogFeedbackTypeBindingImpl;
import com.quanotra.longto.robot.databinding.DialogFirstLoginBindingImpl;
import com.quanotra.longto.robot.databinding.DialogNicknameBindingImpl;
import com.quanotra.longto.robot.databinding.DialogPrivacyBindingImpl;
import com.quanotra.longto.robot.databinding.DialogProtocolBindingImpl;
import com.quanotra.longto.robot.databinding.DialogUpdateBindingImpl;
import com.quanotra.longto.robot.databinding.FragmentPersonalCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 19; 0 stays unused because SparseIntArray.get returns 0
   * for an unknown key, which getDataBinder reads as a layout that is not listed here.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;

  private static final int LAYOUT_ACTIVITYCONNECTUS = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKROBOTPICK = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKWRITE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYPERSONALFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYPERSONALMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYUPDATE = 10;

  private static final int LAYOUT_DIALOGCHOOSECOMPANY = 11;

  private static final int LAYOUT_DIALOGCHOOSELANGUAGE = 12;

  private static final int LAYOUT_DIALOGFEEDBACKTYPE = 13;

  private static final int LAYOUT_DIALOGFIRSTLOGIN = 14;

  private static final int LAYOUT_DIALOGNICKNAME = 15;

  private static final int LAYOUT_DIALOGPRIVACY = 16;

  private static final int LAYOUT_DIALOGPROTOCOL = 17;

  private static final int LAYOUT_DIALOGUPDATE = 18;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 19;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; sized for its 19 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class loads; a new layout needs a put here next to its constant, switch
    // case and tag entry, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_connect_us, LAYOUT_ACTIVITYCONNECTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_feedback_robot_pick, LAYOUT_ACTIVITYFEEDBACKROBOTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_feedback_write, LAYOUT_ACTIVITYFEEDBACKWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_personal_feedback, LAYOUT_ACTIVITYPERSONALFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_personal_message, LAYOUT_ACTIVITYPERSONALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_choose_company, LAYOUT_DIALOGCHOOSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_choose_language, LAYOUT_DIALOGCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_feedback_type, LAYOUT_DIALOGFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_first_login, LAYOUT_DIALOGFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quanotra.longto.robot.R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
  }

  /**
   * Returns a new binding for a single-root layout of this module, or null when the layout id is
   * not listed, leaving that layout to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 6, which selects the LAYOUT_ACTIVITYLOGIN case;
    // any id not put in the table yields 0 and skips to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout on a view with no tag throws instead of returning null, because every case
      // below decides by comparing the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string and builds that layout's binding class; any
        // other tag, including one for a different layout, throws IllegalArgumentException naming
        // the layout and the tag received.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A tag mismatch fails this call outright; the message names the layout and the received
          // tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new ActivityAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTUS: {
          if ("layout/activity_connect_us_0".equals(tag)) {
            return new ActivityConnectUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKROBOTPICK: {
          if ("layout/activity_feedback_robot_pick_0".equals(tag)) {
            return new ActivityFeedbackRobotPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_robot_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKWRITE: {
          if ("layout/activity_feedback_write_0".equals(tag)) {
            return new ActivityFeedbackWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_write is invalid. Received: " + tag);
        }
        // Trace: a view from activity_login tagged layout/activity_login_0 gets an
        // ActivityLoginBindingImpl, while the same view tagged layout/activity_register_0 throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALFEEDBACK: {
          if ("layout/activity_personal_feedback_0".equals(tag)) {
            return new ActivityPersonalFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALMESSAGE: {
          if ("layout/activity_personal_message_0".equals(tag)) {
            return new ActivityPersonalMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule as activities: one exact tag per layout.
        case  LAYOUT_DIALOGCHOOSECOMPANY: {
          if ("layout/dialog_choose_company_0".equals(tag)) {
            return new DialogChooseCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_company is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSELANGUAGE: {
          if ("layout/dialog_choose_language_0".equals(tag)) {
            return new DialogChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKTYPE: {
          if ("layout/dialog_feedback_type_0".equals(tag)) {
            return new DialogFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTLOGIN: {
          if ("layout/dialog_first_login_0".equals(tag)) {
            return new DialogFirstLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNICKNAME: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // Last local number, 19; a new layout takes 20 and needs entries in both lookup tables.
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every listed
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for bindings that span several root views; no case here builds such a binding, so it
   * only checks the first view's tag and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view variant; an unlisted id skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup;
   * layout/dialog_update_0 gives R.layout.dialog_update, while null or any unlisted string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after its null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and returns "_all"; any other id yields null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the library base adapters and of the base, clean, common, device, notify,
   * patrol and sse modules, eight in all, matching the list's initial capacity; their layouts are
   * answered by those mappers, not by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.base.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.clean.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.common.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.device.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.notify.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.patrol.DataBinderMapperImpl());
    result.add(new com.quanotra.longto.sse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-resource names by numeric id; holds only the entry read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is data binding's BR._all, the id used to signal that every property changed.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the switch in getDataBinder; its 19 keys are the
   * same strings the cases compare, so a renamed tag must change in both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_us_0", com.quanotra.longto.robot.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_setting_0", com.quanotra.longto.robot.R.layout.activity_app_setting);
      sKeys.put("layout/activity_connect_us_0", com.quanotra.longto.robot.R.layout.activity_connect_us);
      sKeys.put("layout/activity_feedback_robot_pick_0", com.quanotra.longto.robot.R.layout.activity_feedback_robot_pick);
      sKeys.put("layout/activity_feedback_write_0", com.quanotra.longto.robot.R.layout.activity_feedback_write);
      sKeys.put("layout/activity_login_0", com.quanotra.longto.robot.R.layout.activity_login);
      sKeys.put("layout/activity_personal_feedback_0", com.quanotra.longto.robot.R.layout.activity_personal_feedback);
      sKeys.put("layout/activity_personal_message_0", com.quanotra.longto.robot.R.layout.activity_personal_message);
      sKeys.put("layout/activity_register_0", com.quanotra.longto.robot.R.layout.activity_register);
      sKeys.put("layout/activity_update_0", com.quanotra.longto.robot.R.layout.activity_update);
      sKeys.put("layout/dialog_choose_company_0", com.quanotra.longto.robot.R.layout.dialog_choose_company);
      sKeys.put("layout/dialog_choose_language_0", com.quanotra.longto.robot.R.layout.dialog_choose_language);
      sKeys.put("layout/dialog_feedback_type_0", com.quanotra.longto.robot.R.layout.dialog_feedback_type);
      sKeys.put("layout/dialog_first_login_0", com.quanotra.longto.robot.R.layout.dialog_first_login);
      sKeys.put("layout/dialog_nickname_0", com.quanotra.longto.robot.R.layout.dialog_nickname);
      sKeys.put("layout/dialog_privacy_0", com.quanotra.longto.robot.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_protocol_0", com.quanotra.longto.robot.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_update_0", com.quanotra.longto.robot.R.layout.dialog_update);
      // Last entry; like every tag getDataBinder accepts, the key ends in _0.
      sKeys.put("layout/fragment_personal_center_0", com.quanotra.longto.robot.R.layout.fragment_personal_center);
    }
  }
}
