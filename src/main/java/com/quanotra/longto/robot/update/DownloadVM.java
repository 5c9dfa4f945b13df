package com.quanotra.longto.robot.update;

import com.quanotra.longto.base.frame.BaseViewModel;

import app.update.DownloadApi;

/**
 * Holds the download service for the apk update.
 */
public final class DownloadVM extends BaseViewModel<DownloadApi> {

    /** The result of one download: success with its tag, or failure with a message. */
    public interface UpdateListener {
        void onResult(boolean success, String tag, String msg);
    }
}
