/*
 * Shows the given pose dots in a two-column grid and reports which one the user taps. The caller
 * fills dots, position and listener. onCreate sizes the dialog from the dot count, and
 * initContentView loads the same dots into a PatrolDotAdapter and hooks its click callback. A tap
 * closes the dialog and hands the tapped PoseBean, together with the stored position, to the
 * DotChosenListener.
 */
package com.quanotra.longto.patrol.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.adapter.PatrolDotAdapter;
import com.quanotra.longto.patrol.databinding.DialogPatrolDotAddBinding;

import java.util.List;

public final class ChoosePatrolDotAddDialog extends BaseDialog {
    /**
     * Nothing in the dialog reads this except the callback, which passes it back unchanged with
     * the chosen dot so the caller can tell which slot the choice is for.
     */
    public int position;
    public List<? extends PoseBean> dots;
    public DotChosenListener listener;
    
    @Override
    public View createContentView(final LayoutInflater layoutInflater) {
        final View root = DialogPatrolDotAddBinding.inflate(layoutInflater).getRoot();
        return root;
    }

    @Override
    public void initContentView(final View view) {
        View viewById;
        if (view != null) {
            viewById = view.findViewById(R.id.company_list);
        }
        else {
            viewById = null;
        }
        final RecyclerView list = (RecyclerView)viewById;
        final Context context = this.getContext();
        final PatrolDotAdapter patrolDotAdapter = new PatrolDotAdapter(context);
        // The dots are copied into the adapter's own list, and a null dots field leaves the grid
        // empty rather than failing.
        final List<? extends PoseBean> dots = this.dots;
        patrolDotAdapter.dots.clear();
        if (dots != null) {
            patrolDotAdapter.dots.addAll(dots);
        }
        patrolDotAdapter.notifyDataSetChanged();
        if (list != null) {
            list.setAdapter(patrolDotAdapter);
        }
        if (list != null) {
            final Context context2 = this.getContext();
            list.setLayoutManager(new GridLayoutManager(context2, 2));
        }
        // The dialog is dismissed first, and only then does the listener, if set, receive the
        // tapped bean; the name argument from the adapter is ignored.
        patrolDotAdapter.listener = new PatrolDotAdapter.OnDotClickListener() {
            @Override
            public void onDotClick(String name, PoseBean bean) {
                ChoosePatrolDotAddDialog.this.dismiss();
                final DotChosenListener listener = ChoosePatrolDotAddDialog.this.listener;
                if (listener != null) {
                    listener.onDotChosen(bean, ChoosePatrolDotAddDialog.this.position);
                }
            }
        };
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final List<? extends PoseBean> dots = this.dots;
        int size;
        if (dots != null) {
            size = dots.size();
        }
        else {
            size = 0;
        }
        // Height follows the number of rows (two dots per row), capped at six rows
        final int count = size + 1;
        final int rows = count / 2;
        // For example, 5 dots give (5 + 1) / 2 = 3 rows and 3 * 76 + 60 = 288; 13 dots give 7
        // rows, capped to 6, so 516; no dots or a null list give 60.
        final int height = ((rows > 6) ? 6 : rows) * 76 + 60;
        dialogWidth = 0;
        dialogHeight = height;
    }
    
    public interface DotChosenListener
    {
        void onDotChosen(final PoseBean p0, final int p1);
    }
}
