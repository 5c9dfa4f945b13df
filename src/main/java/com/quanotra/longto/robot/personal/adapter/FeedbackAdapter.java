/*
 * Binds FeedbackBean items into two row layouts: suggestion rows for feedback type "2" and fault
 * rows for everything else. The layout resource id doubles as the view type, so getItemViewType
 * picks it and getItemLayoutId hands it back for inflation. onViewHolderCreated fills fixed labels
 * once per holder, and onBindItem fills the per-item data. On fault rows, the robot type picks an
 * icon, and the emergency degree picks the label text, background and text color from resources
 * loaded in the constructor.
 */
package com.quanotra.longto.robot.personal.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.personal.model.FeedbackBean;

import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter extends BasicAdapter<FeedbackBean> {
    /**
     * 反馈归类
     */
    public final ArrayList<DictionaryBean> feedbackTypes;

    /**
     * 紧急程度
     */
    public final ArrayList<DictionaryBean> emergencyDegrees;

    /**
     * 紧急等级高:3
     */
    public final Drawable highDegreeBackground;

    /**
     * 紧急等级中等:2
     */
    public final Drawable mediumDegreeBackground;

    /**
     * 紧急程度低:1
     * 紧急程度为空默认
     */
    public final Drawable lowDegreeBackground;

    /**
     * 紧急等级高:3
     */
    public final int highDegreeColor;

    /**
     * 紧急等级中等:2
     */
    public final int mediumDegreeColor;

    /**
     * 紧急程度低:1
     * 紧急程度为空默认
     */
    public final int defaultDegreeColor;

    @Override
    public int getItemViewType(int position) {
        // 反馈类型为2（建议）使用单独的布局，其余使用机器人反馈布局
        return Intrinsics.areEqual("2", items.get(position).getFeedbackType()) ? R.layout.item_feedback_suggestion : R.layout.item_feedback_fault;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType;
    }

    @Override
    public void onViewHolderCreated(CommonVH commonVH, int viewType) {
        Intrinsics.checkNotNullParameter(commonVH, "vh");
        // Runs once per created holder, so these labels are set at creation and not on rebind;
        // suggestion rows get their title and state here because onBindItem sets neither for them.
        commonVH.setText2(R.id.time_tag, AppUtils.getLocalizedText("lang.wx.mine.feedback.dateText") + ":");
        if (viewType == R.layout.item_feedback_suggestion) {
            commonVH.setText2(R.id.title, AppUtils.getLocalizedText("lang.dictTranslate.feedback.type.suggestion"));
            commonVH.setText2(R.id.state, AppUtils.getLocalizedText("lang.wx.mine.feedback.received"));
        }
    }

    @Override
    public void onBindItem(CommonVH commonVH, FeedbackBean feedbackBean, int position) {
        Intrinsics.checkNotNullParameter(commonVH, "holder");
        Intrinsics.checkNotNullParameter(feedbackBean, "item");
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so the time header shows only
        // above the first row and the bottom space only under the last; with 3 items, only
        // position 2 gets the space.
        commonVH.setVisible(R.id.time_layout, position == 0 ? 0 : 8);
        commonVH.setVisible(R.id.space, position + 1 == items.size() ? 0 : 8);
        commonVH.setText2(R.id.content, feedbackBean.getFaultDescription());
        commonVH.setText2(R.id.time, feedbackBean.getCreatedTime());

        if (commonVH.viewType == R.layout.item_feedback_fault) {
            // A null robot type is written back into the bean as "1", so binding changes the bean
            // itself.
            if (feedbackBean.getRobotType() == null) {
                feedbackBean.setRobotType("1");
            }
            String robotType = feedbackBean.getRobotType();
            int icon = R.mipmap.icon_robot_type_1;
            if (robotType != null) {
                // The hashCode switch, with an equals check in each case, maps "2" and "3" to
                // their icons; "1" and any other value keep the type-1 icon.
                switch (robotType.hashCode()) {
                    case 50:
                        if (robotType.equals("2")) {
                            icon = R.mipmap.icon_robot_type_2;
                        }
                        break;
                    case 51:
                        if (robotType.equals("3")) {
                            icon = R.mipmap.icon_robot_type_3;
                        }
                        break;
                }
            }
            commonVH.setImageRes(R.id.icon, icon);
            commonVH.setText2(R.id.title, feedbackBean.getRobotName());
            commonVH.setText2(R.id.sn, feedbackBean.getRobotSn());
            String degree = "";
            // Takes the first dictionary entry whose code equals the degree and localizes its
            // translate code; if none matches or the text comes back empty, the bean's degree name
            // is shown instead.
            for (DictionaryBean emergencyDegree : emergencyDegrees) {
                if (Intrinsics.areEqual(emergencyDegree.getDictCode(), feedbackBean.getEmergencyDegree())) {
                    degree = AppUtils.getLocalizedText(emergencyDegree.getDictTranslateCode());
                    break;
                }
            }
            commonVH.setText2(R.id.state, TextUtils.isEmpty(degree) ? feedbackBean.getEmergencyDegreeName() : degree);
            // The label above is chosen before this default is applied, so a null degree still
            // takes the lookup path, while background and color treat it as "1".
            if (feedbackBean.getEmergencyDegree() == null) {
                feedbackBean.setEmergencyDegree("1");
            }
            String backgroundDegree = feedbackBean.getEmergencyDegree();
            // "2" picks the medium background and "3" the high one; "1" and unknown values keep
            // the low background.
            Drawable degreeDrawable = lowDegreeBackground;
            if (backgroundDegree != null) {
                switch (backgroundDegree.hashCode()) {
                    case 50:
                        if (backgroundDegree.equals("2")) {
                            degreeDrawable = mediumDegreeBackground;
                        }
                        break;
                    case 51:
                        if (backgroundDegree.equals("3")) {
                            degreeDrawable = highDegreeBackground;
                        }
                        break;
                }
            }
            View stateView = commonVH.findView(R.id.state);
            if (stateView != null) {
                stateView.setBackground(degreeDrawable);
            }
            if (feedbackBean.getEmergencyDegree() == null) {
                feedbackBean.setEmergencyDegree("1");
            }
            String colorDegree = feedbackBean.getEmergencyDegree();
            // Same mapping for text color: "2" gives medium, "3" gives high, and anything else
            // keeps the default color.
            int textColor = defaultDegreeColor;
            if (colorDegree != null) {
                switch (colorDegree.hashCode()) {
                    case 50:
                        if (colorDegree.equals("2")) {
                            textColor = mediumDegreeColor;
                        }
                        break;
                    case 51:
                        if (colorDegree.equals("3")) {
                            textColor = highDegreeColor;
                        }
                        break;
                }
            }
            // The state view is cast to TextView, so the fault layout's state id must be a
            // TextView or binding throws.
            View stateTextView = commonVH.findView(R.id.state);
            if (stateTextView != null) {
                ((TextView) stateTextView).setTextColor(textColor);
            }
        }
    }

    public FeedbackAdapter(Context context) {
        super(context);
        this.feedbackTypes = new ArrayList<>();
        this.emergencyDegrees = new ArrayList<>();
        // The drawables and colors are resolved once and reused for every row; checkNotNull throws
        // if a drawable cannot be loaded.
        Drawable highDrawable = context.getDrawable(R.drawable.shape_bg_degree_high);
        Intrinsics.checkNotNull(highDrawable);
        this.highDegreeBackground = highDrawable;
        Drawable mediumDrawable = context.getDrawable(R.drawable.shape_bg_degree_medium);
        Intrinsics.checkNotNull(mediumDrawable);
        this.mediumDegreeBackground = mediumDrawable;
        Drawable lowDrawable = context.getDrawable(R.drawable.shape_bg_degree_low);
        Intrinsics.checkNotNull(lowDrawable);
        this.lowDegreeBackground = lowDrawable;

        this.highDegreeColor = ContextCompat.getColor(context, R.color.color_f53f3f);
        this.mediumDegreeColor = ContextCompat.getColor(context, R.color.color_FF8C42);
        this.defaultDegreeColor = ContextCompat.getColor(context, R.color.color_4e5969);
    }
}
