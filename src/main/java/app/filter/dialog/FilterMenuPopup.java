/*
 * Drop-down menu built from the robot type dictionary, with a filter_all entry first and a
 * filter_more entry last. Each row is tagged with its dictionary code; itemMap maps that code to
 * the code and localized name passed to the listener, and iconMap maps it to the row's label and
 * icon so select can keep exactly one row highlighted. A click notifies the listener, highlights
 * the row and dismisses the popup.
 */
package app.filter.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.dictionary.callback.RobotDictionaryLoader;
import app.util.AppUtils;

import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.LayoutTopMenuBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class FilterMenuPopup extends PopupWindow {

    public interface MenuSelectListener {
        void onSelected(String code, String name);
    }

    /**
     * Read once from resources: selectedColor marks the highlighted label, normalColor restores
     * the previously highlighted one.
     */
    public final int selectedColor;
    public final int normalColor;

    public final Context context;

    public MenuSelectListener listener;
    /**
     * Keyed by dictionary code in insertion order; a repeated code replaces the earlier entry,
     * though both rows stay in the layout.
     */
    public final LinkedHashMap<String, Pair<String, String>> itemMap = new LinkedHashMap();

    public final LinkedHashMap<String, Pair<TextView, ImageView>> iconMap = new LinkedHashMap();

    public final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The tag is the row's dictionary code, set in the constructor, and serves as the
            // lookup key.
            Pair<String, String> item = itemMap.get(view.getTag());
            MenuSelectListener selectListener = listener;
            if (selectListener != null) {
                selectListener.onSelected(item.first, item.second);
            }

            // Highlighting follows the listener call, and the popup closes last.
            select(item.first);
            dismiss();
        }
    };

    /**
     * selectedLabel and selectedIcon track the highlighted row so select can undo it; both stay
     * null until the first select.
     */
    public TextView selectedLabel;

    public ImageView selectedIcon;

    public FilterMenuPopup(Context context11) {
        super(context11);
        this.context = context11;
        this.selectedColor = ContextCompat.getColor(context11, R.color.color_478efc);
        this.normalColor = ContextCompat.getColor(context11, R.color.color_1d2129);
        List typeList = RobotDictionaryLoader.getRobotTypes();
        ArrayList items = new ArrayList();
        items.add(new DictionaryBean("filter_all", "lang.dictTranslate.robot.type.all"));
        items.addAll(typeList);
        items.add(new DictionaryBean("filter_more", "lang.dictTranslate.robot.type.filter"));
        LayoutInflater inflater = LayoutInflater.from(context11);

        // Rows are added directly to the binding's root, which is both the row container and the
        // popup content.
        LayoutTopMenuBinding binding = LayoutTopMenuBinding.inflate(LayoutInflater.from(context11));
        View contentView = binding.getRoot();

        ViewGroup content = (ViewGroup) contentView;

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            DictionaryBean item11 = (DictionaryBean) iterator.next();
            View view = inflater.inflate(R.layout.item_filter, content, false);
            String name = AppUtils.getLocalizedText(item11.getDictTranslateCode());
            String key = item11.getDictCode();
            TextView nameTv = (TextView) view.findViewById(R.id.name);
            nameTv.setText(name);
            view.setTag(key);
            view.setOnClickListener(clickListener);
            content.addView(view);
            this.itemMap.put(key, new Pair(key, name));
            this.iconMap.put(key, new Pair((TextView) view.findViewById(R.id.name), (ImageView) view.findViewById(R.id.icon)));
        }

        this.setContentView(contentView);
        // -1 is MATCH_PARENT, so the popup takes the full available width.
        this.setWidth(-1);
        this.setFocusable(true);
        // A transparent background with outside-touchable lets a touch outside the popup dismiss
        // it; focusable sends key events such as back to the popup.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOutsideTouchable(true);
    }

    /**
     * Colors the label and shows the icon of the row for code, then restores normalColor on the
     * previous label and hides the previous icon; an unknown code changes nothing. Example:
     * select("filter_all") then select("filter_more") leaves only filter_more highlighted.
     */
    public void select(String code) {
        Pair iconPair = (Pair) this.iconMap.get(code);
        if (iconPair != null) {
            ((TextView) iconPair.first).setTextColor(this.selectedColor);
            ((View) iconPair.second).setVisibility(View.VISIBLE);
            TextView labelView = this.selectedLabel;
            // Reference comparison skips the reset when the same row is selected again, which
            // would otherwise undo the highlight just applied.
            if (labelView != iconPair.first) {
                if (labelView != null) {
                    labelView.setTextColor(this.normalColor);
                }

                this.selectedLabel = (TextView) iconPair.first;
            }

            ImageView iconView = this.selectedIcon;
            if (iconView != iconPair.second) {
                if (iconView != null) {
                    ((View) iconView).setVisibility(View.INVISIBLE);
                }

                this.selectedIcon = (ImageView) iconPair.second;
            }
        }

    }
}
