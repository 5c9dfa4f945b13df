/*
 * Observer for the feedback setup request that reports both outcomes through the view model's
 * feedbackDisResult: the combined type-and-degree response as is on success, or on failure a
 * substitute response carrying the exception's code and message. Observers of that one LiveData
 * therefore see errors as well as data.
 */
package device.feedback.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.feedback.model.RobotFeedBackDis;
import com.quanotra.longto.device.settings.feedback.vm.RobotFeedbackVM;

/**
 * 反馈初始化请求回调
 */
public final class FeedbackInitCallback extends BaseObserver<Response<RobotFeedBackDis>> {
    private final RobotFeedbackVM viewModel;

    public FeedbackInitCallback(RobotFeedbackVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<RobotFeedBackDis> t) {
        Logger.info("RobotFeedbackVM", "initInteractive success");
        viewModel.feedbackDisResult.setValue(t);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.debug("RobotFeedbackVM", "initInteractive fail, code = " + e.getCode() + " ; msg = " + e.getMsg());

        Response<RobotFeedBackDis> errorResult = new Response<>();
        errorResult.setCode(e.getCode());
        errorResult.setMsg(e.getMsg());

        // A fresh RobotFeedBackDis is attached so the error result still has a non-null data
        // object, the same shape the combiner gives its error results.
        RobotFeedBackDis data = new RobotFeedBackDis();
        errorResult.setData(data);

        viewModel.feedbackDisResult.setValue(errorResult);
    }
}
