/*
 * Shows an update prompt with a version label, a list of change tips and two buttons.
 * initContentView reads KEY_VERSION and KEY_TIPS from the arguments, hides the version label when
 * no version is given, splits the tips into rows for an UpdateAdapter, and gives the update button
 * an UpdateDialogButtonListener of type 0 and the cancel button one of type 1. createContentView
 * turns the inherited cancelable flag off.
 */
package com.quanotra.longto.robot.personal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.databinding.DialogUpdateBinding;
import com.quanotra.longto.robot.personal.adapter.UpdateAdapter;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class UpdateDialog extends BaseDialog {
    public static final String KEY_APK_URL = "KEY_APK_URL";
    public static final String KEY_TIPS = "KEY_TIPS";
    public static final String KEY_VERSION = "KEY_VERSION";

    @Override
    public View createContentView(LayoutInflater inflater) {
        // The flag is inherited from BaseDialog and is set here before the layout is inflated.
        cancelable = false;
        return DialogUpdateBinding.inflate(inflater).getRoot();
    }

    @Override
    public void initContentView(View contentView) {
        // Each value falls back to an empty string when its key is absent, and is null only when
        // there are no arguments at all.
        Bundle arg = getArguments();
        String version = arg != null ? arg.getString(KEY_VERSION, "") : null;
        arg = getArguments();
        String tips = arg != null ? arg.getString(KEY_TIPS, "") : null;
        arg = getArguments();
        String apkUrl = arg != null ? arg.getString(KEY_APK_URL, "") : null;

        TextView tv_version = contentView != null ? contentView.findViewById(R.id.tv_version) : null;
        // An empty or null version hides the label; otherwise a version of "2.3.1" is shown as
        // "V2.3.1".
        if (TextUtils.isEmpty(version)) {
            if (tv_version != null) {
                tv_version.setVisibility(View.GONE);
            }
        } else {
            if (tv_version != null) {
                tv_version.setText("V" + version);
            }
        }

        RecyclerView rv = contentView != null ? contentView.findViewById(R.id.rv) : null;
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        Context context = Objects.requireNonNull(getContext());
        // The adapter is attached before its items are set below.
        UpdateAdapter adapter = new UpdateAdapter(context, null, 2);
        // The split below matches case-sensitively with no limit, so "Fix A#*#Fix B" becomes two
        // rows and text with no separator becomes one.
        if (rv != null) {
            rv.setAdapter(adapter);
        }
        // Tips are separated by "#*#"
        adapter.setItems(tips != null ? StringsKt.split(tips, new String[] {"#*#"}, false, 0) : null);

        // Type 0 opens the update page and then dismisses.
        View tv_update = contentView != null ? contentView.findViewById(R.id.tv_update) : null;
        if (tv_update != null) {
            tv_update.setOnClickListener(new UpdateDialogButtonListener(0, this));
        }

        // Type 1 only dismisses.
        View tv_cancel = contentView != null ? contentView.findViewById(R.id.tv_cancel) : null;
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new UpdateDialogButtonListener(1, this));
        }
    }
}
