/*
 * Holds state for a patrol media list over PatrolMediaApi: a LiveData for the loaded list, a
 * search key, a local list and an index into it. No methods are declared here, so all loading and
 * updating is done by code outside this class.
 */
package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.patrol.model.PatrolMedia;

import app.client.modules.patrol.network.PatrolMediaApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更视频、图片媒体内容列表的数据管理
 */
public final class MediasVM extends BaseViewModel<PatrolMediaApi> {

    public final MutableLiveData<VBean<List<PatrolMedia>>> mediasData = new MutableLiveData<>();

    public String searchKey = "";

    /**
     * Final reference: callers change its contents but cannot replace the list.
     */
    public final ArrayList<PatrolMedia> mediaList = new ArrayList<>();

    public int mediaIndex;


}
