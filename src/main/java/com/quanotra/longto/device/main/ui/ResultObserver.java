/*
 * Shows the response's message as a toast whenever a Response arrives whose code is not 200; a
 * response with code 200 produces nothing. There are three shared instances with indices 0, 1 and
 * 2. The index fixed at construction picks the branch in onChanged, and all three branches behave
 * the same.
 */
package com.quanotra.longto.device.main.ui;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.Response;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver<T> implements Observer<Response<T>> {

    public static final ResultObserver<Void> FIRST_RESULT = new ResultObserver<Void>(0);
    public static final ResultObserver<Void> SECOND_RESULT = new ResultObserver<Void>(1);
    public static final ResultObserver<Void> THIRD_RESULT = new ResultObserver<Void>(2);

    public final int resultIndex;

    public ResultObserver(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    @Override public final void onChanged(com.quanotra.longto.base.network.response.Response<T> it) {
        switch (this.resultIndex) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // 200 is the only code treated as success. For example, code 500 toasts getMsg(),
                // while 200 stays silent.
                if (200 != it.getCode()) {
                    AppUtils.showToast(it.getMsg());
                }
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (200 != it.getCode()) {
                    AppUtils.showToast(it.getMsg());
                }
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (200 != it.getCode()) {
                    AppUtils.showToast(it.getMsg());
                }
                break;
            default:
                // Any index other than 0, 1 or 2 reaches throw null, which raises a
                // NullPointerException on the first change. New instances must therefore use one
                // of these indices.
                throw null;
        }
    }
}
