/*
 * Passes the robot-list result to a PickRobotVM through robotsLiveData, logging each outcome. On
 * failure it publishes a Response holding the error code and message.
 */
package personal.remote;

import androidx.annotation.NonNull;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.robot.personal.model.PickRobotBean;
import com.quanotra.longto.robot.personal.vm.PickRobotVM;

import app.log.Logger;
import app.net.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public final class RobotListCallback extends BaseObserver<Response<List<PickRobotBean>>> {

    @NonNull public final PickRobotVM vm;

    public RobotListCallback(@NonNull PickRobotVM vm) {
        this.vm = vm;
    }

    @Override public void onSuccess(@NonNull Response<List<PickRobotBean>> t) {
        Logger.info("PickRobotVM", "robotList success");
        vm.robotsLiveData.setValue(t);
    }

    @Override public void handleError(@NonNull ApiException e) {
        Logger.warn(
                "PickRobotVM",
                new StringBuilder("robotList fail, code = ")
                        .append(e.getCode())
                        .append(" ; msg = ")
                        .append(e.getMsg()).toString()
        );
        Response<List<PickRobotBean>> response = new Response<>();
        response.setCode(e.getCode());
        response.setMsg(e.getMsg());
        // The empty list lets observers iterate the data without a null check even when the
        // request failed; the code tells whether the list is real.
        response.setData(new ArrayList<>());
        vm.robotsLiveData.setValue(response);
    }
}
