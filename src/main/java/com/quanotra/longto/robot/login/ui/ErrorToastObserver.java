/*
 * Shows a toast with the response message whenever a Response's code is not 200, and does nothing
 * on 200. RegisterActivity uses the single INSTANCE for its send-code result.
 */
package com.quanotra.longto.robot.login.ui;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.Response;

import app.util.AppUtils;

public final class ErrorToastObserver<T> implements Observer<Response<Object>> {
    public static final ErrorToastObserver INSTANCE = new ErrorToastObserver();

    public ErrorToastObserver() {
    }

    @Override
    public final void onChanged(Response<Object> response) {
        if (200 != response.getCode()) {
            AppUtils.showToast(response.getMsg());
        }
    }
}
