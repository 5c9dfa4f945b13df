/*
 * Turns a map detail reply into map data for the robot operate view model. It posts the raw reply
 * first. It then checks that the folder built from the map id and revision stays below the
 * requestId base folder. If map.zip is already there, it is unzipped and loaded. Otherwise the
 * map's folder is deleted and a download is started, whose result MapZipCallback handles. Except
 * when a download starts or the URL has no .zip, the success path ends by posting eMapLiveData and
 * a RefreshMapEvent, while failures post an error reply instead.
 */
package app.robot.operate;

import app.gallery.MapLoaderKt;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.common.model.eventbus.RefreshMapEvent;
import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.vm.RobotOperateVM;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public final class MapDetailCallback extends BaseObserver {
    public final RobotOperateVM robotOperateVM;

    @Override
    public void onSuccess(Object o) {
        try {
            Response<MapDetailBean> result = (Response<MapDetailBean>) o;
            Logger.info("RobotOperateVM", "getMapDetail success");
            MapDetailBean mapDetailBean = result.getData();
            // The reply is posted before the data check, so observers see it even when data is
            // null.
            robotOperateVM.mapDetailLiveData.postValue(result);
            // A reply without data has no map to load.
            if (mapDetailBean == null) {
                robotOperateVM.eMapLiveData.postValue(null);
                EventBus.getDefault().post(new RefreshMapEvent(2));
                return;
            }
            // requestId is joined to mapId with no separator, then the revision is added. With
            // requestId "/m/", mapId "a" and revision "3", the result is "/m/a/3".
            String mapDir = robotOperateVM.requestId + mapDetailBean.getMapId() + File.separator + mapDetailBean.getRevision();
            // Both the revision folder and the map folder must resolve below the base folder,
            // because the map folder is deleted further down. An id such as "../x" fails the
            // check.
            if (!isInsideDir(robotOperateVM.requestId, new File(mapDir))
                    || !isInsideDir(robotOperateVM.requestId, new File(robotOperateVM.requestId, mapDetailBean.getMapId()))) {
                Logger.info("RobotOperateVM", "getMapDetail invalid map path, mapId = " + mapDetailBean.getMapId());
                robotOperateVM.eMapLiveData.postValue(null);
                EventBus.getDefault().post(new RefreshMapEvent(2));
                return;
            }
            // Only a file named exactly map.zip in the revision folder counts as a local copy.
            File localMapZip = AppUtils.mapFilesByName(AppUtils.listFiles(mapDir)).get("map.zip");
            if (localMapZip != null) {
                // zip文件存在，读取地图相关数据
                LinkedHashMap<String, File> unzipFiles = AppUtils.mapFilesByName(AppUtils.unzip(localMapZip.getAbsolutePath(), mapDir));
                MapPicBean mapBitmap = MapLoaderKt.loadMapPic(unzipFiles);
                // The poses are loaded after the picture because both loaders take it as input.
                PointPoseBean pointPose = MapLoaderKt.loadPointPose(unzipFiles, mapBitmap);
                ForbiddenPoseBean forbiddenPose = MapLoaderKt.loadForbiddenPose(unzipFiles, mapBitmap);
                File workJsonFile = unzipFiles.get("work.json");
                WorkJson workJson = null;
                if (workJsonFile != null) {
                    // work.json is optional, and a missing file leaves workJson null.
                    workJson = new Gson().fromJson(AppUtils.readFileToString(workJsonFile.getAbsolutePath()), WorkJson.class);
                }
                robotOperateVM.eMapLiveData.postValue(new EMap(mapBitmap, pointPose, forbiddenPose, workJson, mapDir));
                EventBus.getDefault().post(new RefreshMapEvent(2));
            } else {
                // zip 不存在， 删除map文件夹
                File mapsDirFile = new File(robotOperateVM.requestId, mapDetailBean.getMapId());
                if (mapsDirFile.exists()) {
                    AppUtils.deleteRecursively(mapsDirFile);
                }
                //下载地图
                RobotOperateVM vm = this.robotOperateVM;
                String downloadUrl = mapDetailBean.getDownloadUrl();
                if (downloadUrl == null) {
                    downloadUrl = "";
                }
                // The URL is cut after the first ".zip", so "a/b.zip?x=1" becomes "a/b.zip". With
                // no ".zip", nothing is downloaded or posted.
                int zipIndex = downloadUrl.indexOf(".zip");
                if (zipIndex != -1) {
                    String zipUrl = downloadUrl.substring(0, zipIndex) + ".zip";
                    // An earlier download still running is disposed, so vm.disposable only tracks
                    // the newest one.
                    DisposableObserver previousObserver = vm.disposable;
                    if (previousObserver != null) {
                        previousObserver.dispose();
                    }
                    String zipPath = mapDir + File.separator + "map.zip";
                    MapZipCallback callback = new MapZipCallback(vm, mapDir, "map.zip", zipPath);
                    vm.disposable = callback;
                    RobotApi robotApi = vm.service;
                    if (robotApi != null) {
                        Observable<ResponseBody> request = robotApi.downloadZip(zipUrl);
                        if (request != null) {
                            Scheduler scheduler = Schedulers.io();
                            // Both subscription and delivery use the io scheduler, so the zip
                            // callback does its file work off the main thread.
                            request.subscribeOn(scheduler).observeOn(scheduler).subscribe(callback);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from unzip and file reads leave onSuccess unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void handleError(ApiException e) {
        // The error reply carries the code and message with an empty MapDetailBean rather than
        // null data. eMapLiveData is left as it was.
        Logger.info("RobotOperateVM", "getMapDetail fail, code = " + e.getCode() + " ; msg = " + e.getMsg());
        Response<MapDetailBean> result = new Response();
        result.setCode(e.getCode());
        result.setMsg(e.getMsg());
        MapDetailBean mapDetailBean = new MapDetailBean();
        result.setData(mapDetailBean);
        this.robotOperateVM.mapDetailLiveData.postValue(result);
        EventBus.getDefault().post(new RefreshMapEvent(2));
    }

    public MapDetailCallback(RobotOperateVM robotOperateVM) {
        super();
        this.robotOperateVM = robotOperateVM;
    }

    // Tells whether the file lies below the given folder.
    private static boolean isInsideDir(String baseDir, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links before the comparison.
        String base = new File(baseDir == null ? "" : baseDir).getCanonicalPath();
        // The trailing separator keeps a sibling such as "/maps2" from matching the base "/maps".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String target = file.getCanonicalPath();
        // The length check rejects a path equal to the base folder itself.
        return target.startsWith(prefix) && target.length() > prefix.length();
    }

    // Passes checked exceptions from the file helpers through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as is. The return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
