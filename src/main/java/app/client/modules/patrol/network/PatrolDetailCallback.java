/*
 * Publishes the combined patrol detail to PatrolVM and then starts two follow-ups from it. The
 * minimum work power goes to countData, and the detail's download URL, trimmed to its zip part, is
 * passed to loadPatrolZip. On failure only detailData is set, with the exception's code and
 * message, and no zip load starts.
 */
package app.client.modules.patrol.network;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.patrol.model.PatrolDetail;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;
import com.quanotra.longto.patrol.vm.PatrolVM;

public final class PatrolDetailCallback extends BaseObserver {
    public final PatrolVM patrolVM;

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("getCombineDetail, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.warn("PatrolVM", message.toString());
        PatrolDetailCombine combine = new PatrolDetailCombine();
        combine.setCode(exception.getCode());
        combine.setMsg(exception.getMsg());
        this.patrolVM.detailData.setValue(combine);
    }

    @Override
    public void onSuccess(Object result) {
        PatrolDetailCombine combine = (PatrolDetailCombine) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combine, "p");
        Logger.info("PatrolVM", "getCombineDetail success");
        // detailData is set first, so observers get the detail before countData changes and before
        // the zip load begins.
        this.patrolVM.detailData.setValue(combine);
        MutableLiveData countData = this.patrolVM.countData;
        // A missing detail and a null minWorkPower both yield 0.
        Integer minWorkPower = combine.getDetail() != null ? combine.getDetail().getMinWorkPower() : null;
        int workPower;
        if (minWorkPower != null) {
            workPower = minWorkPower;
        } else {
            workPower = 0;
        }

        countData.setValue(workPower);
        PatrolVM vm = this.patrolVM;
        PatrolDetail detail = combine.getDetail();
        String zipPath;
        if (detail != null) {
            zipPath = AppUtils.trimToZipSuffix(detail.getDownloadUrl());
        } else {
            // With no detail, the zip load still runs, but with an empty path.
            zipPath = "";
        }

        // Throws if trimToZipSuffix returned null, which stops the method before loadPatrolZip.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zipPath, "PatrolMapUtil.getZipPath(p)");
        vm.loadPatrolZip(zipPath);
    }

    public PatrolDetailCallback(PatrolVM patrolVM) {
        super();
        this.patrolVM = patrolVM;
    }
}
