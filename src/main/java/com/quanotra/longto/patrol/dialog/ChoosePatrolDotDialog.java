/*
 * Same dot-picking grid as ChoosePatrolDotAddDialog, plus a delete control. Tapping a dot reports
 * the PoseBean and the stored position through onDotChosen, while the delete view reports only the
 * position through onDotDeleted. The caller sets dots, position and listener before showing it,
 * because onCreate reads dots to size the dialog and initContentView copies them into a
 * PatrolDotAdapter. Both actions dismiss the dialog before calling back, and with no listener set
 * the dismiss is all that happens.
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
import com.quanotra.longto.patrol.databinding.DialogPatrolDotBinding;

import java.util.List;

public final class ChoosePatrolDotDialog extends BaseDialog {
    /**
     * Echoed back unchanged in both callbacks; the dialog never uses it for anything else.
     */
    public int position;
    public List<? extends PoseBean> dots;
    public DotActionListener listener;
    
    @Override
    public View createContentView(final LayoutInflater layoutInflater) {
        final View root = DialogPatrolDotBinding.inflate(layoutInflater).getRoot();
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
        final List<? extends PoseBean> dots = this.dots;
        // Copies the dots into the adapter list, leaving it empty when dots is null.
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
        patrolDotAdapter.listener = new PatrolDotAdapter.OnDotClickListener() {
            @Override
            public void onDotClick(String name, PoseBean bean) {
                ChoosePatrolDotDialog.this.dismiss();
                final DotActionListener listener = ChoosePatrolDotDialog.this.listener;
                if (listener != null) {
                    listener.onDotChosen(bean, ChoosePatrolDotDialog.this.position);
                }
            }
        };
        if (view != null) {
            // The delete view is wired only when the layout has it, and its tap carries no dot,
            // only the position.
            final View viewById2 = view.findViewById(R.id.delete);
            if (viewById2 != null) {
                viewById2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(final View view) {
                        ChoosePatrolDotDialog.this.dismiss();
                        final DotActionListener listener = ChoosePatrolDotDialog.this.listener;
                        if (listener != null) {
                            listener.onDotDeleted(ChoosePatrolDotDialog.this.position);
                        }
                    }
                });
            }
        }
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
        final int shownRows = (rows > 6) ? 6 : rows;
        final int listHeight = shownRows * 76 + 60;
        // This fixed height, added on top of the grid height, is the only sizing difference from
        // ChoosePatrolDotAddDialog.
        final int extraHeight = 56;
        dialogWidth = 0;
        // For example, 5 dots give 3 rows, so 3 * 76 + 60 = 288, plus 56 = 344; 13 dots cap at 6
        // rows, giving 516 + 56 = 572; no dots give 60 + 56 = 116.
        dialogHeight = listHeight + extraHeight;
    }
    
    public interface DotActionListener
    {
        void onDotChosen(final PoseBean p0, final int p1);
        
        void onDotDeleted(final int p0);
    }
}
