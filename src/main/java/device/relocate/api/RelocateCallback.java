/*
 * Observer for the relocate command that feeds the view model's resultLiveData: the server
 * response on success or, on failure, a response built from the exception's code and message, so
 * the view reads success and error from one source.
 */
package device.relocate.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.relocate.vm.RelocateVM;

/**
 * Relocate 发送回调
 */
public final class RelocateCallback extends BaseObserver<Response<Void>> {
    private final RelocateVM viewModel;

    public RelocateCallback(RelocateVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onSuccess(Response<Void> result) {
        Logger.info("TAG_Relocate", "relocate order send_success");
        viewModel.resultLiveData.setValue(result);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.debug("TAG_Relocate", "relocate order send_fail, code = " + e.getCode() + " ; msg = " + e.getMsg());

        // No data is set here, which matches the Void type of the success response.
        Response<Void> errorResult = new Response<>();
        errorResult.setCode(e.getCode());
        errorResult.setMsg(e.getMsg());
        viewModel.resultLiveData.setValue(errorResult);
    }
}
