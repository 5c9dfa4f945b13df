/*
 * Dialog that asks for a new name. Cancel just closes it, confirm closes it and hands the typed
 * text to nameListener, and a ButtonEnableWatcher keeps confirm disabled while the input is empty.
 */
package com.quanotra.longto.device.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.device.R;
import com.quanotra.longto.device.databinding.DialogCleanerRenameBinding;

public final class RenameDialog extends BaseDialog {

    public NameConfirmListener nameListener;

    @Override
    public View createContentView(LayoutInflater inflater) {
        DialogCleanerRenameBinding binding = DialogCleanerRenameBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initContentView(View view) {
        if (view != null) {
            View cancel = view.findViewById(R.id.cancel);
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel makes no call to nameListener.
                        dismiss();
                    }
                });
            }
        }

        View confirm = view != null ? view.findViewById(R.id.confirm) : null;
        EditText input = view != null ? view.findViewById(R.id.input) : null;

        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // A missing input field yields an empty name instead of null, so the listener
                    // always gets a non-null String, for example "".
                    CharSequence name = input != null ? input.getText() : null;
                    if (name == null) {
                        name = "";
                    }
                    if (nameListener != null) {
                        nameListener.onNameConfirmed(name.toString());
                    }
                }
            });
        }

        if (input != null) {
            // Confirm's enabled state changes only on the first edit, and until then it keeps
            // whatever the layout sets.
            input.addTextChangedListener(new ButtonEnableWatcher(confirm));
        }
    }

    /**
     * Called at most once per confirm tap, after the dialog has been dismissed.
     */
    public interface NameConfirmListener {
        void onNameConfirmed(String name);
    }
}
