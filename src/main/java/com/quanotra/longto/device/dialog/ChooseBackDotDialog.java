/*
 * Shows a two-column grid of DotBean items passed in the arguments under KEY_CHARGE_DOTS and
 * reports the tapped item to dotSelectListener. onCreate sets the dialog height from the size of
 * that same list. createContentView inflates the layout, and initContentView fills a
 * BackDotAdapter and wires its click callback.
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
import com.quanotra.longto.device.databinding.DialogBackDotBinding;
import com.quanotra.longto.device.main.adapter.BackDotAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 选择充电桩
 *
 */
public final class ChooseBackDotDialog extends BaseDialog {

    /**
     * Set by the caller. When it is left null, a tap still closes the dialog but nothing is
     * reported.
     */
    public DotSelectListener dotSelectListener;

    @Override
    public void initContentView(View view) {

        RecyclerView recyclerView = view != null ? view.findViewById(R.id.company_list) : null;
        Context c = getContext();
        Objects.requireNonNull(c);
        BackDotAdapter adapter = new BackDotAdapter(c);
        Bundle bundle = getArguments();
        // A missing bundle or key gives null, which leaves the adapter empty instead of failing.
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
            // The two columns here match the row count in onCreate, where the item count is
            // halved.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        }

        adapter.listener = new BackDotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name, DotBean bean) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closing.
                ChooseBackDotDialog.this.dismiss();
                if(dotSelectListener!=null)
                dotSelectListener.onDotSelected(bean);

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
        // Adding one before the integer division rounds up, so an odd count still gets its
        // half-filled last row: 5 dots give 6 / 2 = 3 rows.
        size++;
        int group = size / 2;

        // At most 6 rows count toward the height, each adding 76 to a base of 60. With 3 rows the
        // height is 288. With 20 dots there are 10 rows, capped to 6, so the height is 516. An
        // empty or missing list gives 0 rows and a height of 60.
        int h = Math.min(group, 6) * 76 + 60;
        dialogWidth = 0;
        dialogHeight = h;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogBackDotBinding binding = DialogBackDotBinding.inflate(inflater);
        return binding.getRoot();
    }

    public interface DotSelectListener {

        void onDotSelected(DotBean bean);
    }



}
