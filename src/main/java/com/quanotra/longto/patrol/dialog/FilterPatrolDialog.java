/*
 * Collects one filter string and returns it through FilterConfirmListener. Cancel only dismisses.
 * Typing in the input toggles confirm through ConfirmEnableWatcher, so after any edit confirm is
 * enabled only while the input holds text. Confirming dismisses first, then reads the input text
 * and passes it as a string to the listener, if one is set.
 */
package com.quanotra.longto.patrol.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.databinding.DialogPatrolFilterBinding;

public final class FilterPatrolDialog extends BaseDialog {
    public FilterConfirmListener listener;
    
    @Override
    public View createContentView(final LayoutInflater layoutInflater) {
        final View root = DialogPatrolFilterBinding.inflate(layoutInflater).getRoot();
        return root;
    }

    @Override
    public void initContentView(final View view) {
        if (view != null) {
            final View viewById = view.findViewById(R.id.cancel);
            if (viewById != null) {
                viewById.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(final View view) {
                        FilterPatrolDialog.this.dismiss();
                    }
                });
            }
        }
        // Either the confirm view or the input may be missing, or the root view may be null, and
        // each step below checks for null instead of failing.
        View viewById2;
        if (view != null) {
            viewById2 = view.findViewById(R.id.confirm);
        }
        else {
            viewById2 = null;
        }
        EditText editText;
        if (view != null) {
            editText = (EditText)view.findViewById(R.id.input);
        }
        else {
            editText = null;
        }
        if (editText != null) {
            editText.addTextChangedListener(new ConfirmEnableWatcher(viewById2));
        }
        if (viewById2 != null) {
            viewById2.setOnClickListener(new View.OnClickListener() {
                public final void onClick(final View v) {
                    FilterPatrolDialog.this.dismiss();
                    final FilterConfirmListener listener = FilterPatrolDialog.this.listener;
                    if (listener != null) {
                        // The input is looked up again at click time from the captured root view,
                        // so the text passed on is whatever the field holds when confirm is
                        // tapped.
                        final EditText input = (EditText)view.findViewById(R.id.input);
                        listener.onFilterConfirmed(String.valueOf(input != null ? input.getText() : null));
                    }
                }
            });
        }
    }
    
    public interface FilterConfirmListener
    {
        void onFilterConfirmed(final String p0);
    }
}
