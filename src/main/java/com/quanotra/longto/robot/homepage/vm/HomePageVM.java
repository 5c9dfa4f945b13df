/*
 * Gives the home page a formatter for yyyy-MM-dd dates in the app's current locale and a LiveData
 * slot for an update-check response, with UpdateApi as the service type passed to BaseViewModel.
 */
package com.quanotra.longto.robot.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.UpdateBean;

import app.util.AppUtils;
import homepage.update.UpdateApi;

import java.text.SimpleDateFormat;

public final class HomePageVM extends BaseViewModel<UpdateApi> {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", AppUtils.currentLocale);
    public final MutableLiveData<Response<UpdateBean>> updateResult = new MutableLiveData<>();
}
