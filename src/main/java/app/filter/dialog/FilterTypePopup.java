/*
 * Popup listing robot types for the filter dialog, led by a MASK_FOR_FILTER_ALL entry. Each row's
 * dictionary code is both its view tag and its itemMap key, and itemMap holds the code and
 * localized name handed to TypeSelectListener on click, after which the popup dismisses. It keeps
 * no highlight state.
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
import com.quanotra.longto.device.databinding.LayoutTopTypeBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class FilterTypePopup extends PopupWindow {

    public interface TypeSelectListener {
        void onSelected(String type, String name);
    }

    public TypeSelectListener listener;
    /**
     * Insertion-ordered map from code to a (code, name) pair; a repeated code keeps only its last
     * name.
     */
    public final LinkedHashMap<String, Pair<String, String>> itemMap = new LinkedHashMap();
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
            Pair item = (Pair) itemMap.get(clicked.getTag());
            TypeSelectListener selectListener = listener;
            if (selectListener != null) {
                selectListener.onSelected((String) item.first, (String) item.second);
            }

            dismiss();
        }
    };

    public FilterTypePopup(Context context) {
        super(context);
        ArrayList typeList = new ArrayList();
        // TypeFilterCallback turns this MASK_FOR_FILTER_ALL code into an empty filterName.
        typeList.add(0, new DictionaryBean("MASK_FOR_FILTER_ALL", "lang.dictTranslate.robot.type.all"));
        typeList.addAll(RobotDictionaryLoader.getRobotTypes());
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = LayoutTopTypeBinding.inflate(LayoutInflater.from(context)).getRoot();
        // Rows go into the content child of the inflated layout, not into its root.
        ViewGroup content = (ViewGroup) root.findViewById(R.id.content);

        Iterator iterator = typeList.iterator();

        while (iterator.hasNext()) {
            DictionaryBean item = (DictionaryBean) iterator.next();
            // The row root is cast to TextView below, so item_type must have a TextView as its
            // root.
            View typeView = inflater.inflate(R.layout.item_type, content, false);
            String key = item.getDictCode();
            String value = AppUtils.getLocalizedText(item.getDictTranslateCode());
            typeView.setTag(key);
            ((TextView) typeView).setText(value);
            typeView.setOnClickListener(clickListener);
            content.addView(typeView);
            itemMap.put(key, new Pair(key, value));
        }


        this.setContentView(root);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        // The transparent background together with outside-touchable allows dismissal by tapping
        // outside; no width is set here.
        this.setOutsideTouchable(true);
    }
}
