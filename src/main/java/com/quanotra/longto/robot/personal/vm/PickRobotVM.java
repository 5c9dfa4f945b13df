/*
 * Defines the view model for picking a robot: it is bound to RobotListApi and holds a LiveData
 * slot for a robot list response.
 */
package com.quanotra.longto.robot.personal.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.PickRobotBean;

import personal.remote.RobotListApi;

import java.util.List;

public final class PickRobotVM extends BaseViewModel<RobotListApi> {
    /**
     * Nothing in this class fetches the list, so any value arrives from code that calls setValue
     * or postValue on this field.
     */
    public final MutableLiveData<Response<List<PickRobotBean>>> robotsLiveData = new MutableLiveData<Response<List<PickRobotBean>>>();
}
