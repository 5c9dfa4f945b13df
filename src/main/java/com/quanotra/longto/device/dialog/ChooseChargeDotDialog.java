/*
 * Presents DotBean entries from the KEY_CHARGE_DOTS argument in a two-column ChargeDotAdapter grid
 * and passes the chosen one to dotSelectListener. onCreate derives the dialog height from that
 * same list. createContentView inflates the layout, and initContentView loads the adapter,
 * attaches it and sets the item callback.
 */
package com.quanotra.longto.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.DialogChargeDotBinding;
import com.quanotra.longto.device.main.adapter.ChargeDotAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 选择充电桩
 *
 */
public final class ChooseChargeDotDialog extends BaseDialog {

    /**
     * Optional. When it is null, tapping an item only dismisses the dialog.
     */
    public DotSelectListener dotSelectListener;

    @Override
    public void initContentView(View view) {

        RecyclerView recyclerView = view != null ? view.findViewById(R.id.company_list) : null;
        Context c = getContext();
        Objects.requireNonNull(c);
        ChargeDotAdapter adapter = new ChargeDotAdapter(c);
        Bundle bundle = getArguments();
        // With no bundle or no key the list is null and the grid simply stays empty.
        ArrayList<DotBean> list = (bundle!=null) ? bundle.getParcelableArrayList("KEY_CHARGE_DOTS") : null;
        adapter.list.clear();
        if (list != null) {
            adapter.list.addAll(list);
        }
        adapter.notifyDataSetChanged();

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        if (recyclerView != null) {
            Context context = this.getContext();
            Objects.requireNonNull(context);
            // The span of 2 is what makes onCreate halve the item count when it works out the
            // rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        adapter.listener = new ChargeDotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, DotBean bean) {
                // The listener is called before dismiss here, so it runs while the dialog is still
                // showing.
                if(dotSelectListener!=null)
                    dotSelectListener.onDotSelected(bean);
                ChooseChargeDotDialog.this.dismiss();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //列表高度自适应
        Bundle bundle = getArguments();
         ArrayList<DotBean> list = (bundle!=null) ? bundle.getParcelableArrayList("KEY_CHARGE_DOTS") : null;
        int size = list != null ? list.size() : 0;
        // The increment makes the division round up. For example, 3 dots become 4, giving 2 rows,
        // and 4 dots become 5, which also gives 2 rows.
        size++;
        int group = size / 2;

        // The row count is capped at 6, and each row adds 76 to a base of 60. So 2 rows give 212,
        // the cap gives 516, and no dots give 60.
        int h = Math.min(group, 6) * 76 + 60;
        dialogWidth = 0;
        dialogHeight = h;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogChargeDotBinding binding = DialogChargeDotBinding.inflate(inflater);
        return binding.getRoot();
    }

    public interface DotSelectListener {

        void onDotSelected(DotBean bean);
    }



}
