/*
 * Resolves dotted text paths to translated strings for the current language. setLanguage loads a
 * bundled dictionary from assets and, if one exists, a cached dictionary from the language's cache
 * file. translate looks a path up in the cached dictionary first and the bundled one second, and
 * memoizes the result. writeCache only writes the file, so new text takes effect at the next
 * setLanguage call. context must be set before setLanguage.
 */
package app.international.cache;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quanotra.longto.common.international.model.International;

import app.log.Logger;
import app.util.AppUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

/**
 * 国际化文件缓存操作
 */
public class InternationalHelper {

    public static InternationalHelper INSTANCE = new InternationalHelper();
    /**
     * Memo from path to result, including empty results for missing paths; cleared only by
     * setLanguage.
     */
    public LinkedHashMap<String, String> translations=new LinkedHashMap<String, String>();
    /** 默认提供的国际化文本 */
    public International bundledDictionary;
    /** 缓存的国际化文本 */
    public International cachedDictionary;

    public Context context;

    public void writeCache(String internationalDir, String map) {
        if (TextUtils.isEmpty(map)||TextUtils.isEmpty(internationalDir)) {
            Logger.warn("InternationalHelper", "cannot write empty international");
            return;
        }
        internationalDir=AppUtils.getInternationalDir(internationalDir);
        File file = new File(AppUtils.createDirIfAbsent(internationalDir), "cache.txt");
        String filePath = file.getAbsolutePath();
        BufferedWriter writer = null;
        try {
            // Opening without append replaces any earlier cache file; write failures are printed
            // and not reported to the caller.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, false)));
            String cipher = map;
            writer.write(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public String translate(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        String res;
        res = translations.get(input);
        if (res != null) {
            return res;
        }
        res = lookup(input, cachedDictionary);
        if (TextUtils.isEmpty(res)) {
            res = lookup(input, bundledDictionary);
        }
        res = !TextUtils.isEmpty(res) ? res : "";
        // Misses are stored as empty strings too, so a missing path is looked up by reflection
        // only once per language.
        translations.put(input, res);

        return res;
    }

    /**
     * 在指定字典中查找{@code path}指向的项
     *
     * @param path       国际化项路径, 以点隔开
     * @param dictionary 要搜索的字典
     * @return 国际化文本
     */
    public final String lookup(String path, International dictionary) {
        Object object = dictionary;
        if (dictionary == null) {
            return "";
        }
        boolean hasException = false;
        Class clazz = International.class;
        // Each segment names a field declared directly on the current class: for the path "a.b",
        // field a is read from the International object, then field b from that value, and its
        // toString() is returned.
        String[] keys = path.split("\\.");
        for (String key : keys) {
            try {
                Field declaredField = clazz.getDeclaredField(key);
                declaredField.setAccessible(true);
                object = declaredField.get(object);
                clazz = declaredField.getType();
            } catch (Throwable ignored) {
                hasException = true;
            }
            if (hasException) {
                return "";
            }
        }

        return object != null ? object.toString() : "";
    }
    public void setLanguage(String internationalDir) {
        translations.clear();
        Gson gson = new Gson();
        // 先读取 app 内置的国际化文本
        if ("zh_CN".equals(internationalDir)) {
            bundledDictionary = gson.fromJson(
                    AppUtils.readAssetFile(context, "international_zh.txt"),
                    International.class);
        } else if ("en_US".equals(internationalDir)) {
            bundledDictionary = gson.fromJson(
                    AppUtils.readAssetFile(context, "international_en.txt"),
                    International.class);
        }
        internationalDir= AppUtils.getInternationalDir(internationalDir);
        // 然后尝试读取缓存的国际化文本
        File dir = new File(internationalDir);
        // Reset first so that a language without a cache file never uses the previous language's
        // cached text.
        cachedDictionary = null;
        // With no cache directory or file, no cachedDictionary is used.
        if (!dir.exists()) {
            return;
        }
        File cacheFile = new File(dir, "cache.txt");
        if (!cacheFile.exists()) {
            return;
        }
        // A file that cannot be read or parsed is deleted, leaving cachedDictionary null so only
        // bundled text is used.
        try {
            String fileContent = AppUtils.readFileToString(cacheFile.getAbsolutePath());
            cachedDictionary = gson.fromJson(fileContent, International.class);
        } catch (Exception e) {
            // 缓存的文件损坏了
            AppUtils.deleteRecursively(cacheFile);
        }

    }
}
