/*
 * Receives a downloaded map zip and saves it as map.zip in the map folder. It then unzips the file
 * and loads the picture, point poses, forbidden poses and optional work.json into an EMap. The
 * result goes to eMapLiveData, or null when writing fails or the request errors. A RefreshMapEvent
 * follows so listeners reload.
 */
package app.robot.operate;

import app.gallery.MapLoaderKt;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.common.model.eventbus.RefreshMapEvent;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.vm.RobotOperateVM;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;

import java.io.File;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public final class MapZipCallback extends BaseObserver {
    public final RobotOperateVM robotOperateVM;
    public final String mapDir;
    public final String mapZipPath;

    @Override
    public void onSuccess(Object o) {
        try {
            ResponseBody download = (ResponseBody) o;
            Logger.info("RobotOperateVM", "downLoadZip success");
            // The body is written under the fixed name map.zip in mapDir, and the result reports
            // whether the write succeeded.
            boolean writeResult = AppUtils.writeResponseWithoutProgress(download, this.mapDir, "map.zip");
            EMap eMap = null;
            // When the write fails, eMap stays null and null is posted below.
            if (writeResult) {
                // The zip is read back from mapZipPath, so the caller must build that path from
                // the same mapDir and file name.
                LinkedHashMap<String, File> found = AppUtils.mapFilesByName(AppUtils.unzip(this.mapZipPath, this.mapDir));
                MapPicBean mapPic = MapLoaderKt.loadMapPic(found);
                // The pose loaders take the picture as input, so the picture is loaded first.
                PointPoseBean pointPose = MapLoaderKt.loadPointPose(found, mapPic);
                ForbiddenPoseBean forbiddenPose = MapLoaderKt.loadForbiddenPose(found, mapPic);
                File workJsonFile = found.get("work.json");
                WorkJson workJson = null;
                if (workJsonFile != null) {
                    workJson = new Gson().fromJson(AppUtils.readFileToString(workJsonFile.getAbsolutePath()), WorkJson.class);
                }
                eMap = new EMap(mapPic, pointPose, forbiddenPose, workJson, mapDir);
            }
            // postValue works from any thread, and exactly one value is posted whether or not the
            // write succeeded.
            this.robotOperateVM.eMapLiveData.postValue(eMap);
            EventBus.getDefault().post(new RefreshMapEvent(2));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void handleError(ApiException e) {
        Logger.info("RobotOperateVM", "downLoadZip fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
        // Posting null on failure lets observers clear or skip the map instead of waiting.
        this.robotOperateVM.eMapLiveData.postValue(null);
        EventBus.getDefault().post(new RefreshMapEvent(2));
    }

    public MapZipCallback(RobotOperateVM robotOperateVM, String mapDir, String fileName, String mapZipPath) {
        super();
        this.robotOperateVM = robotOperateVM;
        this.mapDir = mapDir;
        this.mapZipPath = mapZipPath;
    }

    // Passes checked exceptions from the file helpers through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
