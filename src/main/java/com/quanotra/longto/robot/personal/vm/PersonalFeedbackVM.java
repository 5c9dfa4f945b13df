/*
 * Serves the feedback screen with a paged history of submitted feedback and the option lists used
 * to file new feedback. loadFeedbackList requests fixed pages of 20, appends the records to the
 * shared feedbackList and posts that list with a has-more flag. Page 1 clears the list first, so
 * callers start at 1 and then ask for increasing page numbers. loadInteractiveOptions zips the two
 * dictionary requests through FeedbackDisMerger into interactiveLiveData. Requests run on the io
 * scheduler and results arrive on the main thread.
 */
package com.quanotra.longto.robot.personal.vm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.robot.personal.model.FeedBackDis;
import com.quanotra.longto.robot.personal.model.FeedBackResult;
import com.quanotra.longto.robot.personal.model.FeedbackBean;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;
import personal.remote.FeedbackApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class PersonalFeedbackVM extends BaseViewModel<FeedbackApi> {
    /**
     * Accumulates records across the pages loaded so far; it is the same list instance posted on
     * every successful load.
     */
    public final ArrayList<FeedbackBean> feedbackList = new ArrayList<FeedbackBean>();
    public final MutableLiveData<VBean<List<FeedbackBean>>> feedbackListLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<Void>> submitResultLiveData= new MutableLiveData<>();
    public final MutableLiveData<Response<FeedBackDis>> interactiveLiveData= new MutableLiveData<>();

    public final void loadFeedbackList(int pageNumber) {
        // The list is cleared when the request is made, so a failed request for page 1 leaves it
        // empty.
        if (1 == pageNumber) {
            this.feedbackList.clear();
        }
        if(service!=null) {
            // 20 is the page size; the page number is passed to the server unchanged.
            Observable<Response<FeedBackResult>> pageRequest = service.getFeedbackPage(pageNumber, 20);
            if (pageRequest != null) {
                pageRequest.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                            @Override
                            public void onSuccess(Object t) {
                                Response response = (Response) t;
                                Logger.info("PersonalFeedbackVM", "getFeedbackList success");
                                // A page with null data or no records adds nothing, but a bean is
                                // still posted.
                                if (response.getData() != null
                                        && !(AppUtils.isEmptyList(((FeedBackResult) response.getData()).getRecords()))) {
                                    feedbackList.addAll(((FeedBackResult) response.getData()).getRecords());
                                }

                                VBean<List<FeedbackBean>> bean = new VBean<>();
                                bean.setCode(response.getCode());
                                // hasMore stays false unless the page reports more pages: current
                                // 2 of 3 pages gives true, and current 3 of 3 gives false.
                                bean.setHasMore(false);
                                if ((response.getData())!=null ) {
                                    if (((FeedBackResult) response.getData()).getCurrent() < ((FeedBackResult) response.getData()).getPages())
                                        bean.setHasMore(true);
                                }
                                // The bean holds the accumulated list rather than just this page,
                                // so observers always see every loaded record.
                                bean.setData(feedbackList);
                                feedbackListLiveData.setValue(bean);
                            }

                            @Override
                            public void handleError(ApiException e) {
                                Logger.error("PersonalFeedbackVM", "getFeedbackList fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                                VBean<List<FeedbackBean>> bean = new VBean<>();
                                bean.setHasMore(false);
                                // The error bean carries a new empty list and leaves feedbackList
                                // untouched, so records already loaded are still there for the
                                // next successful page.
                                bean.setData(new ArrayList());
                                bean.setCode(e.getCode());
                                bean.setMsg(e.getMsg());
                                feedbackListLiveData.setValue(bean);
                            }
                        });
            }
        }



    }

    public final void loadInteractiveOptions() {
        // The two dictionary keys pick which option lists the server returns; their order matches
        // FeedbackDisMerger's (types, degree) parameters.
        Observable typeSource = this.service!=null?this.service.getDictionaryList("FEEDBACK_TYPE"):null;
        Observable levelSource =service!=null?this.service.getDictionaryList("EMERGENCY_DEGREE"):null;
        Observable.zip(typeSource, levelSource, FeedbackDisMerger.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((new BaseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        Logger.info((String) "PersonalFeedbackVM", (String) "initInteractive success");
                        // The merged response is posted even when its code is not 200, in which
                        // case its FeedBackDis is empty.
                        interactiveLiveData.setValue((Response) t);
                    }

                    @Override
                    public void handleError(ApiException e) {
                        Logger.error((String) "PersonalFeedbackVM", "initInteractive fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
                        Response response = new Response();
                        response.setCode(e.getCode());
                        response.setMsg(e.getMsg());
                        // An empty FeedBackDis is attached so observers always find data on this
                        // LiveData.
                        response.setData(new FeedBackDis());
                        interactiveLiveData.setValue(response);

                    }
                }));
    }

}
