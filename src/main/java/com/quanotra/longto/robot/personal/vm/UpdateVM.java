/*
 * Defines the view model for the update check: it is bound to UpdateApi and holds a LiveData slot
 * for an update response.
 */
package com.quanotra.longto.robot.personal.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.UpdateBean;

import personal.remote.UpdateApi;

public final class UpdateVM extends BaseViewModel<UpdateApi> {
    public final MutableLiveData<Response<UpdateBean>> updateLiveData=new MutableLiveData<Response<UpdateBean>>() ;
}
