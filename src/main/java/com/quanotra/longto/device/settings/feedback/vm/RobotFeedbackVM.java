/*
 * View model for the feedback screen that exposes two LiveData holders, one for responses with no
 * body and one for RobotFeedBackDis responses. Both are created once in the constructor and start
 * with no value.
 */
package com.quanotra.longto.device.settings.feedback.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.feedback.model.RobotFeedBackDis;

import device.feedback.api.FeedbackApi;

public final class RobotFeedbackVM extends BaseViewModel<FeedbackApi> {

    public final MutableLiveData<Response<Void>> voidResult;
    public final MutableLiveData<Response<RobotFeedBackDis>> feedbackDisResult;

    public RobotFeedbackVM() {
        voidResult = new MutableLiveData<>();
        feedbackDisResult = new MutableLiveData<>();
    }
}
