/*
 * Settings menu screen for one robot, opened through the ARouter route
 * "/devices/RobotSettingActivity". The constructor builds six SettingItem rows that share one
 * click listener and groups them into four fixed lists. initView picks one list from robotType,
 * and for type "3" also from the robot's serial number, then hands it to a RobotSetAdapter on the
 * binding's RecyclerView. A tapped row's tag decides in itemClickListener which screen ARouter
 * opens, passing either the robot detail or its id. initView reads robotType and robotDetail, so
 * both need to be injected first.
 */
package com.quanotra.longto.device.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.frame.BaseActivity;
import com.quanotra.longto.base.frame.EmptyVM;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.ActivityRobotSettingBinding;
import com.quanotra.longto.device.main.model.RobotDetailBean;

import app.util.AppUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Route(
        path = "/devices/RobotSettingActivity"
)
public final class RobotSettingActivity extends BaseActivity<ActivityRobotSettingBinding, EmptyVM> {
    // Robots of type "3" with one of these serial numbers also show the patrol data entry.
    public static final List<String> supportedRobotSns = CollectionsKt.listOf(new String[]{"LT000001072307253897641", "LT000001112308253462c91", "LT00000097230908320ec67", "LT0000010723102531c7638"});
    /**
     * Null when the intent carries no such extra.
     */
    @Autowired(name = "robot_detail")
    public RobotDetailBean robotDetail;
    /**
     * Stays "" when the intent has no extras, which makes initView pick defaultItems.
     */
    @Autowired(name = "robot_type")
    public String robotType = "";

    @Override
    public void initView() {
        String type = this.robotType;
        List<RobotSettingActivity.SettingItem> list;
        // Hash codes 49, 50 and 51 belong to the one-character strings "1", "2" and "3"; equals
        // confirms the match, and a mismatch ends in defaultItems.
        switch (type.hashCode()) {
            case 49:
                // Type "1" is the only case that adds the consumables row.
                if (type.equals("1")) {
                    list = this.typeOneItems;
                    break;
                }
            default:
                list = this.defaultItems;
                break;
            case 50:
                type.equals("2");
                // Type "2" shows the same four rows as an unrecognised type.
                list = this.defaultItems;
                break;
            case 51:
                if (type.equals("3")) {
                    // A type "3" robot gets the patrol row only when its serial number is in
                    // supportedRobotSns. Without robotDetail the lookup uses null, which matches
                    // no entry, so plainItems is shown.
                    list = CollectionsKt.contains(supportedRobotSns, this.robotDetail != null ? this.robotDetail.getRobotSn() : null) ? this.specialItems : this.plainItems;
                    break;
                }
                list = this.defaultItems;
                break;
        }

        // The layout manager and the adapter are set only when the binding and its list exist;
        // otherwise the list stays empty without an error.
        ActivityRobotSettingBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.list;
            if (recyclerView != null) {
                recyclerView.setLayoutManager((new LinearLayoutManager(this)));
            }
        }

        ActivityRobotSettingBinding binding1 = this.binding;
        if (binding1 != null) {
            RecyclerView recyclerView = binding1.list;
            if (recyclerView != null) {
                recyclerView.setAdapter((new RobotSetAdapter(list)));
            }
        }

    }

    @Override
    public void initData() {
        ActivityRobotSettingBinding binding = this.binding;
        if (binding != null) {
            // The back arrow closes this screen with finish().
            ImageView back = binding.back;
            if(back !=null){
                back.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        RobotSettingActivity.this.finish();
                    }
                });
            }
        }

    }

    /**
     * One menu row: tag is the key the click listener switches on, and viewType is a layout
     * resource id that the adapter uses both as the view type and as the layout to inflate.
     */
    public final class SettingItem {
        public final String tag;
        public final int viewType;
        public final String title;
        public final View.OnClickListener listener;

        public SettingItem(String id, int viewType, String title, View.OnClickListener listener) {
            super();
            this.tag = id;
            this.viewType = viewType;
            this.title = title;
            this.listener = listener;
        }
    }

    /**
     * Set by its initializer before the constructor body runs, so it is already non-null when the
     * SettingItems capture it. It reads the tag RobotSetAdapter put on the row view, and an
     * unrecognised tag returns without navigating. The tasks, consumables, patrol and fault
     * screens get only the robot id, which is null when robotDetail is null; the detail and
     * feedback screens get the whole parcelable.
     */
    public final android.view.View.OnClickListener itemClickListener = (android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            String tag = v.getTag().toString();
            Postcard postcard;
            switch(tag) {
                case "robot_instructions":
                    postcard = ARouter.getInstance().build("/devices/RobotInstructionsActivity");
                    break;
                case "robot_detail":
                    postcard = ARouter.getInstance().build("/devices/RobotDetailActivity").withParcelable("robot_detail", RobotSettingActivity.this.robotDetail);
                    break;
                case "task_list":
                    postcard = ARouter.getInstance().build("/devices/RobotTasksActivity").withString("robot_id",
                            RobotSettingActivity.this.robotDetail != null ? RobotSettingActivity.this.robotDetail.getRobotId() : null);
                    break;
                case "robot_consumable":
                    postcard = ARouter.getInstance().build("/devices/RobotConsumablesActivity").withString("robot_id",
                            RobotSettingActivity.this.robotDetail != null ? RobotSettingActivity.this.robotDetail.getRobotId() : null);
                    break;
                case "robot_feedback":
                    postcard = ARouter.getInstance().build("/devices/RobotFeedbackActivity").withParcelable("robot_detail", RobotSettingActivity.this.robotDetail);
                    break;
                case "patrols_list":
                    postcard = ARouter.getInstance().build("/patrol/PatrolRecordsActivity").withString("robot_id",
                            RobotSettingActivity.this.robotDetail != null ? RobotSettingActivity.this.robotDetail.getRobotId() : null);
                    break;
                case "fault_log":
                    postcard = ARouter.getInstance().build("/devices/RobotFaultsActivity").withString("robot_id",
                            RobotSettingActivity.this.robotDetail != null ? RobotSettingActivity.this.robotDetail.getRobotId() : null);
                    break;
                default:
                    return;
            }

            postcard.navigation();
        }
    });
    /**
     * Each item is created once in the constructor, and the same objects are shared by all four
     * lists.
     */
    public final RobotSettingActivity.SettingItem detailItem;
    public final RobotSettingActivity.SettingItem taskItem;
    public final RobotSettingActivity.SettingItem patrolItem;
    public final RobotSettingActivity.SettingItem logItem;
    public final RobotSettingActivity.SettingItem consumableItem;
    public final RobotSettingActivity.SettingItem feedbackItem;
    /**
     * plainItems and defaultItems hold the same four rows in the same order; they differ only in
     * which initView branch selects them.
     */
    public final List<RobotSettingActivity.SettingItem> plainItems;
    public final List<RobotSettingActivity.SettingItem> specialItems;
    public final List<RobotSettingActivity.SettingItem> defaultItems;
    public final List<RobotSettingActivity.SettingItem> typeOneItems;

    /**
     * Titles are looked up through AppUtils.getLocalizedText once, at construction, and the
     * strings are fixed from then on. Feedback uses item_robot_setter_top and consumables uses
     * item_robot_setter, while the other four rows use item_robot_setter_line. The adapter
     * inflates each row by that id.
     */
    public RobotSettingActivity() {
        String tag = "robot_detail";
        int layout = R.layout.item_robot_setter_line;
        String title = AppUtils.getLocalizedText("lang.wx.index.setting.robotInfo");
        this.detailItem = new RobotSettingActivity.SettingItem(tag, layout, title, (View.OnClickListener)this.itemClickListener);
        tag = "task_list";
        layout = R.layout.item_robot_setter_line;
        title = AppUtils.getLocalizedText("lang.wx.index.setting.task");
        this.taskItem = new RobotSettingActivity.SettingItem(tag, layout, title, (View.OnClickListener)this.itemClickListener);
        tag = "patrols_list";
        layout = R.layout.item_robot_setter_line;
        title = AppUtils.getLocalizedText("lang.menu.robotManage.securityPatrolData.patrolData");
        this.patrolItem = new RobotSettingActivity.SettingItem(tag, layout, title, (View.OnClickListener)this.itemClickListener);
        tag = "fault_log";
        layout = R.layout.item_robot_setter_line;
        title = AppUtils.getLocalizedText("lang.wx.index.setting.log");
        this.logItem = new RobotSettingActivity.SettingItem(tag, layout, title, (View.OnClickListener)this.itemClickListener);
        tag = "robot_consumable";
        layout = R.layout.item_robot_setter;
        title = AppUtils.getLocalizedText("lang.wx.index.setting.consumables");
        this.consumableItem = new RobotSettingActivity.SettingItem(tag, layout, title, (View.OnClickListener)this.itemClickListener);
        tag = "robot_feedback";
        layout = R.layout.item_robot_setter_top;
        title = AppUtils.getLocalizedText("lang.wx.index.setting.feedback");
        this.feedbackItem = new RobotSettingActivity.SettingItem(tag, layout, title, (View.OnClickListener)this.itemClickListener);
        // Rows appear in list order. Example: plainItems shows detail, task, log and feedback from
        // top to bottom; specialItems inserts patrol after task, and typeOneItems inserts
        // consumables before feedback.
        this.plainItems = CollectionsKt.listOf(new RobotSettingActivity.SettingItem[]{this.detailItem, this.taskItem, this.logItem, this.feedbackItem});
        this.specialItems = CollectionsKt.listOf(new RobotSettingActivity.SettingItem[]{this.detailItem, this.taskItem, this.patrolItem, this.logItem, this.feedbackItem});
        this.defaultItems = CollectionsKt.listOf(new RobotSettingActivity.SettingItem[]{this.detailItem, this.taskItem, this.logItem, this.feedbackItem});
        this.typeOneItems = CollectionsKt.listOf(new RobotSettingActivity.SettingItem[]{this.detailItem, this.taskItem, this.logItem, this.consumableItem, this.feedbackItem});
    }
}
