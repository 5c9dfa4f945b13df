/*
 * Exposes two SingleLiveData results, for registration and for sending a code, on a BaseViewModel
 * typed to RegisterApi; each result is a Response with no body.
 */
package com.quanotra.longto.robot.login.vm;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.frame.SingleLiveData;
import com.quanotra.longto.base.network.response.Response;

import login.api.RegisterApi;

public final class RegisterVM extends BaseViewModel<RegisterApi> {

    public SingleLiveData<Response<Void>> registerResult = new SingleLiveData<>();

    public SingleLiveData<Response<Void>> sendCodeResult = new SingleLiveData<>();
}
