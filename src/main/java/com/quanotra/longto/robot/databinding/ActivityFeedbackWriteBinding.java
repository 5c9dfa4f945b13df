/*
 * Abstract data-binding handle for the feedback-writing layout, exposing sixteen views: the back
 * button, type choosers, three EditTexts, app and robot sections, robot, serial and degree rows,
 * and the submit text. The concrete subclass locates them by id and passes them to the protected
 * constructor. The static inflate and bind overloads hand the layout id to the data-binding
 * library; those without a component argument use DataBindingUtil's default component.
 */
package com.quanotra.longto.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quanotra.longto.robot.R;

public abstract class ActivityFeedbackWriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final LinearLayout chooseType;

  @NonNull
  public final LinearLayout chooseTypeApp;

  @NonNull
  public final LinearLayout chooseTypeRobot;

  @NonNull
  public final TextView degree;

  @NonNull
  public final LinearLayout degreeLl;

  /**
   * Three separate EditTexts exist: editCommon, editApp and editRobot, which the subclass fills
   * from slots 4, 7 and 15.
   */
  @NonNull
  public final EditText editApp;

  @NonNull
  public final EditText editCommon;

  @NonNull
  public final EditText editRobot;

  @NonNull
  public final LinearLayout layerApp;

  @NonNull
  public final LinearLayout layerRobot;

  @NonNull
  public final TextView robot;

  @NonNull
  public final LinearLayout robotLl;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView submit;

  /**
   * Parameters follow field name order, not slot order, so the subclass must match each view by
   * position. For instance, chooseIv comes second here but sits at slot 3, after chooseType at
   * slot 2; two views of the same type swapped would still compile.
   */
  protected ActivityFeedbackWriteBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView back,
      ImageView chooseIv,
      LinearLayout chooseType,
      LinearLayout chooseTypeApp,
      LinearLayout chooseTypeRobot,
      TextView degree,
      LinearLayout degreeLl,
      EditText editApp,
      EditText editCommon,
      EditText editRobot,
      LinearLayout layerApp,
      LinearLayout layerRobot,
      TextView robot,
      LinearLayout robotLl,
      TextView serial,
      TextView submit) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chooseIv = chooseIv;
    this.chooseType = chooseType;
    this.chooseTypeApp = chooseTypeApp;
    this.chooseTypeRobot = chooseTypeRobot;
    this.degree = degree;
    this.degreeLl = degreeLl;
    this.editApp = editApp;
    this.editCommon = editCommon;
    this.editRobot = editRobot;
    this.layerApp = layerApp;
    this.layerRobot = layerRobot;
    this.robot = robot;
    this.robotLl = robotLl;
    this.serial = serial;
    this.submit = submit;
  }

  @NonNull
  public static ActivityFeedbackWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root params from a parent are not applied and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the binding component as a plain Object; the other overloads
    // supply the default one.
    return ViewDataBinding.<ActivityFeedbackWriteBinding>inflateInternal(inflater, R.layout.activity_feedback_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attach.
    return ViewDataBinding.<ActivityFeedbackWriteBinding>inflateInternal(inflater, R.layout.activity_feedback_write, null, false, component);
  }

  public static ActivityFeedbackWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (ActivityFeedbackWriteBinding)bind(component, view, R.layout.activity_feedback_write);
  }
}
