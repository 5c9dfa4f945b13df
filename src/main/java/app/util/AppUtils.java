/*
 * Static helpers shared across the app, grouped by concern: storage directory paths, robot task
 * checks that show localized toasts, list-state updates for the recycler view, RxJava emission and
 * drain helpers, file, zip and bitmap I/O, and ARouter route-table loading. The router part shares
 * static state. init stores appContext, calls registerAllRoutes (which sets autoRegistered), then
 * isVersionChanged, which records lastVersionName and lastVersionCode so that saveRouterCache can
 * persist them. completePostcard later reads the indexes filled by init and uses appContext to
 * initialise providers, so init must run first. The RxJava helpers coordinate callers through an
 * AtomicInteger work counter and a shared AtomicThrowable that the caller owns.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.core.WarehouseAccess;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quanotra.longto.base.network.response.VBean;
import com.quanotra.longto.base.view.recycleview.BasicAdapter;
import com.quanotra.longto.base.view.recycleview.HDRecyclerView;
import com.quanotra.longto.base.view.recycleview.HDUtil;
import com.quanotra.longto.common.dialog.EnsureCommonDialog;
import com.quanotra.longto.common.model.DotBean;
import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.model.PatrolWay;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.plugins.RxJavaPlugins;

import app.context.AppContext;
import app.gallery.ImageScanListener;
import app.international.cache.InternationalHelper;
import app.log.Logger;
import app.text.FileNameUtils;
import app.update.DownloadProgressListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

public class AppUtils {

    /**
     * 地图文件目录
     */
    public static String getMapFilesDir() {
        // Uses the external Documents directory when storage is mounted and internal files
        // otherwise. The result ends with a separator, so callers can append a file name directly.
        Context context = AppContext.application;
        return (isExternalStorageMounted() ? context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() : context.getFilesDir().getAbsolutePath()) + File.separator + "map_files" + File.separator;
    }

    /**
     * 巡检文件目录
     */
    public static String getPatrolDir() {
        // Same storage choice as getMapFilesDir. This path has no trailing separator, so callers
        // must add one before a file name.
        Context context = AppContext.application;
        return (!isExternalStorageMounted() ? context.getFilesDir().getAbsolutePath() : context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()) + File.separator + "patrol";
    }

    /**
     * 更新文件目录
     */
    public static String getUpdateDir(String branch) {
        // Each branch gets its own folder with a trailing separator. For example, branch "main"
        // gives ".../update/main/" under external Documents or internal files.
        Context context = AppContext.application;
        return (
                !isExternalStorageMounted()
                        ? context.getFilesDir().getAbsolutePath()
                        : context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()
        ) + File.separator + "update" + File.separator + branch + File.separator;
    }

    /**
     * 获取头像image目录
     */
    public static String getAvatarDir() {
        // Always under internal files, whatever the external storage state. There is no trailing
        // separator.
        return AppContext.application.getFilesDir().getAbsolutePath() + File.separator + "avatar";
    }

    /**
     * 获取视频缩略图目录
     */
    public static String getVideoThumbDir() {
        // Returns an empty string when storage is not mounted. loadThumbnail treats that empty
        // result as "no thumbnail available".
        Context context = AppContext.application;
        return isExternalStorageMounted() ? context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "video_thumb" : "";
    }

    /**
     * 转换为当前运行语言
     */
    public static String getLocalizedText(String code) {
        // Looks up the code in the current language through InternationalHelper. The robot prompts
        // below pass keys such as "lang.msg.prompt.robotExecuting".
        return InternationalHelper.INSTANCE.translate(code);
    }


    /**
     * Set by init from its second argument.
     */
    public static ThreadPoolExecutor routeExecutor;
    /**
     * Set by init. The router-map scan and provider initialisation in completePostcard read it, so
     * init must run before either.
     */
    public static Context appContext;
    /**
     * Loads ARouter route roots, provider groups and interceptor groups into WarehouseAccess
     * indexes. It first tries the fixed class list in registerAllRoutes. Only when none of those
     * classes load does it fall back to a cached or freshly scanned set of generated class names.
     * Any exception is wrapped in HandlerException. The method is synchronized because it writes
     * the shared static fields and indexes.
     */
    public static synchronized void init(Context context, ThreadPoolExecutor databaseThreadPoolExecutor) throws HandlerException {

        appContext = context;
        routeExecutor = databaseThreadPoolExecutor;

        try {
            long startInit = System.currentTimeMillis();

            // Resets autoRegistered and then sets it again if at least one listed class loads,
            // which decides the branch below.
            registerAllRoutes();

            if (autoRegistered) {  // Load by plugin first
                ARouter.logger.info("ARouter::", "Load router map by arouter-auto-register plugin.");
                // The version is recorded, so the library's own init reads its cache instead of
                // scanning the dex for route tables.
                if (isVersionChanged(context)) {
                    saveRouterCache(context);
                }
            } else {

                ILogger logger = ARouter.logger;
                Set<String> routerMap;

                // Rebuild the router map when the app version changed.
                if (isVersionChanged(context)) {
                    ARouter.logger.info("ARouter::", "Run with debug mode or new install, rebuild router map.");
                    routerMap = ClassUtils.getFileNameByPackageName(AppUtils.appContext, "com.alibaba.android.arouter.routes");
                    if (!routerMap.isEmpty()) {
                        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", routerMap).apply();
                    }
                    saveRouterCache(context);

                } else {
                    ARouter.logger.info("ARouter::", "Load router map from cache.");
                    // Copies the cached set, because a set returned by getStringSet must not be
                    // modified in place.
                    routerMap = new HashSet<>(context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).getStringSet("ROUTER_MAP", new HashSet<String>()));
                }

                ARouter.logger.info("ARouter::", "Find router map finished, map size = " + routerMap.size() + ", cost " + (System.currentTimeMillis() - startInit) + " ms.");
                startInit = System.currentTimeMillis();

                // The prefix of each generated class name picks the target index. Names matching
                // no prefix are ignored.
                for (String className : routerMap) {
                    if (className.startsWith("com.alibaba.android.arouter.routes.ARouter$$Root")) {
                        // This one of root elements, load root.
                        ((IRouteRoot) (Class.forName(className).getConstructor().newInstance())).loadInto(WarehouseAccess.groupsIndex);
                    } else if (className.startsWith("com.alibaba.android.arouter.routes.ARouter$$Interceptors")) {
                        // Load interceptorMeta
                        ((IInterceptorGroup) (Class.forName(className).getConstructor().newInstance())).loadInto(WarehouseAccess.interceptorsIndex);
                    } else if (className.startsWith("com.alibaba.android.arouter.routes.ARouter$$Providers")) {
                        // Load providerIndex
                        ((IProviderGroup) (Class.forName(className).getConstructor().newInstance())).loadInto(WarehouseAccess.providersIndex);
                    }
                }
            }

            ARouter.logger.info("ARouter::", "Load root element finished, cost " + (System.currentTimeMillis() - startInit) + " ms.");

            // An empty group index is only logged. init still returns normally.
            if (WarehouseAccess.groupsIndex.size() == 0) {
                ARouter.logger.error("ARouter::", "No mapping files were found, check your configuration please!");
            }

            ILogger logger = ARouter.logger;

        } catch (Exception e) {
            throw new HandlerException("ARouter::ARouter init logistics center exception! [" + e.getMessage() + "]");
        }
    }

    /**
     * Registers route roots and provider groups for six modules by fully qualified generated class
     * name. No interceptor group names are listed here. A class that cannot be loaded is logged by
     * registerRouteClass and skipped, so the remaining names are still tried.
     */
    public static void registerAllRoutes() {

        autoRegistered = false;

        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Root$$lib_patrol");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Root$$lib_notify");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Root$$lib_device");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Root$$lib_common");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Root$$app");

        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_patrol");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_notify");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_device");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Providers$$lib_common");
        registerRouteClass("com.alibaba.android.arouter.routes.ARouter$$Providers$$app");
    }

    /**
     * Instantiates the named class reflectively and loads it into the index that matches its
     * interface. autoRegistered is set only after an instance matches one of the three route
     * interfaces. A class of any other type is logged at info level, and a class that fails to
     * load or construct is logged at error level. Neither case propagates.
     */
    public static void registerRouteClass(String className) {
        if (isEmptyText(className)) {
            return;
        }

        try {
            Class<?> clazz = Class.forName(className);
            Object obj = clazz.getConstructor().newInstance();
            if (obj instanceof IRouteRoot) {
                IRouteRoot routeRoot = (IRouteRoot) obj;
                markAutoRegistered();
                if (routeRoot != null) {
                    routeRoot.loadInto(WarehouseAccess.groupsIndex);
                }
            } else if (obj instanceof IProviderGroup) {
                IProviderGroup providerGroup = (IProviderGroup) obj;
                markAutoRegistered();
                if (providerGroup != null) {
                    providerGroup.loadInto(WarehouseAccess.providersIndex);
                }
            } else if (obj instanceof IInterceptorGroup) {
                IInterceptorGroup interceptorGroup = (IInterceptorGroup) obj;
                markAutoRegistered();
                if (interceptorGroup != null) {
                    interceptorGroup.loadInto(WarehouseAccess.interceptorsIndex);
                }
            } else {
                ARouter.logger.info("ARouter::", "register failed, class name: " + className + " should implements one of IRouteRoot/IProviderGroup/IInterceptorGroup.");
            }
        } catch (Exception e) {
            ARouter.logger.error("ARouter::", "register class error:" + className);
        }
    }

    /**
     * Becomes true once any class passed to registerRouteClass matches a route interface. init
     * uses it to skip the class-name scan.
     */
    public static boolean autoRegistered;

    public static void markAutoRegistered() {
        if (!autoRegistered) {
            autoRegistered = true;
        }
    }

    /**
     * Recorded by isVersionChanged when it detects a change, and persisted later by
     * saveRouterCache. Both stay null/0 until a change is seen.
     */
    public static String lastVersionName;
    public static int lastVersionCode;

    /**
     * Compares the installed version name and code with those stored under SP_AROUTER_CACHE. If
     * package info cannot be read, it reports a change without updating the last-version fields.
     * In that case a later saveRouterCache finds them empty or zero and writes nothing.
     */
    public static boolean isVersionChanged(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            ARouter.logger.error("ARouter::", "Get package info error.");
        }

        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            final SharedPreferences sp = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            // Both values must match. For example, stored name "1.2" with code 5, against
            // installed "1.2" with code 6, counts as a change.
            if (versionName.equals(sp.getString("LAST_VERSION_NAME", null)) && versionCode == sp.getInt("LAST_VERSION_CODE", -1)) {
                return false;
            } else {
                lastVersionName = versionName;
                lastVersionCode = versionCode;
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * True only for a non-null map with at least one entry.
     */
    public static boolean isNotEmptyMap(Map<?, ?> map) {
        return !(map == null || map.isEmpty());
    }

    /**
     * Signals the terminal event only if no emitNext is running. When getAndIncrement returns
     * non-zero, the running emitNext sees the raised counter on exit and delivers the terminal
     * event itself. A stored error wins over completion.
     */
    public static void emitComplete(
            Observer<?> actual, AtomicInteger wip,
            AtomicThrowable error) {

        if (wip.getAndIncrement() == 0) {

            Throwable ex = ExceptionHelper.terminate(error);

            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }


    /**
     * Adds t to the shared error container, so the first accepted error is the one emitComplete
     * and emitNext later deliver.
     */
    public static void emitError(
            Observer<?> actual, Throwable t,
            AtomicInteger wip, AtomicThrowable error) {
        if (ExceptionHelper.addThrowable(error, t)) {
            // The error is delivered only when no emission is in progress. Otherwise the in-flight
            // emitNext sends it on exit. A throwable that the first call does not accept goes to
            // RxJavaPlugins.onError instead of the observer.
            if (wip.getAndIncrement() == 0) {
                actual.onError(ExceptionHelper.terminate(error));
            }
        } else {
            RxJavaPlugins.onError(t);
        }
    }


    /**
     * Emits a value only when the counter moves from 0 to 1. A value that arrives while another
     * emission or a terminal event holds the counter is dropped, so callers must already serialize
     * onNext.
     */
    public static <T> void emitNext(
            Observer<? super T> actual, T value,
            AtomicInteger wip, AtomicThrowable error) {

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);

            // A non-zero counter after the decrement means emitError or emitComplete ran during
            // onNext. That terminal event was deferred to this point and is delivered now.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = ExceptionHelper.terminate(error);

                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * Rounds half up. For example, at density 2.0, 31 px gives 31/2 + 0.5 = 16.0, which is 16 dp.
     */
    public static int px2dp(float pxValue) {
        final float scale = AppContext.application.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Rounds half up. For example, at density 1.5, 10 dp gives 15 + 0.5 = 15.5, which is truncated
     * to 15 px.
     */
    public static int dp2px(float dpValue) {
        final float scale = AppContext.application.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置列表加载失败状态
     *
     * @param listView recycle view
     */
    public static void setListError(HDRecyclerView listView) {
        // Turns off load-more both through the field and the setter, then switches the list to
        // state 2. updateListState uses the same codes (state 3 is used there on success).
        if (listView == null) {
            return;
        }

        listView.mEnableLoadMore = false;
        listView.setEnableLoadMore(false);
        listView.setState(2);
    }

    /**
     * Reports through RxJavaPlugins.onError rather than throwing, so the caller continues normally
     * after the report.
     */
    public static void errorMultipleSubscribe(Class<?> clazz) {
        String className = clazz.getName();
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + className + " multiple times. Please create a fresh instance of " + className + " and subscribe that to the target source instead."));
    }

    /**
     * The file log lives in external storage, so it is written only while that is mounted.
     */
    public static boolean isLogEnabled() {
        return isExternalStorageMounted();
    }

    /**
     * True when no permission is listed as denied.
     */
    public static boolean isNoneDenied(List<String> deniedPermissions) {
        return isEmptyList(deniedPermissions);
    }

    /**
     * 判断环境是否有存储卡
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts. A read-only mount or a missing card returns false, which
        // sends the directory helpers to internal storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * 地图是否创建的校验
     */
    public static boolean checkMapCreated(boolean mapCreated) {
        // Returns its argument unchanged. It adds a localized toast when the map is not created.
        if (!mapCreated) {
            showToast(AppUtils.getLocalizedText("lang.msg.prompt.pleaseCreateMap"));
        }
        return mapCreated;
    }

    /**
     * 向上取整到 2 的幂次方
     */
    public static int nextPowerOfTwo(int value) {
        // For example, 5 → 5-1=4 → 29 leading zeros → 1<<3 = 8, and 8 → 7 → 1<<3 = 8. For 0, the
        // shift distance is 32, which Java masks to 0, giving 1. Inputs above 2^30 give 1<<31,
        // which is Integer.MIN_VALUE.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * Null or empty text shows nothing. Toasts use the application context and the short duration.
     */
    public static void showToast(String toastTxt) {
        if (!TextUtils.isEmpty(toastTxt)) {
            Toast.makeText(AppContext.application, toastTxt, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean checkRobotExecuting(String distinguishCode, Integer taskStatus) {
        // True when both inputs are present and the code is not "2", or the status is not 100 or
        // 9. For example, code "1" with status 100 gives true, and code "2" with status 9 gives
        // false.
        boolean enable = !TextUtils.isEmpty(distinguishCode) && (taskStatus != null) &&
                (
                        !"2".equals(distinguishCode)
                                || (
                                taskStatus == 0
                                        || (100 != taskStatus && 9 != taskStatus)
                        )
                );

        // Only a refusal caused by code "2" with status 100 or 9 shows a prompt, and {task} names
        // the task in progress. Missing inputs return false silently.
        if (!enable && taskStatus != null && "2".equals(distinguishCode)) {
            if (100 == taskStatus) {
                String prompt = getLocalizedText("lang.msg.prompt.robotExecuting");
                prompt = prompt.replace("{task}", getLocalizedText("lang.dict.taskCode.100"));
                showToast(prompt);
            } else if (9 == taskStatus) {
                String prompt = getLocalizedText("lang.msg.prompt.robotExecuting");
                prompt = prompt.replace("{task}", getLocalizedText("lang.menuTitle.securityPatrol"));
                showToast(prompt);
            }
        }

        return enable;
    }

    /**
     * Returns -1 for missing inputs or for code "2" with status 100 (which also shows the
     * executing prompt). Returns 1 when the code is not "2" or the status is 0, and 0 for any
     * other status under code "2".
     */
    public static int checkRobotTaskStatus(String distinguishCode, Integer taskStatus) {
        if (TextUtils.isEmpty(distinguishCode) || taskStatus == null) {
            return -1;
        }

        if ("2".equals(distinguishCode)) {
            if (taskStatus == 0) {
                return 1;
            }

            if (100 == taskStatus) {
                String prompt = getLocalizedText("lang.msg.prompt.robotExecuting");
                prompt = prompt.replace("{task}", getLocalizedText("lang.dict.taskCode.100"));
                showToast(prompt);
                return -1;
            }

            return 0;
        }

        return 1;
    }

    /**
     * Maps its inputs with the same three results and the same prompt as checkRobotTaskStatus. For
     * example, code "2" with status 7 gives 0.
     */
    public static int checkRobotTaskResult(String distinguishCode, Integer taskStatus) {
        if (TextUtils.isEmpty(distinguishCode) || taskStatus == null) {
            return -1;
        }

        if ("2".equals(distinguishCode)) {
            if (taskStatus == 0) {
                return 1;
            }

            if (100 == taskStatus) {
                String prompt = getLocalizedText("lang.msg.prompt.robotExecuting");
                prompt = prompt.replace("{task}", getLocalizedText("lang.dict.taskCode.100"));
                showToast(prompt);
                return -1;
            }

            return 0;
        }

        return 1;
    }

    /**
     * Same mapping as checkRobotTaskStatus, except that code "2" with task code 1 returns 0 before
     * the other checks.
     */
    public static int checkRobotTaskWithReset(String distinguishCode, Integer taskCode) {
        if (TextUtils.isEmpty(distinguishCode) || taskCode == null) {
            return -1;
        }

        // This early return gives task code 1 the same 0 result as other busy codes, without a
        // toast.
        if ("2".equals(distinguishCode) && 1 == taskCode) {
            return 0;
        }

        if ("2".equals(distinguishCode)) {
            if (taskCode == 0) {
                return 1;
            }

            if (100 == taskCode) {
                String prompt = getLocalizedText("lang.msg.prompt.robotExecuting");
                prompt = prompt.replace("{task}", getLocalizedText("lang.dict.taskCode.100"));
                showToast(prompt);
                return -1;
            }

            return 0;
        }

        return 1;
    }

    //----------------------------------------------- internal function -----------------------------------------------

    public static <T, U> boolean checkTerminated(boolean sourceCompleted, boolean queueDrained, Observer<?> actual, boolean delayError, SimpleQueue<?> queue, Disposable disposable, ObservableQueueDrain<T, U> disposableWrapper) {
        // When disposableWrapper.cancelled() is set, queued items are cleared and no signal is sent at all.
        if (disposableWrapper.cancelled()) {
            queue.clear();
            disposable.dispose();
            return true;
        }

        // With delayError, the terminal event waits until the queue is drained. An error stored in
        // disposableWrapper.error() still wins over completion at that point.
        if (sourceCompleted) {
            if (delayError) {
                if (queueDrained) {
                    disposable.dispose();
                    Throwable ex = disposableWrapper.error();
                    if (ex != null) {
                        actual.onError(ex);
                    } else {
                        actual.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable ex = disposableWrapper.error();
                if (ex != null) {
                    queue.clear();
                    disposable.dispose();
                    actual.onError(ex);
                    return true;
                } else if (queueDrained) {
                    disposable.dispose();
                    actual.onComplete();
                    return true;
                }
            }
        }

        // False means no terminal signal was sent and the drain should keep polling.
        return false;
    }

    /**
     * Streams the body into filePath/fileName in 4 KB chunks, creating the directory if needed and
     * overwriting any existing file. Returns false for a null body, an empty path or any
     * IOException. When a marker is given, progress is reported after every chunk with the bytes
     * written so far and the total.
     */
    public static boolean writeResponseToFile(ResponseBody responseBody, String filePath, String fileName, Marker marker) {
        if (responseBody == null || TextUtils.isEmpty(filePath)) {
            Logger.warn("WriteResponseBodyUtil", "cannot load with empty");
            return false;
        }

        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // OkHttp returns -1 here when the length is unknown, and that -1 is passed through
                // as the progress total.
                long fileSize = responseBody.contentLength();
                long fileSizeDownloaded = 0;

                File fileDir = new File(filePath);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                File file = new File(fileDir, fileName);

                inputStream = responseBody.byteStream();
                // Files.newOutputStream needs API 26, so older devices use FileOutputStream. Both
                // truncate an existing file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    outputStream = Files.newOutputStream(file.toPath());
                } else {
                    outputStream = new FileOutputStream(file);
                }

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    if (marker != null) {
                        ((DownloadProgressListener) marker).onWriteProgress(fileSizeDownloaded, fileSize);
                    }

                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // An IOException while closing escapes this finally to the outer catch. That
                // replaces a pending true with false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Passes a null marker, so no progress is reported.
     */
    public static boolean writeResponseWithoutProgress(ResponseBody responseBody, String filePath, String fileName){
        return writeResponseToFile(responseBody,filePath,fileName,null);
    }

    /**
     * Drains queued items to actual through disposableWrapper.accept until no work is missed. Only
     * the thread that won the wip counter should call this. The method exits when checkTerminated
     * signals an end or when leave reports no new work.
     */
    public static <T, U> void drainFusedQueue(SimplePlainQueue<T> queue,
                                              Observer<? super U> actual,
                                              boolean delayError,
                                              Disposable disposable,
                                              ObservableQueueDrain<T, U> disposableWrapper) {
        // Counts work units already handled in this pass. Subtracting them in leave tells whether
        // producers added more work meanwhile.
        int missed = 1;

        for (; ; ) {

            // Checks before polling, so a cancelled or finished, empty drain stops without
            // touching the queue.
            if (checkTerminated(disposableWrapper.done(), queue.isEmpty(), actual, delayError, queue, disposable, disposableWrapper)) {
                return;
            }

            for (; ; ) {

                // Reads done before poll. If done was true and poll then finds nothing, no further
                // item can arrive, so completion cannot overtake a late item.
                boolean d = disposableWrapper.done();
                T v = queue.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, actual, delayError, queue, disposable, disposableWrapper)) {
                    return;
                }

                if (empty) {
                    break;
                }

                disposableWrapper.accept(actual, v);
            }

            // If producers signalled more work during the pass, leave returns a non-zero count and
            // the outer loop runs again.
            missed = disposableWrapper.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * 去掉协议头和 .zip 后，按 / 拆分 url
     */
    public static String[] splitUrlSegments(String url) {
        String processUrl = "";
        if (url.contains("https://")) {
            processUrl = url.replace("https://", "").replace(".zip", "");
        } else if (url.contains("http://")) {
            processUrl = url.replace("http://", "").replace(".zip", "");
        }

        if (!TextUtils.isEmpty(processUrl)) {
            return processUrl.split("/");
        }
        // A URL without either scheme, or one reduced to nothing, yields an empty array rather
        // than null.
        return new String[]{};
    }

    /**
     * 入参集合为空
     */
    public static <T> boolean isEmptyList(List<T> list) {
        // Null counts as empty, so callers can skip their own null check.
        return list == null || list.size() == 0;
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** 是否为 null 或只含空白字符 */
    public static boolean isBlankText(String text) {
        // For example, null, "" and " \t" are blank, and " a " is not.
        if (text == null) return true;

        int len = text.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** 集合为空时返回空集合 */
    public static <T> List<T> nullToEmptyList(List<T> list) {
        // Returns the same list when it is non-null, and a fresh empty ArrayList otherwise.
        return list == null ? new ArrayList<>(0) : list;
    }

    public static <T> int sizeOf(List<T> list) {
        // Null counts as size 0. getOrNull relies on this for its bounds check.
        return list == null ? 0 : list.size();
    }

    /**
     * 如果当前地址中，包含以 .zip 结尾的，则尾部只保留 .zip，否则返回 空字符串
     */
    public static String trimToZipSuffix(String rootDirectories) {
        // Cuts at the first ".zip". For example, "a/b.zip/c" gives "a/b.zip", and "a/b.txt" gives
        // "".
        if (rootDirectories == null) {
            return "";
        }

        int index = rootDirectories.indexOf(".zip");
        if (index != -1) {
            return rootDirectories.substring(0, index) + ".zip";
        }

        return "";
    }

    /**
     * 列表进行更新操作
     *
     * @param archType  1=巡检列表
     * @param taskBeans 需要更新的数据
     */
    public static <T> void updateListState(
            int archType, HDRecyclerView listView, BasicAdapter<T> recycleView,
            VBean<List<T>> taskBeans,
            String emptyViewMsg,
            View.OnClickListener reloadListener
    ) {
        // Items, the refresh finish and the load-more field are applied on every result. After
        // that, the response code decides the view state.
        recycleView.setItems(taskBeans.getData());
        listView.finishRefresh();
        listView.mEnableLoadMore = true;
        // On 200, hasMore picks between another page and the no-more footer. A non-empty page
        // shows state 3, and an empty page shows the empty view with the caller's message and
        // reload listener.
        if (taskBeans.getCode() == 200) {
            listView.setEnableLoadMore(true);

            if (taskBeans.isHasMore()) {
                listView.setNoMoreData(false);
                listView.finishLoadMore();
            } else {
                listView.finishLoadMoreWithNoMoreData();
            }

            if (isEmptyList(taskBeans.getData())) {
                // archType 1 selects the patrol-specific empty state, and any other value selects
                // the generic one.
                HDUtil.STATE status = archType == 1 ? HDUtil.STATE.EMPTY_PATROL : HDUtil.STATE.EMPTY;
                listView.stateView.showState(HDUtil.STATE.getStateCode(status), HDUtil.STATE.getIconRes(status), HDUtil.STATE.getHintText(status), emptyViewMsg, reloadListener);
            } else {
                // Returning here skips the final setEnableLoadMore(false), which is reached only on empty or
                // failed results.
                listView.setState(3);
                return;
            }

        } else {
            HDUtil.STATE status = HDUtil.STATE.UNKNOWN_ERROR;

            // For example, code 401 or 4030 maps to logout, 500 to server error, 3 to network
            // error, and 404 to unknown error. Error views get no message and no reload listener.
            if (401 == taskBeans.getCode() || 4030 == taskBeans.getCode()) {
                status = HDUtil.STATE.LOGOUT;
            } else if (500 == taskBeans.getCode()) {
                status = HDUtil.STATE.SERVER_ERROR;
            } else if (taskBeans.getCode() < 10) {
                status = HDUtil.STATE.NET_ERROR;
            }

            listView.stateView.showState(HDUtil.STATE.getStateCode(status), HDUtil.STATE.getIconRes(status), HDUtil.STATE.getHintText(status), "", null);
        }

        // Reached for empty 200 pages and for every error code.
        listView.setEnableLoadMore(false);
    }

    public static <T> void updateListStateDefault(
            HDRecyclerView listView, BasicAdapter<T> recycleView, VBean<List<T>> taskBeans
    ) {
        // archType 0 selects the generic empty state, with no message and no reload action.
        updateListState(0, listView, recycleView, taskBeans, "", null);
    }

    public static Postcard buildPostcard(String path) {
        // Resolves a provider by path through the provider index. It returns null when nothing is
        // registered, so callers must check the result before completing it.
        RouteMeta info = WarehouseAccess.providersIndex.get(path);
        if (null != info) {
            return new Postcard(info.getPath(), info.getGroup());
        } else {
            return null;
        }
    }

    /**
     * Fills destination, type, priority, extras and URI parameters from the route tables. Groups
     * are loaded lazily on first use. The method is synchronized because a miss mutates the shared
     * routes and group indexes. A null postcard or an unknown route throws NoRouteFoundException.
     */
    public static synchronized void completePostcard(Postcard postcard) {
        if (null == postcard) {
            throw new NoRouteFoundException("ARouter::No postcard!");
        }

        RouteMeta routeMeta = WarehouseAccess.routes.get(postcard.getPath());
        // On a miss, the group class is loaded, its routes are added to WarehouseAccess.routes, and the group is
        // removed from WarehouseAccess.groupsIndex. The recursive call then either finds the route, or finds the group
        // gone and throws NoRouteFoundException, so recursion is at most one level deep.
        if (null == routeMeta) {    // Maybe its does't exist, or didn't load.
            Class groupMeta = WarehouseAccess.groupsIndex.get(postcard.getGroup());      // Load route meta.
            if (null == groupMeta) {
                throw new NoRouteFoundException("ARouter::There is no route match the path [" + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            } else {
                // Load route and cache it into memory, then delete from metas.
                try {
                    ILogger logger = ARouter.logger;

                    IRouteGroup iGroupInstance = (IRouteGroup) groupMeta.getConstructor().newInstance();
                    iGroupInstance.loadInto(WarehouseAccess.routes);
                    WarehouseAccess.groupsIndex.remove(postcard.getGroup());
                } catch (Exception e) {
                    throw new HandlerException("ARouter::Fatal exception when loading group meta. [" + e.getMessage() + "]");
                }

                completePostcard(postcard);   // Reload
            }
        } else {
            postcard.setDestination(routeMeta.getDestination());
            postcard.setType(routeMeta.getType());
            postcard.setPriority(routeMeta.getPriority());
            postcard.setExtra(routeMeta.getExtra());

            // URI query values are copied into extras only for parameter names declared in the
            // route's parameter-type map. The raw URI string is stored whenever a URI is present.
            Uri rawUri = postcard.getUri();
            if (null != rawUri) {   // Try to set params into bundle.
                Map<String, String> resultMap = parseQueryParams(rawUri);
                Map<String, Integer> paramsType = routeMeta.getParamsType();

                if (isNotEmptyMap(paramsType)) {
                    // Set value by its type
                    for (Map.Entry<String, Integer> params : paramsType.entrySet()) {
                        setPostcardValue(postcard, params.getValue(), params.getKey(), resultMap.get(params.getKey()));
                    }

                    // Save params name which need auto inject.
                    postcard.getExtras().putStringArray("wmHzgD4lOj5o4241", paramsType.keySet().toArray(new String[]{}));
                }

                // Save raw uri
                postcard.withString("NTeRQWvye18AkPd6G", rawUri.toString());
            }

            switch (routeMeta.getType()) {
                case PROVIDER:  // if the route is provider, should find its instance
                    // Its provider, so it must implement IProvider
                    Class<? extends IProvider> providerMeta = (Class<? extends IProvider>) routeMeta.getDestination();
                    IProvider instance = WarehouseAccess.providers.get(providerMeta);
                    // A provider is created and init-ed once, then reused from WarehouseAccess.providers on later
                    // lookups. A failing constructor or init is wrapped in HandlerException.
                    if (null == instance) { // There's no instance of this provider
                        IProvider provider;
                        try {
                            provider = providerMeta.getConstructor().newInstance();
                            // Providers are initialised with appContext, so init must have run
                            // first.
                            provider.init(appContext);
                            WarehouseAccess.providers.put(providerMeta, provider);
                            instance = provider;
                        } catch (Exception e) {
                            throw new HandlerException("Init provider failed! " + e.getMessage());
                        }
                    }
                    postcard.setProvider(instance);
                    postcard.greenChannel();    // Provider should skip all of interceptors
                    break;
                // Fragments also bypass interceptors. The case falls through to default, which
                // adds nothing.
                case FRAGMENT:
                    postcard.greenChannel();    // Fragment needn't interceptors
                default:
                    break;
            }
        }
    }

    /**
     * Splits the encoded query on '&' and '=' and decodes each part, keeping first-seen order. For
     * example, "a=1&b&=x&c=%20" gives a→"1", b→"" and c→" ", while "=x" is dropped for its empty
     * name. A repeated name keeps its last value.
     */
    public static Map<String, String> parseQueryParams(Uri uri) {
        final String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }

        final Map<String, String> result = new LinkedHashMap<>();
        int start = 0;

        do {
            int next = query.indexOf('&', start);
            int end = (next == -1 ? query.length() : next);

            int separator = query.indexOf('=', start);
            // An '=' that lies beyond this parameter, or no '=' at all, means the parameter has no
            // value.
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            if (!TextUtils.isEmpty(name)) {
                String value = separator == end
                        ? ""
                        : query.substring(separator + 1, end);
                result.put(Uri.decode(name), Uri.decode(value));
            }

            // Move start to the next parameter.
            start = end + 1;
        } while (start < query.length());

        // The result is read-only. A missing query returns the shared immutable empty map.
        return Collections.unmodifiableMap(result);
    }

    /**
     * Converts the string value to the declared TypeKind and stores it on the postcard. An empty
     * key or value stores nothing. A parse failure such as Integer.valueOf("abc") is logged and
     * skipped, so the extra is simply absent.
     */
    public static void setPostcardValue(Postcard postcard, Integer typeDef, String key, String value) {
        if (!isEmptyText(key) && !isEmptyText(value)) {
            try {

                if (null != typeDef) {
                    if (typeDef == TypeKind.BOOLEAN.ordinal()) {
                        // parseBoolean never throws. Any value other than a case-insensitive
                        // "true" becomes false.
                        postcard.withBoolean(key, Boolean.parseBoolean(value));
                    } else if (typeDef == TypeKind.BYTE.ordinal()) {
                        postcard.withByte(key, Byte.valueOf(value));
                    } else if (typeDef == TypeKind.SHORT.ordinal()) {
                        postcard.withShort(key, Short.valueOf(value));
                    } else if (typeDef == TypeKind.INT.ordinal()) {
                        postcard.withInt(key, Integer.valueOf(value));
                    } else if (typeDef == TypeKind.LONG.ordinal()) {
                        postcard.withLong(key, Long.valueOf(value));
                    } else if (typeDef == TypeKind.FLOAT.ordinal()) {
                        postcard.withFloat(key, Float.valueOf(value));
                    } else if (typeDef == TypeKind.DOUBLE.ordinal()) {
                        postcard.withDouble(key, Double.valueOf(value));
                    } else if (typeDef == TypeKind.STRING.ordinal()) {
                        postcard.withString(key, value);
                    } else if (typeDef == TypeKind.PARCELABLE.ordinal()) {
                        // parcelable values are not taken from the uri
                    } else {
                        postcard.withString(key, value);
                    }
                } else {
                    postcard.withString(key, value);
                }

            } catch (Throwable ex) {
                ARouter.logger.warning("ARouter::", "LogisticsCenter setValue failed! " + ex.getMessage());
            }
        }
    }

    /**
     * Returns 0 when the package cannot be found.
     */
    public static int getVersionCode(Context context) {

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("ApplicationUtil", "error in getVersionCode");
            return 0;
        }

    }

    /**
     * Returns an empty string when the package cannot be found.
     */
    public static String getVersionName(Context context) {

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn("ApplicationUtil", "error in getVersionName");
            return "";
        }

    }

    /**
     * Writes the bitmap as JPEG at quality 90 into path/imageName, creating the directory first.
     * The bitmap is always recycled afterwards, so callers must not draw it again. A missing
     * target file is only logged, and other throwables are rethrown unchecked.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path, String imageName) {
        try {
            AppUtils.createDirIfAbsent(path);
            File file = new File(path, imageName);

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (FileNotFoundException e) {
                Logger.warn("FileUtil", "error in save image");
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (out != null) {
                    try {
                        out.flush();
                    } catch (IOException e) {
                        Logger.warn("FileUtil", "error in flush");
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Logger.warn("FileUtil", "error in close");
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Saves the bitmap as JPEG at quality 50 into the DCIM collection. Below Android Q it writes a
     * file and asks the media scanner to index it. From Q on it inserts a MediaStore row and
     * streams into it. A null bitmap returns false.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bm, String path, String fileName) {
        try {
            if (bm == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {//android q 以下创建Uri
                File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), FileNameUtils.concat(path, fileName));
                OutputStream os = null;
                boolean saveSuccess = false;
                try {
                    if (!photo.exists()) {
                        photo.getParentFile().mkdirs();
                        photo.createNewFile();
                    }
                    os = new BufferedOutputStream(new FileOutputStream(photo));
                    // The result of compress is the return value on this path. The bitmap is then
                    // recycled, so the caller loses it whether or not the write succeeded.
                    saveSuccess = bm.compress(Bitmap.CompressFormat.JPEG, 50, os);
                    if (!bm.isRecycled()) {
                        bm.recycle();
                    }

                } catch (IOException e) {
                    Logger.error("GalleryUtil", "saveBitmapToAlbumBeforeQ,error");
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            Logger.error("GalleryUtil", "saveBitmapToAlbumBeforeQ,error");
                        }
                    }
                }
                // Runs even when saving failed, so the scanner may see a missing or partial file.
                MediaScannerConnection.scanFile(context, new String[]{photo.getAbsolutePath()}, new String[]{"image/*"}, ImageScanListener.INSTANCE);
                return saveSuccess;
            } else {//android q 以上创建uri

                OutputStream os = null;
                Uri insertUri = null;
                // Uses the external image collection when storage is mounted and the internal one
                // otherwise.
                Uri insertPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, path + fileName);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
                // While pending, the row is hidden from other apps. The update after writing
                // clears the flag so the image appears.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
                contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
                ContentResolver resolver = context.getContentResolver();
                insertUri = resolver.insert(insertPath, contentValues);

                if (insertUri != null) {
                    try {
                        os = context.getContentResolver().openOutputStream(insertUri);
                        bm.compress(Bitmap.CompressFormat.JPEG, 50, os);
                        contentValues.clear();
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                        context.getContentResolver().update(insertUri, contentValues, null, null);
                        return true;
                    } catch (Exception e) {
                        // Removes the inserted row on failure, so no empty or pending entry is
                        // left behind.
                        context.getContentResolver().delete(insertUri, null, null);
                        Logger.error("GalleryUtil", "error in compress, in bitmap after Q");
                        return false;
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                Logger.error("GalleryUtil", "error in close io");
                            }
                        }
                    }
                } else {
                    Logger.error("GalleryUtil", "error uri == null, in bitmap after Q");
                }
            }
            return false;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds a confirmation dialog whose message fills {task} from taskCodeId's translation and
     * {task2} from taskCode's. Replacing "{task}" first is fine, because "{task2}" does not
     * contain "{task}".
     */
    public static EnsureCommonDialog buildConfirmDialog(Integer taskCodeId, int taskCode) {
        String prompt = getLocalizedText("lang.msg.prompt.robotConfirmExecute");

        String taskCodeKey = "lang.dict.taskCode." + taskCodeId;
        prompt = prompt.replace("{task}", getLocalizedText(taskCodeKey));

        String taskKey = "lang.dict.taskCode." + taskCode;
        prompt = prompt.replace("{task2}", getLocalizedText(taskKey));

        EnsureCommonDialog dialog = new EnsureCommonDialog();
        dialog.message = prompt;

        return dialog;
    }

    /**
     * Always on internal storage, one folder per branch, with no trailing separator.
     */
    public static String getInternationalDir(String branch) {
        String updateDirPath = AppContext.application.getFilesDir().getAbsolutePath() + File.separator + "international" + File.separator + branch;

        return updateDirPath;
    }

    /**
     * Sets upstream only if it was still null. Otherwise next is disposed and false is returned. A
     * second subscription is reported as a protocol violation, unless upstream already holds
     * DISPOSED, which means a cancel arrived first.
     */
    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next, Class<?> observer) {
        Objects.requireNonNull(next, "next is null");
        if (!upstream.compareAndSet(null, next)) {
            next.dispose();
            if (upstream.get() != DisposableHelper.DISPOSED) {
                errorMultipleSubscribe(observer);
            }
            return false;
        }
        return true;
    }

    /**
     * Adds the increment to the field and atomically increments the non-negative value by n or sets it to
     * Long.MAX_VALUE if it was Long.MAX_VALUE.
     * <p>
     * In case of overflow, the field is set to Long.MAX_VALUE.
     *
     * @param requested the atomic field updated
     * @param toAdd     value to add
     * @return the old value before the add, or Long.MAX_VALUE if it already was Long.MAX_VALUE
     */
    public static long addRequested(AtomicLong requested, long toAdd) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            // For example, current 5 plus 3 stores 8 and returns 5. Long.MAX_VALUE-1 plus 5 wraps
            // negative, so the stored value becomes Long.MAX_VALUE.
            update = current + toAdd;
            if (update < 0L) {
                update = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, update));

        return current;
    }

    /**
     * Concurrent subtraction bound to 0, mostly used to decrement a request tracker by
     * the amount produced by the operator.
     *
     * @param requested the atomic long keeping track of requests
     * @param n         delta to subtract
     * @return value after subtraction or zero
     */
    public static long decrementRequested(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // For example, current 10 minus 3 stores and returns 7. Current 2 minus 5 gives -3,
            // which is reported through RxJavaPlugins and clamped to 0.
            update = current - n;
            if (update < 0L) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
        } while (!requested.compareAndSet(current, update));
        return update;
    }

    /**
     * Fast path for a source that can produce its value synchronously. It returns false only when
     * the source is not a Callable, and the caller then subscribes normally. Every other outcome,
     * whether error, empty or mapped, is delivered here, always after an onSubscribe.
     */
    public static <T, R> boolean tryScalarSubscribe(ObservableSource<T> source, Observer<? super R> observer, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }

        T t;

        try {
            t = (T) ((Callable<?>) source).call();
        } catch (Throwable ex) {
            throwIfFatal(ex);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(ex);
            return true;
        }

        // A null from the callable means an empty source, so the observer just completes.
        if (t == null) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
            return true;
        }

        ObservableSource<? extends R> r;

        try {
            r = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable ex) {
            throwIfFatal(ex);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(ex);
            return true;
        }

        // A mapped source that is also a Callable is evaluated directly, and ScalarDisposable
        // emits its single value. Any other source is subscribed as usual.
        if (r instanceof Callable) {
            R u;

            try {
                u = ((Callable<R>) r).call();
            } catch (Throwable ex) {
                throwIfFatal(ex);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            if (u == null) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }

            ObservableScalarXMap.ScalarDisposable<R> sd = new ObservableScalarXMap.ScalarDisposable<>(observer, u);
            observer.onSubscribe(sd);
            sd.run();
        } else {
            r.subscribe(observer);
        }

        return true;
    }

    /**
     * Wraps the three callbacks in a LambdaObserver and blocks the calling thread until the source
     * ends. All callbacks therefore run on the caller's thread.
     */
    public static <T> void subscribeWithCallbacks(
            ObservableSource<? extends T> source,
            Consumer<? super T> onNext,
            Consumer<? super Throwable> onError,
            Action onComplete
    ) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");

        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
        blockingSubscribe(source, observer);
    }

    /**
     * Subscribes through a BlockingObserver that queues notifications, then replays them to
     * observer on the calling thread. Returns after a terminal event, a dispose, or an interrupt.
     * An interrupt disposes the upstream and is delivered as onError.
     */
    public static <T> void blockingSubscribe(ObservableSource<? extends T> source, Observer<? super T> observer) {
        BlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver bs = new BlockingObserver<T>(queue);

        observer.onSubscribe(bs);
        source.subscribe(bs);

        while (true) {
            if (bs.get() == DisposableHelper.DISPOSED) {
                return;
            }

            // Tries a non-blocking poll first and only waits with take when the queue is empty.
            Object v = queue.poll();

            if (v == null) {
                try {
                    v = queue.take();
                } catch (InterruptedException ex) {
                    bs.dispose();
                    observer.onError(ex);
                    return;
                }
            }

            // Stops on dispose, on the TERMINATED marker, or when acceptFull delivers onError or
            // onComplete and returns true.
            if (bs.get() == DisposableHelper.DISPOSED || v == BlockingObserver.TERMINATED || NotificationLite.acceptFull(v, observer)) {
                break;
            }
        }
    }

    /**
     * Rethrows errors that should never be passed to an observer. Other throwables return normally
     * so callers can route them to onError.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Each element becomes one line in the form "    at element", ending with a newline. An empty
     * array gives an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] elements) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : elements) {
            sb.append("    at ");
            sb.append(element.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable tThrowable) throws T {

        // The cast to T is erased, so a checked throwable is thrown without being declared. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(e)", but the
        // method never returns.
        throw (T) tThrowable;
    }


    /**
     * 是否包含至少两个不同的点位 id
     */
    public static boolean hasDistinctPoseIds(List<PoseBean> poses) {
        // Null poses and empty ids are ignored, and the scan stops at the second distinct id. For
        // example, [A, A, B] gives true, and [A, null, A] gives false.
        if (poses == null || poses.size() < 2) {
            return false;
        }
        Set<String> ids = new HashSet<>();

        for (PoseBean poseBean : poses) {
            if (poseBean != null && !TextUtils.isEmpty(poseBean.getId())) {
                ids.add(poseBean.getId());
                if (ids.size() >= 2) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 地点列表过滤检测
     */
    public static ArrayList<PoseBean> filterValidPoses(List<PoseBean> poses) {
        // Keeps entries that are non-null and have a non-null pose, in their original order. The
        // result is always a new list.
        if (isEmptyList(poses)) {
            return new ArrayList<>(0);
        }

        ArrayList<PoseBean> validPoses = new ArrayList<>(poses.size());
        for (PoseBean poseBean : poses) {
            if (poseBean != null && poseBean.getPose() != null) {
                validPoses.add(poseBean);
            }
        }

        return validPoses;
    }

    /**
     * 从 json 解析 PatrolWay
     */
    public static PatrolWay parsePatrolWay(Gson gson, String way) {
        // Never returns null. An empty string, a null Gson, malformed JSON, or JSON that parses to
        // null all yield a default PatrolWay.
        PatrolWay tPatrolWay = null;
        if (!TextUtils.isEmpty(way) && gson != null) {
            try {
                tPatrolWay = gson.fromJson(way, PatrolWay.class);
            } catch (JsonSyntaxException e) {
                tPatrolWay = null;
            }
        }
        return (tPatrolWay == null) ? new PatrolWay() : tPatrolWay;
    }

    /**
     * The result of mkdirs is not checked, so the returned File may still not exist.
     */
    public static File createDirIfAbsent(String dirPath) {
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return fileDir;
    }

    /**
     * Returns a new list of the non-null entries whose type equals 1. Null or empty input gives an
     * empty list.
     */
    public static ArrayList<DotBean> filterDotsOfTypeOne(List<DotBean> dotBeans) {
        ArrayList<DotBean> result = new ArrayList<>();

        if (isEmptyList(dotBeans)) return result;

        for (DotBean dotBean : dotBeans) {
            if (dotBean != null && dotBean.getType() == 1) {

                result.add(dotBean);
            }
        }

        return result;
    }

    /**
     * Returns null when storage is not mounted or no cached thumbnail exists. Otherwise it decodes
     * the file, and decodeFile itself returns null for unreadable images. Creating the directory
     * here is a side effect of the lookup.
     */
    public static Bitmap loadThumbnail(String fileName) {
        String videoThumbPath = getVideoThumbDir();

        if (TextUtils.isEmpty(videoThumbPath)) {
            return null;
        }

        File thumbFile = new File(AppUtils.createDirIfAbsent(videoThumbPath), FileNameUtils.concat(fileName, ".jpg"));
        if (thumbFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(thumbFile.getAbsolutePath());
            return bitmap;
        }

        return null;
    }

    /**
     * 设置视频插入媒体库的信息 ContentValues
     */
    public static ContentValues buildVideoContentValues(Context context, File videoFile, long timestamp, String path, String fileName) {
        // The relative DCIM path is set only on Android Q and later, where MediaStore supports
        // that column. Title and display name are path and fileName joined without a separator.
        // SIZE is 0 when the file does not exist.
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }

        values.put(MediaStore.Video.Media.TITLE, path + fileName);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, path + fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        return values;
    }

    /**
     * Persists the version recorded by isVersionChanged. It writes nothing until that method has
     * seen a change with a non-empty name and a non-zero code.
     */
    public static void saveRouterCache(Context context) {
        if (TextUtils.isEmpty(lastVersionName) || lastVersionCode == 0) return;

        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE)
                .edit()
                .putString("LAST_VERSION_NAME", lastVersionName)
                .putInt("LAST_VERSION_CODE", lastVersionCode)
                .apply();
    }

    /**
     * Deletes children before the directory itself, since a directory must be empty to be removed.
     * Delete failures are ignored.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    deleteRecursively(file1);
                }
            }
        }

        file.delete();
    }

    /**
     * Creates the directory when absent and returns it.
     */
    public static File ensureDirectory(String dirPath) {
        return createDirIfAbsent(dirPath);
    }

    /**
     * An existing path counts only if it is a directory. An existing regular file returns false.
     * Otherwise the result of mkdirs is returned.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * Extracts zipFilePath into destDirPath. It returns null if either path is blank, and
     * otherwise the list of target files attempted. Opening the zip can throw IOException, and the
     * ZipFile is closed in the finally block.
     */
    public static List<File> unzip(String zipFilePath, String destDirPath) throws IOException {
        File zip = isBlankText(zipFilePath) ? null : new File(zipFilePath);
        File dest = isBlankText(destDirPath) ? null : new File(destDirPath);

        if (zip == null || dest == null) {
            return null;
        }

        List<File> targetFileList = new ArrayList<>();
        ZipFile zipFile = new ZipFile(zip);
        Enumeration<?> entries = zipFile.entries();

        try {
            if (isBlankText(null)) {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    // Backslashes are normalised first, so the "../" check also catches
                    // Windows-style traversal entries. Such entries are logged and skipped.
                    String entryName = entry.getName().replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }

                    // The first entry that fails to extract stops the loop. The returned list
                    // still includes that entry's target.
                    if (!extractZipEntry(dest, targetFileList, zipFile, entry, entryName)) {
                        break;
                    }
                }
            } else {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    String entryName = entry.getName().replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }

                    if (entryName.contains(null)) {
                        if (!extractZipEntry(dest, targetFileList, zipFile, entry, entryName)) {
                            break;
                        }
                    }
                }
            }
        } finally {
            zipFile.close();
        }

        return targetFileList;
    }

    /**
     * The target is added to the list before any disk work, so failed entries are listed too.
     * Directory entries only need their directory to exist. File entries reuse an existing regular
     * file or create a new one after its parent directories. An existing directory at the target
     * path returns false.
     */
    public static boolean extractZipEntry(File destDir, List<File> targetFileList, ZipFile zipFile, ZipEntry entry, String entryName) throws IOException {
        File targetFile = new File(destDir, entryName);
        targetFileList.add(targetFile);
        if (entry.isDirectory()) {
            return ensureDirectory(targetFile);
        } else {
            boolean isCreateFileSuccess = false;
            if (targetFile.exists()) {
                isCreateFileSuccess = targetFile.isFile();
            } else if (ensureDirectory(targetFile.getParentFile())) {
                try {
                    isCreateFileSuccess = targetFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    isCreateFileSuccess = false;
                }
            } else {
                isCreateFileSuccess = false;
            }

            if (!isCreateFileSuccess) {
                return false;
            } else {
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = new BufferedInputStream(zipFile.getInputStream(entry));
                    os = new BufferedOutputStream(new FileOutputStream(targetFile));
                    // Copies in 8 KB chunks, overwriting any content already in a reused file.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }

                    if (os != null) {
                        os.close();
                    }
                }

                return true;
            }
        }
    }

    /**
     * For example, index 3 in a list of size 3, a negative index, or a null list all give null
     * instead of an exception.
     */
    public static <T> T getOrNull(List<T> items, int index){
        if(index >= 0 && sizeOf(items) > index){
            return items.get(index);
        }

        return null;
    }

    /**
     * Returns the asset's lines joined with no separators. An open or read failure is logged and
     * returns whatever was read, possibly "".
     */
    public static String readAssetFile(Context context, String fileName){
        BufferedReader bufferedReader = null;
        String result = "";

        InputStreamReader isr;
        try {
            isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
            bufferedReader = new BufferedReader(isr);

            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            Logger.warn("AssetsUtil","error in read internal assets");
        }finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.warn("AssetsUtil","error in close assets");
                }
            }
        }

        return result;
    }

    /**
     * Keys files by name. For duplicate names the later file replaces the earlier one but keeps
     * its first position.
     */
    public static LinkedHashMap<String, File> mapFilesByName(List<File> files) {
        if (isEmptyList(files)) {
            return new LinkedHashMap<>(0);
        } else {
            LinkedHashMap<String, File> fileMap = new LinkedHashMap<>(files.size());
            for (File file : files) {
                fileMap.put(file.getName(), file);
            }

            return fileMap;
        }
    }

    /**
     * Returns an empty list for an empty path, a missing path, a regular file, or an unreadable
     * directory. The order is whatever File.listFiles returns.
     */
    public static List<File> listFiles(String dirPath) {
        List<File> result = new ArrayList<>();

        if (TextUtils.isEmpty(dirPath)) {
            return result;
        }

        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                result.addAll(Arrays.asList(files));
            }
        }

        return result;
    }

    /**
     * 关闭 可关闭对象
     */
    public static void closeQuietly(Closeable closeable) {
        // Close failures are only printed, and a null argument is ignored.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends "\n" after every line, including the last. For example, a file containing "a\nb"
     * returns "a\nb\n". Read errors are logged and return the text read so far.
     */
    public static String readFileToString(String path) {
        StringBuffer stringBuffer = new StringBuffer("");
        FileInputStream in = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            in = new FileInputStream(path);
            isr = new InputStreamReader(in);
            br = new BufferedReader(isr);
            String lineStr = null;
            while ((lineStr = br.readLine()) != null) {
                stringBuffer.append(lineStr);
                stringBuffer.append("\n");
            }
            in.close();
        } catch (FileNotFoundException e) {
            Logger.warn("FileUtil", "cannot find file");
        } catch (IOException e) {
            Logger.warn("FileUtil", "io error");
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    Logger.warn("FileUtil", "error in close");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Skips setVisibility when the view already has the requested value, and ignores a null view.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null && visibility != view.getVisibility()) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Starts clz in a fresh task that replaces the current one, then kills this process. Nothing
     * after this call runs in the calling process.
     */
    public static void restartApp(Context mContext, Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
        //杀掉以前进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Set by setLanguage together with currentLanguage.
     */
    public static Locale currentLocale;
    /**
     * 设置当前语言并保存
     */
    public static void setLanguage(String localeString) {
        // Only "zh_CN" and "en_US" are accepted, mapping to Locale.SIMPLIFIED_CHINESE and
        // Locale.US. Any other value is logged and leaves the current language and the stored
        // preference unchanged.
        if ("zh_CN".equals(localeString) || "en_US".equals(localeString)) {
            currentLanguage = localeString;
            currentLocale = Locale.SIMPLIFIED_CHINESE;
            if (!"zh_CN".equals(localeString)) {
                currentLocale = Locale.US;
            }
            SharedPreferences.Editor editor = PreferencesHolder.INSTANCE.preferences.edit();
            editor.putString("CURRENT_LANG", localeString);
            // commit writes synchronously, so the choice is stored before setLanguage returns.
            editor.commit();
        } else {
            Logger.error("LocalHelper", "unknown lang : " + localeString);
        }
    }

    /**
     * Holds the last accepted language string from setLanguage, for example "en_US".
     */
    public static String currentLanguage;

}
