/*
 * Binds FaultBean items to the item_specific_fault row layout of the fault list. Each row shows
 * the fault type name, translated from the bean's code, and the creation time. A divider line
 * appears under the last row only.
 */
package com.quanotra.longto.device.settings.faults.adapter;

import android.content.Context;
import android.view.View;

import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.CommonVH;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.settings.faults.model.FaultBean;

import app.international.cache.InternationalHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificFaultAdapter extends BasicAdapter<FaultBean> {

    public SpecificFaultAdapter(Context context) {
        super(context);
        // The Kotlin null check throws on a null context, but only after the superclass
        // constructor has already received it.
        Intrinsics.checkNotNullParameter(context, "context");
    }


    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_specific_fault;
    }

    /**
     * Bottom line example with 3 items: positions 0 and 1 hide it, and position 2 shows it because
     * 2 + 1 equals the size.
     */
    @Override
    public void onBindItem(CommonVH holder, FaultBean bean, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");

        // only the last item shows the bottom line
        holder.setVisible(R.id.bottom_line, ((position + 1) == items.size() ? View.VISIBLE : View.GONE));

        // The bean holds a translation code rather than display text, and InternationalHelper maps
        // it to the text that is shown.
        holder.setText2(R.id.name, InternationalHelper.INSTANCE.translate(bean.getLogTypeTranslateCode()));
        holder.setText2(R.id.time, bean.getCreatedTime());
    }


}
