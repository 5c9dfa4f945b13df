/*
 * Reacts to a Boolean LiveData for PatrolLiveActivity, with the integer kind given to the
 * constructor choosing the reaction. Kind 0 handles failure: true hides the loading layer, shows
 * the retry layer and turns the video surface black. Kind 1 handles loading: true shows the
 * loading layer. For both kinds, false changes nothing. Any other kind throws a
 * NullPointerException on the first value, and the owner must be a PatrolLiveActivity or the cast
 * fails.
 */
package com.quanotra.longto.patrol.ui;

import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

public final class StateObserver<T> implements Observer {
    @Override
    public final void onChanged(Object it) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            PatrolLiveActivity activity = (PatrolLiveActivity) this.owner;
            // Unboxing a null value throws, so the observed data must hold true or false.
            boolean loading = (Boolean) it;
            if (loading) {
                if (activity.binding != null) {
                    {
                        FrameLayout flowLayer = activity.binding.flowLayer;
                        if (flowLayer != null) {
                            flowLayer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            return;
        }

        {
            PatrolLiveActivity activity = (PatrolLiveActivity) this.owner;
            boolean failed = (Boolean) it;
            if (failed) {
                if (activity.binding != null) {
                    {
                        FrameLayout flowLayer = activity.binding.flowLayer;
                        if (flowLayer != null) {
                            flowLayer.setVisibility(View.GONE);
                        }
                    }
                }
                if (activity.binding != null) {
                    FrameLayout retryLayer = activity.binding.retryLayer;
                    if (retryLayer != null) {
                        retryLayer.setVisibility(View.VISIBLE);
                    }
                }
                if (activity.binding != null) {
                    SurfaceView videoView = activity.binding.videoView;
                    if (videoView != null) {
                        // The surface is black while the retry layer is shown; ClickHandler turns
                        // it white on retry, and info code 702 makes it transparent.
                        videoView.setBackgroundColor(Color.BLACK);
                    }
                }
            }
        }
    }

    public StateObserver(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    public final int kind;
    public final Object owner;
}
