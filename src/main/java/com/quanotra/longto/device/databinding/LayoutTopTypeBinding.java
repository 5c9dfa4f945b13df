/*
 * Binds the layout_top_type view, whose root is a NestedScrollView holding a LinearLayout with ID
 * content. inflate builds the view and passes it to bind, which looks up that child and throws an
 * exception naming the ID when it is absent.
 */
package com.quanotra.longto.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quanotra.longto.device.R;

public final class LayoutTopTypeBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout content;

    private LayoutTopTypeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopTypeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the lookup an early exit. The success path returns from inside
        // it, so the code after the block runs only when the child was not found.
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
              if (content == null) {
                  break missingId;
              }

            // The root cast throws ClassCastException if the layout root is not a
            // NestedScrollView.
            return new LayoutTopTypeBinding((NestedScrollView) rootView, content);
        }
        // The integer ID is turned into its full resource name so the message names the view
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_top_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
