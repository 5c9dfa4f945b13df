/*
 * Holds a public LiveData for the String response of a robot rename, on a view model bound to
 * RobotRenameApi through BaseViewModel; nothing in this class posts to it.
 */
package com.quanotra.longto.device.settings.detail.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;

import device.rename.api.RobotRenameApi;

public final class RobotRenameVM
        extends BaseViewModel<RobotRenameApi> {

    public final MutableLiveData<Response<String>> renameResult = new MutableLiveData<>();
}
