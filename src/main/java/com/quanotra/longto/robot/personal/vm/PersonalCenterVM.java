/*
 * Loads the signed-in user's profile and saves name or avatar edits for the personal center
 * screen. loadUserInfo zips the login-info and company-list requests through ProfileMerger, then
 * keeps the merged SimpleUser in `user` and posts the response to userResponseLiveData. renameUser
 * sends the edit and then calls loadUserInfo again, whatever the result. The shared
 * avatarSyncPending flag links the two methods, so the reload after a rename also posts an
 * AvatarEvent with the fresh data.
 */
package com.quanotra.longto.robot.personal.vm;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.common.model.eventbus.AvatarEvent;
import com.quanotra.longto.robot.personal.model.ReNameParam;
import com.quanotra.longto.robot.personal.model.SimpleUser;

import app.log.Logger;
import app.net.observer.BaseObserver;
import personal.remote.PersonalApi;

import io.reactivex.Observable;

public final class PersonalCenterVM extends BaseViewModel<PersonalApi> {
    public final MutableLiveData<VBean<SimpleUser>> userInfoLiveData = new MutableLiveData();
    public final MutableLiveData<Response<SimpleUser>> userResponseLiveData = new MutableLiveData();
    /**
     * Holds the latest merged user; only a successful load sets it, and a failed load leaves the
     * previous value in place.
     */
    public SimpleUser user;

    /**
     * Set to true by renameUser and cleared by the next loadUserInfo callback, so at most one
     * AvatarEvent follows each rename.
     */
    public boolean avatarSyncPending;

    public final void loadUserInfo() {
        Observable personalObservable = service != null ? this.service.getLoginInfo() : null;
        Observable companyListObservable = service != null ? this.service.getCompanyList() : null;

        // zip waits for both requests and calls ProfileMerger once with one item from each, so a
        // profile and its company list are always delivered together.
        Observable.zip(personalObservable, companyListObservable, ProfileMerger.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        Response userResponse = (Response) t;

                        Logger.info("PersonalCenterVM", "getInformation success");
                        SimpleUser simpleUser = (SimpleUser) userResponse.getData();
                        user = simpleUser;
                        // Observers receive the merged response even when ProfileMerger set a
                        // non-200 code; in that case the data is an empty SimpleUser.
                        userResponseLiveData.setValue(userResponse);

                        if (avatarSyncPending) {
                            avatarSyncPending = false;
                            // The event carries the avatar, nickname and avatar resource id read
                            // back from the server after the rename, not the values the caller
                            // passed in.
                            EventBus.getDefault().post(new AvatarEvent(simpleUser.getAvatar(), simpleUser.getNickName(), simpleUser.getUserAvatarResourceId()));
                        }
                    }

                    @Override
                    public void handleError(ApiException e) {
                        Logger.error("PersonalCenterVM", "getInformation fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                        Response response = new Response();
                        response.setCode(e.getCode());
                        response.setMsg(e.getMessage());
                        // An empty SimpleUser is attached so observers reading getData() on the
                        // error path still get an object.
                        response.setData(new SimpleUser());
                        userResponseLiveData.setValue(response);

                        if (avatarSyncPending) {
                            // The flag is cleared without posting an event, so a failed reload
                            // sends no avatar update.
                            avatarSyncPending = false;
                        }
                    }


                });
    }

    public final void renameUser(String id, String newName, String avatarResId) {
        ReNameParam param = new ReNameParam(id, newName, avatarResId);
        // Null or empty arguments are replaced by empty strings in the request body.
        if (TextUtils.isEmpty(id)) {
            param.setUserId("");
        }

        if (TextUtils.isEmpty(newName)) {
            param.setUserNickName("");
        }

        if (TextUtils.isEmpty(avatarResId)) {
            param.setUserAvatarResourceId("");
        }

        if (service != null) {
            Observable<Response<Void>> saveRequest = this.service.saveUserInfo(param);
            if (saveRequest != null) {
                saveRequest.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {

                            @Override
                            public void onSuccess(Object t) {
                                Logger.info("PersonalCenterVM", "reNickName success");
                                avatarSyncPending = true;

                                loadUserInfo();
                            }

                            @Override
                            public void handleError(ApiException e) {
                                Logger.error("PersonalCenterVM", "reNickName fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                                // The error path also sets the flag and reloads, so the screen
                                // resyncs with the server whether or not the save took effect.
                                avatarSyncPending = true;
                                loadUserInfo();
                            }


                        });
            }
        }
    }

}
