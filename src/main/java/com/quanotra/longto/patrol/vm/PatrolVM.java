/*
 * Manages patrol data over PatrolApi. loadPatrolZip maps a zip URL to a local folder under the
 * patrol directory. It then either unpacks a patrol.zip already stored there or downloads the file
 * first, and in both cases loads the map picture, point poses, forbidden poses and an optional
 * work.json into one PatrolMapCombine posted on mapCombineData. Only one download observer is
 * kept: starting a download disposes the previous one, and onCleared disposes it too.
 * executePatrol sends a one-robot task request whose result ExeCallback only logs.
 */
package com.quanotra.longto.patrol.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;
import com.quanotra.longto.patrol.model.PatrolDetailCombine;
import com.quanotra.longto.patrol.model.PatrolExeParam;
import com.quanotra.longto.patrol.model.PatrolMapCombine;
import com.quanotra.longto.patrol.model.PatrolRecordCombine;

import app.gallery.MapLoaderKt;
import app.log.Logger;
import app.net.observer.BaseObserver;
import app.text.FileNameUtils;
import app.util.AppUtils;
import app.client.modules.patrol.network.PatrolApi;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * 巡更功能 数据管理者
 */
public final class PatrolVM extends BaseViewModel<PatrolApi> {

    public final MutableLiveData<Integer> countData = new MutableLiveData<>();

    public final MutableLiveData<PatrolDetailCombine> detailData = new MutableLiveData<>();

    public final MutableLiveData<PatrolDetailCombine> playbackDetailData = new MutableLiveData<>();

    public final MutableLiveData<PatrolMapCombine> mapCombineData = new MutableLiveData<>();

    public final MutableLiveData<Response<String>> exportData = new MutableLiveData<>();

    public final MutableLiveData<PatrolRecordCombine> recordData = new MutableLiveData<>();

    /**
     * Latest download observer; it is kept so it can be disposed when replaced or when the view
     * model is cleared.
     */
    public BaseObserver<ResponseBody> downloadCallback;

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops a pending download from delivering into mapCombineData after the view
        // model is cleared.
        DisposableObserver<ResponseBody> disposable = this.downloadCallback;
        if (disposable != null) {
            disposable.dispose();
        }
        // Dropped so the cleared view model no longer holds the observer.
        this.downloadCallback = null;
    }

    /**
     * 解析地图数据
     */
    public final void loadPatrolZip(String zipPath) {
        // The try only routes any Throwable through rethrow, which throws it unchanged.
        try {
            // Throws NullPointerException on a null path.
            Intrinsics.checkNotNullParameter(zipPath, "zipPath");
            // Only a path that contains .zip and an http or https scheme is handled; any other
            // path returns without posting anything.
            if (zipPath.contains(".zip") && (zipPath.contains("https://") || zipPath.contains("http://"))) {
                // 下载更新巡更方案地图：zip地图文件 并读取解压
                final StringBuilder builder = new StringBuilder(AppUtils.getPatrolDir());
                builder.append(File.separator);
                // 从完整的URL地址字符串中 解析拼接文件名
                String[] paths = AppUtils.splitUrlSegments(zipPath);
                Intrinsics.checkNotNullExpressionValue(paths, "paths");
                for (int i = 0; i < paths.length; i++) {
                    builder.append(paths[i]);
                    // A separator goes between segments only, never after the last one.
                    if (i < paths.length - 1) {
                        builder.append(File.separator);
                    }
                }
                String directoryPath = builder.toString();
                Intrinsics.checkNotNullExpressionValue(directoryPath, "builder.toString()");
                // step1： 本地已存在，则直接解析 填充数据信号：
                File f = new File(directoryPath, "patrol.zip");
                // A stored zip is unzipped again on each call into the same folder, and no
                // download is made.
                if (f.exists()) {
                    String destDirectory = directoryPath;
                    // The unzip result is keyed by file name so that the loaders and the work.json
                    // lookup can find entries by name.
                    LinkedHashMap<String, File> filesMap = AppUtils.mapFilesByName(AppUtils.unzip(f.getAbsolutePath(), destDirectory));

                    Intrinsics.checkNotNullExpressionValue(filesMap, "filesMap");
                    // Point poses and forbidden poses are loaded against the map picture, so the
                    // picture must be loaded first.
                    MapPicBean mapPic = MapLoaderKt.loadMapPic(filesMap);
                    PointPoseBean pointPose = MapLoaderKt.loadPointPose(filesMap, mapPic);
                    ForbiddenPoseBean forbiddenPose = MapLoaderKt.loadForbiddenPose(filesMap, mapPic);

                    // work.json is optional; without it the combine gets a null WorkJson.
                    WorkJson workJson = null;
                    File file = filesMap.get("work.json");
                    if (null != file) {
                        workJson = new Gson().fromJson(AppUtils.readFileToString(file.getAbsolutePath()), WorkJson.class);
                    }
                    // postValue can be called from any thread; the download branch below also
                    // posts from a background scheduler.
                    mapCombineData.postValue(new PatrolMapCombine(mapPic, pointPose, forbiddenPose, workJson));
                } else {
                    // When external storage is not mounted, the whole patrol directory is deleted
                    // before downloading.
                    if (!AppUtils.isExternalStorageMounted()) {
                        // SD卡 未挂载，删除 巡更相关数据文件夹
                        File dir = new File(AppUtils.getPatrolDir());
                        if (dir.exists()) {
                            AppUtils.deleteRecursively(dir);
                        }
                    }

                    // step2： 下载新数据 并填充：
                    DisposableObserver<ResponseBody> disposable = this.downloadCallback;
                    // Disposing the previous observer leaves only the newest download able to post
                    // a result.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    final String zipFile = directoryPath + File.separator + "patrol.zip";
                    BaseObserver<ResponseBody> callback = new BaseObserver<ResponseBody>() {

                        @Override
                        public void onSuccess(ResponseBody download) {
                            try {
                                Intrinsics.checkNotNullParameter(download, "download");
                                Logger.info("PatrolVM", "downLoadZip success");
                                // If writing the file fails, an empty PatrolMapCombine is posted,
                                // so observers get a value either way.
                                if (AppUtils.writeResponseWithoutProgress(download, directoryPath, "patrol.zip")) {
                                    LinkedHashMap<String, File> filesMap = AppUtils.mapFilesByName(AppUtils.unzip(zipFile, directoryPath));

                                    Intrinsics.checkNotNullExpressionValue(filesMap, "filesMap");
                                    MapPicBean mapPic = MapLoaderKt.loadMapPic(filesMap);
                                    PointPoseBean pointPose = MapLoaderKt.loadPointPose(filesMap, mapPic);
                                    ForbiddenPoseBean forbiddenPose = MapLoaderKt.loadForbiddenPose(filesMap, mapPic);

                                    WorkJson workJson = null;
                                    File file = filesMap.get("work.json");
                                    if (null != file) {
                                        workJson = new Gson().fromJson(AppUtils.readFileToString(file.getAbsolutePath()), WorkJson.class);
                                    }
                                    mapCombineData.postValue(new PatrolMapCombine(mapPic, pointPose, forbiddenPose, workJson));
                                } else {
                                    mapCombineData.postValue(new PatrolMapCombine());
                                }
                            } catch (Throwable undeclared) {
                                // Any failure while unzipping or parsing is rethrown unchanged
                                // from inside the callback.
                                throw rethrow(undeclared);
                            }
                        }

                        @Override
                        public void handleError(ApiException e) {
                            FileNameUtils.appendAndLog(e, FileNameUtils.checkedBuilder(e, "e", "downLoadZip fail, code = "), " ; msg = ", "PatrolVM");
                            // Request errors also post an empty PatrolMapCombine, so observers
                            // receive a value on failure too.
                            mapCombineData.postValue(new PatrolMapCombine());
                        }
                    };

                    // Stored before subscribing, so a later call or onCleared can dispose it.
                    this.downloadCallback = callback;

                    PatrolApi service = this.service;
                    if (service != null) {
                        Observable<ResponseBody> observable = service.downloadFile(zipPath);
                        if (observable != null) {
                            // Subscription and callbacks both run on the single-thread scheduler,
                            // so writing and unzipping stay off the main thread and run one at a
                            // time.
                            Scheduler scheduler = Schedulers.single();
                            observable.subscribeOn(scheduler).observeOn(scheduler).subscribe(callback);
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * 执行巡更方案：
     *
     * @param robotId 机器人id
     * @param patrolId 巡更方案对应的id
     */
    public final void executePatrol(String robotId, String patrolId) {
        Intrinsics.checkNotNullParameter(robotId, "robotId");
        Intrinsics.checkNotNullParameter(patrolId, "patrolId");

        PatrolExeParam param = new PatrolExeParam();
        // Cleared before adding, so the list holds exactly robotId.
        param.getRobotIdList().clear();
        param.getRobotIdList().add(robotId);
        param.setConfig(patrolId);
        param.setFlag(1);

        PatrolApi service = this.service;
        if (service != null) {
            Observable<Response<Void>> observable = service.sendTask(param);
            if (observable != null) {
                // ExeCallback only logs the outcome; nothing is posted to LiveData.
                BaseObserver<Response<Void>> callback = new ExeCallback();
                observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
            }
        }
    }

    // 透传受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable, checked or not, is
        // thrown as it is. The declared RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
