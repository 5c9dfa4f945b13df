/*
 * Handles the reply to a mark-as-read request for one message. On success it publishes the message
 * id through the view model's messageLiveData, then reloads the unread count. On failure it logs
 * the error code and message and still reloads the count, so the count refreshes either way.
 */
package notify.remote;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.notify.vm.NotifyMessageVM;

public final class HasReadObserver extends BaseObserver<Response<Void>> {

    public final String messageId;
    public final NotifyMessageVM viewModel;

    public HasReadObserver(NotifyMessageVM viewModel, String messageId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess(Response<Void> notifyResult) {
        Logger.info("NotifyMessageVM", "hasRead success");
        viewModel.messageLiveData.setValue(messageId);
        viewModel.loadUnReadCount();
    }

    @Override
    public void handleError(ApiException e) {
        Logger.info("NotifyMessageVM", "hasRead fail, code = " + e.getCode() + " ; msg = " + e.getMessage());
        viewModel.loadUnReadCount();
    }
}
