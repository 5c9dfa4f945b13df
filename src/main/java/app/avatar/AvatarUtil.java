/*
 * Shows a user's avatar in an ImageView as a circle and keeps one copy of it on disk. The shared
 * preference "key_avatar" names the user whose avatar is on disk. loadAvatar reads the local file
 * only when that name matches the requested user. Otherwise it loads the URL and calls
 * cacheAvatar. cacheAvatar downloads the same image through a Picasso Target, writes it under a
 * folder named after the user and then records that user in the preference. The static pending
 * lists let only one download run at a time. capturePhoto is a separate helper that starts the
 * camera app with an output file.
 */
package app.avatar;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.circle.CircleTransformation;
import app.log.Logger;
import app.util.AppUtils;
import app.util.PreferencesHolder;

import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.application.QuanoTraApplication;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AvatarUtil {

    /**
     * Acts as a one-at-a-time guard: a download starts only while this list is empty. It is
     * cleared when the Target fails or finishes saving.
     */
    public static final ArrayList<String> pendingNames = new ArrayList<>(1);
    /**
     * Holds a strong reference to the running Target, because Picasso keeps targets only weakly
     * and could otherwise drop the callback before it fires.
     */
    public static final ArrayList<Target> pendingCallbacks = new ArrayList<>(1);

    /**
     * 将用户头像与用户名联系起来
     */
    public static void loadAvatar(String url, String userName, ImageView imageView) {
        // Drops any query first, so "a.png?v=3" and "a.png" are treated as the same image.
        url = stripQuery(url);
        // The default image is set only when the view exists; a null view just returns.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(userName) || imageView == null) {
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.def_avatar);
            }
            //没有头像或者昵称的话就设置默认头像
            return;
        }
        // The name of the user whose avatar was last saved successfully, or "" when none was saved
        // or the last save failed.
        String oldName = PreferencesHolder.INSTANCE.preferences.getString("key_avatar", "");
        Application context = QuanoTraApplication.appInstance;
        if (oldName.equals(userName)) {
            // 本地缓存的头像属于该用户
            String avatarDir = AppUtils.getAvatarDir() + File.separator + userName;
            avatarDir = AppUtils.createDirIfAbsent(avatarDir).getAbsolutePath();
            File avatar = new File(avatarDir, "avatar.jpg"); // 头像
            // A file of 1000 bytes or less is treated as broken, and the image is fetched from the
            // network again.
            if (avatar.exists() && avatar.length() > 1000L) {
                // 直接加载本地图标
                Logger.info("AvatarUtil", "load from cache");
                RequestCreator target = Picasso.with(context).load(avatar);
                // Using the view's current drawable as the placeholder keeps the old image visible
                // until the new one is ready.
                target.placeholder(imageView.getDrawable());
                target.transform(new CircleTransformation());
                target.into(imageView, null);
                return;
            } else {
                // 否则加载线上头像
                RequestCreator target = Picasso.with(context).load(url);
                target.placeholder(imageView.getDrawable());
                target.transform(new CircleTransformation());
                target.into(imageView, null);
                // The display request and this caching request are separate. The disk copy is
                // written only by cacheAvatar's Target.
                cacheAvatar(url, userName);
                Logger.info("AvatarUtil", "load from net");
            }
        } else {
            // 本地无头像
            RequestCreator target = Picasso.with(context).load(url);
            target.placeholder(imageView.getDrawable());
            target.transform(new CircleTransformation());
            target.into(imageView, null);
            cacheAvatar(url, userName);
            Logger.info("AvatarUtil", "load from net");
        }
    }

    /**
     * 将头像下载并缓存到本地
     */
    public static void cacheAvatar(final String url, final String userName) {
        String strippedUrl = stripQuery(url);
        if (TextUtils.isEmpty(strippedUrl) || TextUtils.isEmpty(userName)) {
            return;
        }
        // While a download is pending, later calls return without doing anything, even for a
        // different user.
        if (pendingNames.isEmpty()) {
            // 准备获取该url下的头像
            pendingNames.add(userName);
            Target target = new Target() {
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    Logger.warn("AvatarUtil", "fail");
                    pendingNames.clear();
                    pendingCallbacks.clear();
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // 头像文件路径：头像目录拼接上用户名
                    String userDir = AppUtils.getAvatarDir() + File.separator + userName;
                    userDir = AppUtils.createDirIfAbsent(userDir).getAbsolutePath();
                    File f = new File(userDir, "avatar.jpg");
                    FileOutputStream os = null;
                    // Stays true unless the write throws or close fails; a flush failure is only
                    // logged.
                    boolean success = true;
                    try {
                        // 将bitmap经过转换之后保存下来
                        os = new FileOutputStream(f);
                        // Written as PNG, for which the quality value 100 is ignored because the
                        // format is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    } catch (Exception e) {
                        success = false;
                        Logger.warn("AvatarUtil", "error in load icon");
                    } finally {
                        if (os != null) {
                            try {
                                os.flush();
                            } catch (IOException e) {
                                Logger.warn("AvatarUtil", "error in flush");
                            }
                        }
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                Logger.warn("AvatarUtil", "error in close");
                                success = false;
                            }
                        }

                        // Cleanup runs in finally, so it happens even after a failed write.
                        File avatarDir = new File(AppUtils.getAvatarDir());
                        if (success) {
                            // 删除老文件
                            for (File file : avatarDir.listFiles()) {
                                if (!userName.equals(file.getName())) {
                                    AppUtils.deleteRecursively(file);
                                }
                            }
                            // 存储头像对应的用户名到本地
                            PreferencesHolder.INSTANCE.preferences.edit().putString("key_avatar", userName).commit();
                            Logger.info("AvatarUtil", "load success");
                        } else {
                            // load some error
                            if (avatarDir.exists()) {
                                // A failed save removes the whole avatar folder, including any
                                // earlier user's copy.
                                AppUtils.deleteRecursively(avatarDir);
                            }
                            // A non-empty userName can never equal "", so later calls go back to
                            // the network.
                            PreferencesHolder.INSTANCE.preferences.edit().putString("key_avatar", "").commit();
                            Logger.info("AvatarUtil", "load some error");
                        }
                        // Clearing both lists allows the next cacheAvatar call to start a
                        // download.
                        pendingNames.clear();
                        pendingCallbacks.clear();
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    Logger.warn("AvatarUtil", "onPrepareLoad");
                }
            };

            // Added before the request starts, so the list clear done by a synchronous
            // memory-cache delivery is not undone.
            pendingCallbacks.add(target);
            Application context = QuanoTraApplication.appInstance;
            RequestCreator creator = Picasso.with(context).load(strippedUrl);
            // 加载到 target：先查内存缓存，未命中再提交请求. On a memory hit the bitmap is
            // delivered synchronously, and onBitmapLoaded clears the pending lists before this
            // method returns.
            creator.into(target);
        }
    }

    public static String stripQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Only the first "?" counts: for "a?b?c" the result is "a"; a URL with no "?" is returned
        // unchanged.
        int index = url.indexOf("?");
        if (index != -1) {
            return url.substring(0, index);
        } else {
            return url;
        }
    }

    /**
     * 拍照
     */
    public static Uri capturePhoto(Activity activity, int requestCode, String saveDir, String saveName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri phoUri = null;
        if (AppUtils.isExternalStorageMounted()) {
            // Creates saveDir if needed; the camera app writes the photo to this file.
            File photoFile = new File(AppUtils.createDirIfAbsent(saveDir), saveName);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                phoUri = Uri.fromFile(photoFile);
            } else {
                phoUri = FileProvider.getUriForFile(QuanoTraApplication.appInstance, "com.quanotra.longto.robot.fileprovider", photoFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, phoUri);
        }
        // Starts the camera even when storage is not mounted, but then no output file is given and
        // the returned Uri is null. The caller keeps the returned Uri to find the photo in its
        // activity result.
        activity.startActivityForResult(intent, requestCode);
        return phoUri;
    }
}
