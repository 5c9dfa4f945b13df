/*
 * Observer for feedback submission that reports both outcomes through the view model's voidResult:
 * the server response as is on success, or a new response carrying the exception's code and
 * message on failure, so a single observer handles both.
 */
package device.feedback.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.feedback.vm.RobotFeedbackVM;

/**
 * 反馈写入回调
 */
public final class FeedbackWriteCallback extends BaseObserver<Response<Void>> {
    private final RobotFeedbackVM viewModel;

    public FeedbackWriteCallback(RobotFeedbackVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Void> t) {
        Logger.info("RobotFeedbackVM", "writeFeedback success");
        viewModel.voidResult.setValue(t);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.debug("RobotFeedbackVM", "writeFeedback fail, code = " + e.getCode() + " ; msg = " + e.getMsg());

        Response<Void> errorResult = new Response<>();
        errorResult.setCode(e.getCode());
        errorResult.setMsg(e.getMsg());

        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        viewModel.voidResult.setValue(errorResult);
    }
}
