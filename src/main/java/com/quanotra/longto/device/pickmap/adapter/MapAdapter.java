/*
 * Binds map records to list rows. Each bind marks a row selected when its map id matches
 * selectedMapId, shows the in-use label when it matches usingMapId, and loads the thumbnail with
 * Picasso. The owner must rebind rows after changing either id, because the selection flag on each
 * bean is recomputed only in onBindItem. A row click goes to a MapItemClickListener built with
 * this adapter, the bean and its position.
 */
package com.quanotra.longto.device.pickmap.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.context.AppContext;
import app.pickmap.adapter.MapItemClickListener;
import app.util.AppUtils;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.pickmap.model.MapItemBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class MapAdapter extends BasicAdapter<MapItemBean> {

    public final Drawable normalBackground;
    public final Drawable selectedBackground;

    /**
     * Compared case-sensitively with each bean's map id; a null value matches no row.
     */
    public String usingMapId = "";
    public String lastMapId = "";
    /**
     * Placed between the map name and the secondary name in each row label.
     */
    public String nameSeparator;
    public String selectedMapId = "";
    public final ArrayList<Integer> positions = new ArrayList<>();

    public MapAdapter(Context context) {
        super(context);
        // Both backgrounds are loaded once here and each row gets its own copy from their constant
        // state, instead of being loaded again on each bind.
        normalBackground = context.getDrawable(R.drawable.shape_bg_white_r8_shadow);
        selectedBackground = context.getDrawable(R.drawable.shape_bg_e8f3ff_r8_shadow);
        String string = context.getString(R.string.map_name_line);
        nameSeparator = string;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_map;
    }

    @Override
    public void onViewHolderCreated(CommonVH vh, int layoutResId) {
        vh.setText2(R.id.cloud, AppUtils.getLocalizedText("lang.dictTranslate.map.iclouldDes"));
        vh.setText2(R.id.using, AppUtils.getLocalizedText("lang.dictTranslate.map.useStatus.inUse"));
    }

    @Override
    public void onBindItem(CommonVH holder, MapItemBean mapItem, int position) {
        String selected = selectedMapId;
        // The flag is written back into the bean on every bind, so after a bind it follows
        // selectedMapId rather than any earlier state.
        mapItem.setMSelected(selected != null && StringsKt.equals(selected, mapItem.getMapId(), false));
        // Only the last row shows the bottom line: with 5 items, position 4 gives 4 + 1 == 5.
        holder.setVisible(R.id.bottom_line, position + 1 == items.size() ? View.VISIBLE : View.GONE);
        int rootId = R.id.root;
        Drawable background = mapItem.getMSelected() ? selectedBackground : normalBackground;
        View hr = holder.findView(rootId);
        if (hr != null) {
            hr.setBackground(background.getConstantState().newDrawable(hr.getResources()));
        }

        int iconId = mapItem.getMSelected() ? R.mipmap.icon_selected : R.drawable.shape_oval_f2f3f5;
        holder.setImageRes(R.id.dot, iconId);
        String using = usingMapId;
        // INVISIBLE keeps the label's space in the layout, unlike the GONE used for the bottom
        // line.
        holder.setVisible(R.id.using, using != null && StringsKt.equals(using, mapItem.getMapId(), false) ? View.VISIBLE : View.INVISIBLE);
        // A null secondary name is concatenated as the text null.
        String text = mapItem.getMapName() + nameSeparator + mapItem.getSecondaryName();
        holder.setText2(R.id.name, text);
        // Strip the query part so the same image is not reloaded for a changed signature
        String url = mapItem.getThumbnailDownloadUrl();
        if (url != null) {
            int index = StringsKt.indexOf(url, "?", 0, false);
            if (index != -1) {
                url = url.subSequence(0, index).toString();
            }
        } else {
            url = "";
        }
        View hr2 = holder.findView(R.id.map);
        if (!TextUtils.isEmpty(url) && hr2 != null) {
            // The tag holds the last URL loaded into this view, so a recycled row calls Picasso
            // only when its trimmed URL differs; a.png?sig=1 and a.png?sig=2 both become a.png and
            // load once.
            Object tag = hr2.getTag();
            if (tag == null || !tag.equals(url)) {
                hr2.setTag(url);
                Picasso.with(AppContext.application).load(url).into((ImageView) hr2, null);
            }
        }
        View.OnClickListener listener = new MapItemClickListener(this, mapItem, position);
        holder.setOnClick(rootId,listener);
    }

}
