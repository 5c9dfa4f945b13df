/*
 * Reports the outcome of a feedback submission to a PersonalFeedbackVM through its
 * submitResultLiveData field, logging first. Both outcomes publish one Response<Void>, so an
 * observer can treat either one as the end of the submit.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.vm.PersonalFeedbackVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

public final class FeedbackWriteCallback extends BaseObserver<Response<Void>> {

    @NonNull public final PersonalFeedbackVM vm;

    public FeedbackWriteCallback(@NonNull PersonalFeedbackVM vm) {
        this.vm = vm;
    }

    @Override public void onSuccess(@NonNull Response<Void> t) {
        Logger.info("PersonalFeedbackVM", "writeFeedback success");
        vm.submitResultLiveData.setValue(t);
    }

    @Override public void handleError(@NonNull ApiException e) {
        Logger.warn(
                "PersonalFeedbackVM",
                new StringBuilder("writeFeedback fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
        // On failure a fresh Response is filled only from the exception's code and message, so
        // observers tell failure from success by the code alone.
        Response<Void> result = new Response<>();
        result.setCode(e.getCode());
        result.setMsg(e.getMsg());
        vm.submitResultLiveData.setValue(result);
    }
}
