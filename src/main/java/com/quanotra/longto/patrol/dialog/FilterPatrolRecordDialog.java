/*
 * Collects a task name and a task map string and returns both through RecordFilterListener. Cancel
 * only dismisses. Confirm dismisses, reads task_name and task_map from the root view at tap time,
 * converts each to a string and passes them to the listener, if set, with the name first. No text
 * watcher gates confirm here, unlike FilterPatrolDialog, so either field may be empty when
 * confirmed.
 */
package com.quanotra.longto.patrol.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.patrol.R;
import com.quanotra.longto.patrol.databinding.DialogPatrolRecordFilterBinding;

public final class FilterPatrolRecordDialog extends BaseDialog {
    public RecordFilterListener listener;
    
    @Override
    public View createContentView(final LayoutInflater layoutInflater) {
        final View root = DialogPatrolRecordFilterBinding.inflate(layoutInflater).getRoot();
        return root;
    }

    @Override
    public void initContentView(final View view) {
        if (view != null) {
            final View viewById = view.findViewById(R.id.cancel);
            if (viewById != null) {
                viewById.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(final View view) {
                        FilterPatrolRecordDialog.this.dismiss();
                    }
                });
            }
        }
        if (view != null) {
            final View viewById2 = view.findViewById(R.id.confirm);
            if (viewById2 != null) {
                viewById2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(final View v) {
                        FilterPatrolRecordDialog.this.dismiss();
                        // Both fields are read from the captured root view at tap time. A field
                        // missing from the layout is handled by the null check rather than a
                        // crash.
                        final EditText editText = (EditText)view.findViewById(R.id.task_name);
                        final String string = String.valueOf(editText != null ? editText.getText() : null);
                        final EditText editText2 = (EditText)view.findViewById(R.id.task_map);
                        final String string2 = String.valueOf(editText2 != null ? editText2.getText() : null);
                        final RecordFilterListener listener = FilterPatrolRecordDialog.this.listener;
                        if (listener != null) {
                            listener.onRecordFilterConfirmed(string, string2);
                        }
                    }
                });
            }
        }
    }
    
    public interface RecordFilterListener
    {
        void onRecordFilterConfirmed(final String p0, final String p1);
    }
}
