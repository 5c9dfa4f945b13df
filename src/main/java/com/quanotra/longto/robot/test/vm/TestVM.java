/*
 * View model that carries one LiveData of LocationResult, with RegeoApi as its BaseViewModel
 * service type.
 */
package com.quanotra.longto.robot.test.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.robot.test.model.LocationResult;

import app.location.RegeoApi;

/**
 * Holds the last reverse-geocoded location; LocationObserver sets it.
 */
public class TestVM extends BaseViewModel<RegeoApi> {
    public final MutableLiveData<LocationResult> location = new MutableLiveData<>();
}
