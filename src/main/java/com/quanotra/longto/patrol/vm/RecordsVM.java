/*
 * Holds state for a patrol-record list: a robot id, a record list and recordsData, which wraps
 * records for observers; this class sends no requests and never writes these fields itself.
 */
package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.model.PatrolRecord;

import app.client.modules.patrol.network.RecordConfigApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡逻记录VM
 */
public final class RecordsVM extends BaseViewModel<RecordConfigApi> {
    public String robotId = "";
    /**
     * 巡检记录列表
     */
    public final ArrayList<PatrolRecord> recordList = new ArrayList<>();
    public final MutableLiveData<VBean<List<PatrolRecord>>> recordsData = new MutableLiveData<>();
}
