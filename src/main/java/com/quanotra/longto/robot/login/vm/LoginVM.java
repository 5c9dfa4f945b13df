/*
 * Holds the login screen's observable results and starts a background fetch of translation data
 * for a product. Four SingleLiveData fields carry code, login, second-login and reset outcomes to
 * observers. loadInternational is static and takes the view model as a parameter. It calls the
 * service's getTranslate on an io thread and delivers the response on the Android main thread to
 * an InternationalCallback built from the view model and the activity name.
 */
package com.quanotra.longto.robot.login.vm;

import android.text.TextUtils;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.frame.SingleLiveData;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.international.model.International;
import com.quanotra.longto.robot.login.model.LoginResult;
import com.quanotra.longto.robot.login.model.ResetResult;
import com.quanotra.longto.robot.login.model.SecondLoginResult;

import login.api.InternationalCallback;
import login.api.LoginApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class LoginVM extends BaseViewModel<LoginApi> {
    public SingleLiveData<Integer> codeResult = new SingleLiveData<>();

    /**
     * 登录结果
     */
    public SingleLiveData<Response<LoginResult>> loginResult = new SingleLiveData<>();

    public SingleLiveData<SecondLoginResult> secondLoginResult = new SingleLiveData<>();

    /**
     * 重置密码结果
     */
    public SingleLiveData<ResetResult> resetResult = new SingleLiveData<>();

    /**
     * Nothing happens when productCode is null or empty, when the view model's service is not set,
     * or when getTranslate returns a null observable, so no callback fires in those cases.
     */
    public static final void loadInternational(LoginVM loginVM, String activityName, String productCode) {
        if (!TextUtils.isEmpty(productCode) && loginVM.service != null) {
            Intrinsics.checkNotNull(productCode);
            Observable<Response<International>> responseObservable = loginVM.service.getTranslate(productCode);
            if (responseObservable != null) {
                responseObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InternationalCallback(loginVM, activityName));
            }
        }
    }
}
