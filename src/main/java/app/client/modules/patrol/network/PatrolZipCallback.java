/*
 * Turns a downloaded patrol zip into map data for PatrolEditVM. The body is written out as
 * patrol.zip and unpacked, and its files are indexed by name so the map picture, point poses,
 * forbidden poses and optional work.json can be read. The result is posted to mapCombineData. A
 * failed request or a failed write posts an empty PatrolMapCombine, while exceptions thrown during
 * unpacking or parsing propagate unchanged.
 */
package app.client.modules.patrol.network;

import app.log.Logger;
import app.net.observer.BaseObserver;
import app.gallery.MapLoaderKt;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.patrol.model.PatrolMapCombine;
import com.quanotra.longto.patrol.vm.PatrolEditVM;

import java.io.File;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

public final class PatrolZipCallback extends BaseObserver {
    public final PatrolEditVM patrolVM;
    /**
     * Passed together with zipPath to AppUtils.unzip.
     */
    public final String savePath;
    /**
     * Passed to the writer along with the name patrol.zip, then to unzip.
     */
    public final String zipPath;

    @Override
    public void handleError(ApiException exception) {
        StringBuilder message = new StringBuilder();
        message.append("downLoadZip fail, code = ");
        message.append(exception.getCode());
        message.append(" ; msg = ");
        message.append(exception.getMsg());
        Logger.info("PatrolVM", message.toString());
        this.patrolVM.mapCombineData.postValue(new PatrolMapCombine());
    }

    @Override
    public void onSuccess(Object result) {
        boolean writeResponseToFile = false;
        try {
            ResponseBody download = (ResponseBody) result;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "download");
            Logger.info("PatrolVM", "downLoadZip success");
            writeResponseToFile = AppUtils.writeResponseWithoutProgress(download, this.zipPath, "patrol.zip");

            if (!writeResponseToFile) {
                this.patrolVM.mapCombineData.postValue(new PatrolMapCombine());
            } else {
                // This name-keyed map is the only input for the loaders and for the work.json
                // lookup below.
                LinkedHashMap filesMap = AppUtils.mapFilesByName(AppUtils.unzip(this.savePath, this.zipPath));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filesMap, "filesMap");
                MapPicBean loadMapPic = MapLoaderKt.loadMapPic(filesMap);
                // Both pose loaders take the map picture, so the picture is loaded first.
                PointPoseBean pointPose = MapLoaderKt.loadPointPose(filesMap, loadMapPic);
                ForbiddenPoseBean forbiddenPose = MapLoaderKt.loadForbiddenPose(filesMap, loadMapPic);
                File workFile = (File) filesMap.get("work.json");
                WorkJson workJson = null;
                // Without a work.json file, workJson stays null in the posted result.
                if (workFile != null) {
                    Gson gson = new Gson();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(workFile, "it");
                    workJson = gson.fromJson(AppUtils.readFileToString(workFile.getAbsolutePath()), WorkJson.class);
                }

                this.patrolVM.mapCombineData.postValue(new PatrolMapCombine(loadMapPic, pointPose, forbiddenPose, workJson));
            }
        } catch (Throwable throwable) {
            // Any throwable leaves onSuccess unchanged. The throw keyword only satisfies the
            // compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    public PatrolZipCallback(PatrolEditVM patrolVM, String zipPath, String unusedPath, String savePath) {
        super();
        this.patrolVM = patrolVM;
        this.zipPath = zipPath;
        this.savePath = savePath;
    }

    // 受检异常不做包装，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so a checked
        // exception passes through without a throws clause.
        throw (T) thrown;
    }
}
