/*
 * Popup listing robot states for the filter dialog, starting with a MASK_FOR_FILTER_ALL entry.
 * States come from RobotDictionaryLoader.robotStates, or from a cached list when that is empty.
 * Each row is tagged with its code, and itemMap supplies the code and localized name passed to
 * StateSelectListener on click before the popup closes.
 */
package app.filter.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.util.Pair;

import app.dictionary.callback.RobotDictionaryLoader;
import app.util.AppUtils;

import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.device.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class StateFilterPopup extends PopupWindow {

    public StateSelectListener listener;
    public final LinkedHashMap<String, Pair<String, String>> itemMap = new LinkedHashMap();

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
            Pair<String, String> item = itemMap.get(clicked.getTag());
            StateSelectListener selectListener = listener;
            if (selectListener != null) {
                selectListener.onSelected(item.first, item.second);
            }

            dismiss();
        }
    };

    public interface StateSelectListener {
        void onSelected(String code, String name);
    }


    public StateFilterPopup(Context context) {
        super(context);
        ArrayList stateList = new ArrayList();
        // 插入“全部”的选项
        stateList.add(0, new DictionaryBean("MASK_FOR_FILTER_ALL", "lang.dictTranslate.robot.type.all"));
        List robotStateList;

        // When the in-memory list is empty, loadRobotStatus is called and the rows use the
        // loadCachedList result instead; rows are built once here, so states loaded later do not
        // appear in this popup.
        List temRobotStates = RobotDictionaryLoader.robotStates;
        if (AppUtils.isEmptyList(temRobotStates)) {
            RobotDictionaryLoader.loadRobotStatus(null);
            List localStates = RobotDictionaryLoader.loadCachedList("key_all_states", "default_robot_states");
            robotStateList = localStates;
        } else {
            robotStateList = temRobotStates;
        }

        stateList.addAll(robotStateList);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_top_state, (ViewGroup) null);
        ViewGroup content = (ViewGroup) root.findViewById(R.id.content);
        Iterator iterator = stateList.iterator();

        while (iterator.hasNext()) {
            DictionaryBean state = (DictionaryBean) iterator.next();
            // Reuses item_type, whose root is cast to TextView below.
            View typeView = inflater.inflate(R.layout.item_type, content, false);
            String key = state.getDictCode();
            String value = AppUtils.getLocalizedText(state.getDictTranslateCode());
            typeView.setTag(key);
            ((TextView) typeView).setText(value);
            typeView.setOnClickListener(clickListener);
            content.addView(typeView);
            // A repeated code keeps only its last name in itemMap, though every row stays in the
            // layout.
            this.itemMap.put(key, new Pair(key, value));
        }


        this.setContentView(root);
        this.setFocusable(true);
        // The transparent background together with outside-touchable allows dismissal by tapping
        // outside.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
    }
}
