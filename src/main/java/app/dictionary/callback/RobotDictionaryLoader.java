/*
 * Keeps the robot status and type dictionaries in two shared static lists, filled from the server
 * and backed by a preference cache and bundled asset files. A load call sends the dictionary
 * request on an IO thread. A subscriber hands a successful response back on the main thread, and a
 * cache callback replaces the list and stores the JSON. getRobotTypes returns the list, or falls
 * back to the stored data.
 */
package app.dictionary.callback;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.quanotra.longto.common.dictionary.model.DicResponse;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;
import com.quanotra.longto.common.dictionary.vm.DicVM;

import app.context.AppContext;
import app.dictionary.network.DictionaryApi;
import app.dictionary.network.RobotStatusSubscriber;
import app.dictionary.network.RobotTypeSubscriber;
import app.util.AppUtils;
import app.util.PreferencesHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载机器人相关字典数据
 */
public class RobotDictionaryLoader {
    /**
     * Cleared and refilled in place by StatesCacheCallback on each response with code 200; the
     * list reference never changes, so holders see later updates.
     */
    public static final List<DictionaryBean> robotStates = new ArrayList<>();
    public static final List<DictionaryBean> robotTypes = new ArrayList<>();

    /**
     * 返回列表: 优先读取缓存, 无缓存时读取内置的默认数据
     */
    public static List<DictionaryBean> loadCachedList(String cache, String defaultData) {
        // The stored value is the JSON of a whole DicResponse as written by the cache callbacks,
        // so it parses with the same type as the asset.
        String json = PreferencesHolder.INSTANCE.preferences.getString(cache, "");

        if (TextUtils.isEmpty(json)) {
            json = AppUtils.readAssetFile(AppContext.application, defaultData);
        }

        Gson gson = new Gson();
        DicResponse response = gson.fromJson(json, DicResponse.class);

        // An empty list when Gson yields nothing, for example from an empty asset, so callers can
        // add it as it is.
        return response == null || response.getData() == null ? new ArrayList<>() : response.getData();
    }

    /**
     * 加载机器人状态列表
     *
     * @param vm ViewModel 为空则新建
     */
    public static void loadRobotStatus(DicVM vm) {
        if (vm == null) {
            vm = new ViewModelProvider.NewInstanceFactory().create(DicVM.class);
            vm.initService(AppContext.application);
        }
        StatesCacheCallback callback = StatesCacheCallback.INSTANCE;
        DictionaryApi service = vm.service;
        // If the service or the request is null, nothing is sent and no callback ever runs.
        if (service != null) {
            Observable<DicResponse> request = service.fetchDictionaryByType("ROBOT_STATUS");
            if (request != null) {
                // Network work runs on the IO scheduler and results arrive on the main thread, so
                // the static lists are only changed there.
                request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RobotStatusSubscriber(callback));
            }
        }
    }

    /**
     * 加载机器人类型列表
     *
     * @param vm ViewModel 为空则新建
     */
    public static void loadRobotTypes(DicVM vm) {
        if (vm == null) {
            vm = new ViewModelProvider.NewInstanceFactory().create(DicVM.class);
            vm.initService(AppContext.application);
        }
        TypesCacheCallback callback = TypesCacheCallback.INSTANCE;
        DictionaryApi service = vm.service;
        if (service != null) {
            Observable<DicResponse> request = service.fetchDictionaryByType("ROBOT_TYPE");
            if (request != null) {
                request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RobotTypeSubscriber(callback));
            }
        }
    }

    /**
     * 获取机器人类型列表
     */
    public static List<DictionaryBean> getRobotTypes() {
        if (!AppUtils.isEmptyList(robotTypes)) {
            return robotTypes;
        }

        // Starts an asynchronous refresh that is not awaited; this call still returns the stored
        // or bundled list, and later calls get robotTypes once it is filled.
        loadRobotTypes(null);

        return loadCachedList("key_all_types", "default_robot_types");
    }
}
