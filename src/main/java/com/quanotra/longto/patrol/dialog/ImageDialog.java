/*
 * Displays one image whose address comes from the KEY_URL argument, loading it with Picasso into
 * the ImageView built as the content view.
 */
package com.quanotra.longto.patrol.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.quanotra.longto.base.dialog.BaseDialog;
import com.squareup.picasso.Picasso;

import app.context.AppContext;

public final class ImageDialog extends BaseDialog {
    @Override
    public View createContentView(final LayoutInflater layoutInflater) {
        return new ImageView(this.getContext());
    }

    @Override
    public void initContentView(final View view) {
        final Bundle arguments = this.getArguments();
        String s;
        if (arguments != null) {
            final String string = arguments.getString("KEY_URL", "");
            if (string != null) {
                // Drop the query part of the URL
                final int index = string.indexOf("?");
                String substring = string;
                // For example, "photos/a.jpg?size=2" becomes "photos/a.jpg", while a string with
                // no '?' is used as is.
                if (-1 != index) {
                    substring = string.substring(0, index);
                }
                s = substring;
            }
            else {
                s = "";
            }
        }
        else {
            s = "";
        }
        // A missing argument bundle, a missing key or an empty URL leaves the image view blank
        // instead of asking Picasso to load an empty path.
        if (!TextUtils.isEmpty(s)) {
            // The cast relies on the view passed in being the ImageView created in
            // createContentView.
            Picasso.with(AppContext.application).load(s).into((ImageView)view, null);
        }
    }
}
