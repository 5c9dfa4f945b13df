/*
 * Receives the combined parade and alert music result and publishes it to
 * PatrolVM.playbackDetailData. A failure is turned into a PatrolDetailCombine that carries only
 * the exception's code and message, so observers read the same object type either way.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;
import com.quanotra.longto.patrol.vm.PatrolVM;

public final class MusicCallback extends BaseObserver {

    public final PatrolVM patrolVM;

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("getCombineMusic, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.warn("PatrolVM", message.toString());
        // The music lists stay unset here, so observers must check the code before reading them.
        PatrolDetailCombine combine = new PatrolDetailCombine();
        combine.setCode(exception.getCode());
        combine.setMsg(exception.getMsg());
        this.patrolVM.playbackDetailData.setValue(combine);
    }

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((PatrolDetailCombine) result, "p");
        Logger.info("PatrolVM", "getCombineMusic success");
        // The combined object is forwarded as is, including any non-200 code set by the combiner.
        this.patrolVM.playbackDetailData.setValue((PatrolDetailCombine) result);
    }

    public MusicCallback(PatrolVM patrolVM) {
        super();
        this.patrolVM = patrolVM;
    }
}
