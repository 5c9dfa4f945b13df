/*
 * Observer for the rename request that turns the data-less server response into a Response of
 * String for the view model's renameResult. The name given at construction becomes the data on
 * success; on failure the data is an empty string, sent with the exception's code and message.
 */
package device.rename.api;

import app.log.Logger;
import app.net.observer.BaseObserver;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.settings.detail.vm.RobotRenameVM;

/**
 * 设备命名回调
 */
public final class RobotRenameCallback extends BaseObserver<Response<Void>> {
    private final RobotRenameVM viewModel;
    private final String robotName;

    public RobotRenameCallback(RobotRenameVM viewModel, String robotName) {
        this.viewModel = viewModel;
        this.robotName = robotName;
    }

    @Override
    public void onSuccess(Response<Void> result) {
        Logger.info("RobotRenameVM", "rename success");

        Response<String> voidResult = new Response<>();
        voidResult.setCode(result.getCode());
        voidResult.setMsg(result.getMsg());
        // Example: renaming to "Lab-2" yields the server's code and message plus data "Lab-2", so
        // the view can show the new name without another request.
        voidResult.setData(robotName);
        viewModel.renameResult.setValue(voidResult);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.debug("RobotRenameVM", "rename fail, code = " + e.getCode() + " ; msg = " + e.getMsg());

        Response<String> errorResult = new Response<>();
        errorResult.setCode(e.getCode());
        errorResult.setMsg(e.getMsg());
        errorResult.setData("");

        viewModel.renameResult.setValue(errorResult);
    }
}
