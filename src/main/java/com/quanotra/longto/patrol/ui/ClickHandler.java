/*
 * Handles button clicks on the live patrol screen, with the integer kind given to the constructor
 * choosing the action. Kind 0 closes the owning activity. Kind 1 hides the retry layer, paints the
 * video surface white, resets the view model's retry count and opens the camera again. The owner
 * must be a PatrolLiveActivity, or the cast fails. Any other kind throws a NullPointerException
 * when clicked.
 */
package com.quanotra.longto.patrol.ui;

import android.graphics.Color;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.quanotra.longto.patrol.vm.PatrolLiveVM;

public final class ClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }

            {
                PatrolLiveActivity activity = (PatrolLiveActivity) this.owner;

                if (activity.binding != null) {
                    {
                        FrameLayout retryLayer = activity.binding.retryLayer;
                        if (retryLayer != null) {
                            retryLayer.setVisibility(View.GONE);
                        }
                    }
                }

                if (activity.binding != null) {
                    {
                        final SurfaceView videoView = activity.binding.videoView;
                        if (videoView != null) {
                            videoView.setBackgroundColor(Color.WHITE);
                        }
                    }
                }

                PatrolLiveVM viewModel = activity.viewModel;
                if (viewModel != null) {
                    // This resets the same count that initObserver and the video info handler also
                    // reset to 0.
                    viewModel.retryCount = 0;
                    viewModel.openCamera();
                }
            }

        } else {
            ((PatrolLiveActivity) this.owner).finish();
        }
    }

    public ClickHandler(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    public final int kind;
    public final Object owner;
}
