/*
 * Sets up process-wide state at app start in two stages that Android runs in order.
 * attachBaseContext prunes old log files, opens the "data" preferences, picks Simplified Chinese
 * or US English and wraps the base context in that locale. onCreate then uses the chosen language
 * and those preferences: it builds the DESede key, configures the language helper, the header
 * interceptor and the router, clears the map cache, reloads robot dictionaries from cached JSON,
 * fills localized error texts and finally creates the shared thread pool. Most results go into
 * static fields of other holders, so later code depends on this order having run.
 */
package com.quanotra.longto.robot.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.Gson;
import com.quanotra.longto.common.dictionary.model.DicResponse;
import com.quanotra.longto.common.dictionary.model.DictionaryBean;

import app.util.AppUtils;
import app.text.FileNameUtils;
import app.log.Logger;
import app.context.AppContext;
import app.context.ExecutorHolder;
import app.module.common.base.context.ErrorMessageHolder;
import app.crypto.CryptoUtil;
import app.util.PreferencesHolder;
import app.net.retrofit.RetrofitHolder;
import app.net.interceptor.HeaderInterceptor;
import app.dictionary.callback.RobotDictionaryLoader;
import app.international.cache.InternationalHelper;
import app.battery.StateRegistry;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class QuanoTraApplication extends Application {
    /**
     * Set to this instance at the start of onCreate and null before then.
     */
    public static Application appInstance;
    /**
     * A cached thread pool, created as the last step of onCreate and also published through
     * ExecutorHolder.executor; null until then.
     */
    public static ExecutorService executorService;
    public static OSSClient ossClient;

    @Override
    public void attachBaseContext(Context base) {
        // With logging disabled the level becomes 6, and the block below, which prepares and
        // prunes the log directory, runs only for levels other than 6.
        if(!AppUtils.isLogEnabled()){
            Logger.level=6;
        }
        if(6!= Logger.level){
            File docsDir=base.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            // getExternalFilesDir returns null when external storage is unavailable, so logs fall
            // back to internal app storage.
            if(null==docsDir){
                docsDir=base.getFilesDir();
            }
            String sLogDir=docsDir.getAbsolutePath()+
                    File.separator+"log_files"+File.separator;
            Logger.logDir=sLogDir;
            File  logDir=AppUtils.createDirIfAbsent(Logger.logDir);
            //删除一周前log文件
            File[]  logFileList=logDir.listFiles();
            Date current=new Date();
            if(null!=logFileList) {
                for (File logfile : logFileList) {
                    try {
                        String fileName = logfile.getName();
                        // A file is deleted when its name lacks ".txt", when the rest of its name
                        // does not parse with Logger.dayFormat (the ParseException branch below),
                        // or when that date is more than 86400000*7 = 604800000 ms, seven days,
                        // before now. A subdirectory without ".txt" in its name is removed with
                        // its contents.
                        if(!fileName.contains(".txt")||null == Logger.dayFormat.parse(fileName.replace(".txt",""))||
                                (current.getTime()-Logger.dayFormat.parse(fileName.replace(".txt","")).getTime())>86400000*7){
                            AppUtils.deleteRecursively(logfile);
                        }
                    } catch (ParseException e) {
                        AppUtils.deleteRecursively(logfile);
                    }
                }
            }
        }
        // Mode 0 opens a private preferences file, and it is stored in the holder here because
        // attachBaseContext runs before onCreate, which reads the same holder for the dictionary
        // cache.
        PreferencesHolder.INSTANCE.preferences=base.getSharedPreferences("data", 0);
        String sLocale=PreferencesHolder.INSTANCE.preferences.getString("CURRENT_LANG","");
        if(TextUtils.isEmpty(sLocale)){
            sLocale= Locale.getDefault().toString();
        }
        // Any value containing "zh", such as a saved "zh_CN" or a device default of "zh_TW",
        // selects Simplified Chinese; anything else, such as "fr_FR", falls back to US English.
        if(sLocale.contains("zh")){
            AppUtils.currentLanguage="zh_CN";
            AppUtils.currentLocale= Locale.SIMPLIFIED_CHINESE;
        }else{
            AppUtils.currentLanguage="en_US";
            AppUtils.currentLocale= Locale.US;
        }
        Context  localizedContext;
        // From Android N the configuration takes the chosen locale and a derived context is built
        // from it; on older versions the base context is attached unchanged, so no locale is
        // applied here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = base.getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(AppUtils.currentLocale);
            config.setLocales(new LocaleList(AppUtils.currentLocale));
            localizedContext = base.createConfigurationContext(config);
        } else {
            localizedContext=base;
        }
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        AppContext.application=this;
        CryptoUtil.instance=new CryptoUtil();
        // The seed joins a fixed prefix, two CryptoUtil.checksum results and "release" in that
        // order; changing any part changes the derived key.
        String seed=FileNameUtils.createBuilder("SALT_PLACEHOLDER").append(CryptoUtil.checksum(5,31,193))
                .append("release").append(CryptoUtil.checksum(11,38,17)).toString();
        try {
            DESedeKeySpec keySpec=new DESedeKeySpec(seed.getBytes("utf-8"));
            SecretKeyFactory factory=SecretKeyFactory.getInstance("DESede");
            CryptoUtil.instance.secretKey  = factory.generateSecret(keySpec);
        } catch (InvalidKeySpecException | UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException exception) {
           Logger.error("Encipher","error in init");
            CryptoUtil.instance.secretKey=null;
        }
        InternationalHelper internationalHelper=InternationalHelper.INSTANCE;
        internationalHelper.context=this;
        // Uses the language chosen in attachBaseContext, so the helper matches the locale applied
        // to the base context.
        internationalHelper.setLanguage(AppUtils.currentLanguage);
        RetrofitHolder.interceptors.add(new HeaderInterceptor(this));
        // initialise the router and its interceptor service once: the route tables are loaded
        // into the router's maps first, then ARouter.init sets it up and looks up the interceptor
        // service. The route loading logs through ARouter.logger, which ARouter.init sets later.
        ARouter.logger = new DefaultLogger("ARouter::");
        AppUtils.init(this, DefaultPoolExecutor.getInstance());
        ARouter.init(this);
        //清除地图缓存文件
        File mapCacheFiles=new File(AppContext.application.getFilesDir().getAbsolutePath()+File.separator +"map_files"+ File.separator);
        if(mapCacheFiles.exists()) {
            AppUtils.deleteRecursively(mapCacheFiles);
        }
        //remap dictionary from cache
        List<DictionaryBean> robotStates= RobotDictionaryLoader.robotStates;
        String jsonStates=PreferencesHolder.INSTANCE.preferences.getString("key_all_states","");
        String jsonTypes=PreferencesHolder.INSTANCE.preferences.getString("key_all_types","");
        // Both shared dictionary lists are emptied first, so a missing or unreadable cache leaves
        // them empty rather than holding earlier entries.
        robotStates.clear();
        RobotDictionaryLoader.robotTypes.clear();
        Gson gson;
        // Gson is created only when at least one cached string is non-empty, and it is reused for
        // the second parse.
        if(!TextUtils.isEmpty(jsonStates)){
             gson=new Gson();
            try {
                DicResponse dicResponse=gson.fromJson(jsonStates, DicResponse.class);
                robotStates.addAll(dicResponse.getData());
            } catch (Exception  e) {
                robotStates.clear();
            }
        }else{
            gson=null;
        }
        if(!TextUtils.isEmpty(jsonTypes)){
            if(null==gson){
                gson=new Gson();
            }
            try {
                DicResponse dicResponse=gson.fromJson(jsonTypes, DicResponse.class);
                RobotDictionaryLoader.robotTypes.addAll(dicResponse.getData());
            } catch (Exception  e) {
                RobotDictionaryLoader.robotTypes.clear();
            }
        }
        StateRegistry.instance=new StateRegistry();
        // Both load-failure fields read the same key, and the object is assigned to
        // ErrorMessageHolder.current only after all five texts are set.
        ErrorMessageHolder.ErrorMessages errorMessages=new ErrorMessageHolder.ErrorMessages();
        errorMessages.noData=AppUtils.getLocalizedText("lang.wx.index.charge.noData");
        errorMessages.tokenExpired=AppUtils.getLocalizedText("lang.login.tokenExpire");
        errorMessages.networkError=AppUtils.getLocalizedText("lang.network.networkError");
        errorMessages.loadFailed=AppUtils.getLocalizedText("lang.empty.dataLoadFail");
        errorMessages.loadFailedAlt=AppUtils.getLocalizedText("lang.empty.dataLoadFail");
        ErrorMessageHolder.current=errorMessages;
        // One pool is shared through two static fields and is created last, so code run earlier in
        // startup finds both fields unset.
        ExecutorHolder.executor=executorService= Executors.newCachedThreadPool();
    }
}
