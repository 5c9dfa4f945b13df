/*
 * Shows each DictionaryBean as one text row, labelled with the text AppUtils resolves from the
 * entry's translate code. Each row gets a DictionaryChooseClickListener that receives this
 * adapter, the shown name and the entry's dict code.
 */
package com.quanotra.longto.common.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.common.R;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;

import app.util.AppUtils;
import ui.dictionary.choose.DictionaryChooseClickListener;

/**
 * Lists dictionary entries by their translated name; a tap reports the name and the code.
 */
public class DictionaryChooseAdapter extends BasicAdapter<DictionaryBean> {
    public OnItemClickListener itemClickListener;

    public DictionaryChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses item_type whatever the view type. onBindItem casts the row's root view to
        // TextView.
        return R.layout.item_type;
    }

    @Override
    public void onBindItem(@NonNull CommonVH holder, @NonNull DictionaryBean item, int position) {
        String name = AppUtils.getLocalizedText(item.getDictTranslateCode());
        ((TextView) holder.itemView).setText(name);
        // A new listener is set on every bind, so a recycled row reports the item it shows now,
        // not an earlier one.
        holder.itemView.setOnClickListener(new DictionaryChooseClickListener(this, name, item.getDictCode()));
    }

    public interface OnItemClickListener {
        void onItemSelected(String name, String value);
    }
}
