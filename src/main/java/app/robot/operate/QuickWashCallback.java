/*
 * Handles the reply to a quick wash request. Success and failure both go to the view model's
 * stopResultLiveData, so one observer sees either outcome.
 */
package app.robot.operate;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.device.main.vm.RobotOperateVM;

public final class QuickWashCallback extends BaseObserver {
    public final RobotOperateVM robotOperateVM;

    @Override
    public void onSuccess(Object o) {
        Response<Void> sendResult = (Response<Void>) o;
        Logger.info("RobotOperateVM", "quickWash success");
        // setValue, unlike postValue, must run on the main thread, so this callback must be
        // delivered there.
        this.robotOperateVM.stopResultLiveData.setValue(sendResult);
    }

    @Override
    public void handleError(ApiException e) {
        Logger.info("RobotOperateVM", "quickWash fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
        // The failure is wrapped as a Response with the error code and message and no data.
        Response<Void> stopResult = new Response();
        stopResult.setCode(e.getCode());
        stopResult.setMsg(e.getMsg());
        this.robotOperateVM.stopResultLiveData.setValue(stopResult);
    }

    public QuickWashCallback(RobotOperateVM robotOperateVM) {
        super();
        this.robotOperateVM = robotOperateVM;
    }
}
