/*
 * Downloads one media item over HTTP into a local file, resuming from the byte count already
 * stored on the item, then copies it into the device gallery and removes the local copy. run works
 * on the MediaDownloadInfo in place: it writes mState, mLoaded and mContentLength as it goes and
 * re-reads mState between chunks, so a state set elsewhere stops the loop. Each status change is
 * sent through the CallbackNotifier as a copy of the item, and progress notifiers are posted to
 * the notifier's handler. The timestamps list is locked while an export timestamp is picked, so
 * tasks sharing it get distinct export names.
 */
package patrol.download;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quanotra.longto.patrol.model.MediaDownloadInfo;
import com.quanotra.longto.patrol.service.PatrolDownloadService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import app.context.AppContext;
import app.log.Logger;
import app.gallery.VideoScanListener;
import app.util.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    /**
     * Mutated by run as the download advances; listeners only receive snapshots made with
     * MediaDownloadInfo.copy.
     */
    public final MediaDownloadInfo info;
    /**
     * Timestamps already used for export names; run synchronizes on this list, so any other code
     * touching it must lock on the same object.
     */
    public final List<Long> timestamps;
    public final PatrolDownloadService.CallbackNotifier handler;

    public DownloadTask(MediaDownloadInfo param, List<Long> timestamps, PatrolDownloadService.CallbackNotifier handler) {
        this.info = param;
        this.timestamps = timestamps;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Stays empty when the URL has no query string, and then the defaults below pick the
        // extension.
        String resourceType = "";

        MediaDownloadInfo downloadInfo = this.info;

        if (null != downloadInfo) {
            String mUrl = downloadInfo.mUrl;

            if (null != mUrl) {
                int queryIndex = mUrl.indexOf("?");
                if (-1 != queryIndex) {
                    String file = mUrl.substring(0, queryIndex);
                    int splitPosition = file.lastIndexOf(".");
                    if (-1 != splitPosition) {
                        resourceType = file.substring(splitPosition);
                    }
                }

                // Type 5 is handled as video throughout run, so it defaults to .mp4 and every
                // other type to .jpeg.
                if (TextUtils.isEmpty(resourceType)) {
                    if (5 == downloadInfo.mType) {
                        resourceType = ".mp4";
                    } else {
                        resourceType = ".jpeg";
                    }
                }
            }
        }

        /*---------------------文件处理---------------------*/
        File file = new File(AppUtils.ensureDirectory(info.mFilePath), info.mCloudName + "_" + info.mId + "_" + resourceType);

        PatrolDownloadService.CallbackNotifier handler = this.handler;

        // The local name joins cloud name, id and extension, e.g. "cam_12_.mp4", so a resumed run
        // writes to the same file. State is checked before any network work: 7 resends its event
        // and removes the leftover file, 5 removes the file without notifying, and 3 only resends
        // its event.
        int state = info.mState;

        if (7 == state) {
            if (null != handler) {
                handler.dispatchUpdate(7, MediaDownloadInfo.copy(info));
            }

            // 删除文件
            AppUtils.deleteRecursively(file);

            return;
        } else if (5 == state) {
            // 删除文件
            AppUtils.deleteRecursively(file);
            return;
        } else if (3 == state) {
            if (null != handler) {
                handler.dispatchUpdate(3, MediaDownloadInfo.copy(info));
            }

            return;
        }

        /*---------------------下载资源---------------------*/
        InputStream in = null;
        // 文件
        RandomAccessFile outputFile = null;
        // 下载长度
        long originLoaded;

        try {
            // 下载文件
            originLoaded = this.info.mLoaded;

            OkHttpClient client = new OkHttpClient(new OkHttpClient.Builder());

            Request.Builder request = new Request.Builder();

            // Requests only the bytes not yet saved; with mLoaded 1000 the header is
            // "bytes=1000-".
            request.header("RANGE", "bytes=" + originLoaded + "-");

            request.url(this.info.mUrl);

            okhttp3.Response response = client.newCall(request.build()).execute();
            // A non-2xx reply becomes an IOException, so the catch below sets state 4.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            // A 200 answer ignored the range and sends the whole file: write it from the start.
            if (206 != response.code()) {
                originLoaded = 0;
            }
            ResponseBody body = response.body();

            if (null != body) {
                // For a 206 reply the body length covers only the remaining bytes, so adding the
                // offset gives the full size: 1000 saved plus 4000 remaining makes 5000.
                long contentLength = body.contentLength();

                contentLength += originLoaded;

                info.mContentLength = contentLength;

                // State 2 is set before streaming starts, and the notifier is posted to the
                // handler rather than run on this thread.
                info.mState = 2;

                if (null != handler) {
                    handler.handler.post(new ProgressNotifier(handler, info.mId));
                }

                // 文件流
                in = body.byteStream();

                // "rwd" writes each block's content synchronously to storage, and seeking to the
                // offset makes a resumed run continue after the bytes already in the file.
                outputFile = new RandomAccessFile(file , "rwd");

                outputFile.seek(originLoaded);

                byte[] buffer = new byte[4096];

                // 已经下载的，进度判断
                int length, saveProgress = (int) (100 * originLoaded / contentLength);

                // saveProgress starts at the percentage already saved: with 1000 of 5000 bytes it
                // is 20, so the first post in the loop comes when the total reaches 21 percent.
                while (-1 != (length = in.read(buffer))) {
                    originLoaded = originLoaded + length;

                    // mLoaded advances after each write, so a later run's range request starts
                    // right after the last chunk written.
                    outputFile.write(buffer , 0 , length);

                    // 赋值进度
                    info.mLoaded = originLoaded;

                    // 进度
                    int progress = (int) (100 * originLoaded / contentLength);

                    // Posts only when the whole percentage rises, so about a hundred posts at most
                    // per download instead of one per 4096-byte chunk.
                    if (progress > saveProgress) {
                        saveProgress = progress;

                        if (null != handler) {
                            handler.handler.post(new ProgressNotifier(handler, info.mId));
                        }
                    }

                    // mState is re-read after every chunk, so a 5 or 3 set elsewhere ends the
                    // download within one buffer; 5 also removes the partial file, 3 keeps it
                    // along with mLoaded.
                    state = this.info.mState;

                    if (5 == state) {
                        AppUtils.deleteRecursively(file);
                        return;
                    } else if (3 == state) {
                        if (null != handler) {
                            handler.dispatchUpdate(3, MediaDownloadInfo.copy(info));
                        }

                        return;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("PatrolItemRun", "error in download");

            // Any exception, including the HTTP error above, leaves state 4 while the partial file
            // and mLoaded are kept.
            info.mState = 4;
        } finally {
            // Runs on every exit from the try, including the early returns inside the loop, so the
            // stream and file are closed each time.
            try {
                if (null != in) {
                    in.close();
                }

                if (null != outputFile) {
                    outputFile.close();
                }
            } catch (Exception e) {
                Logger.error("PatrolItemRun", "error in close");
            }
        }

        // State 4 reports the error and 5 removes the file; any other state counts as a finished
        // download and moves to 6 before the gallery copy.
        state = info.mState;

        if (4 == state) {
            if (null != handler) {
                handler.dispatchUpdate(4, MediaDownloadInfo.copy(info));
            }

            return;
        } else if (5 == state) {
            // 删除文件
            AppUtils.deleteRecursively(file);
            return;
        }

        info.mState = 6;

        if (null != handler) {
            handler.dispatchUpdate(6, MediaDownloadInfo.copy(info));
        }

        long s = System.currentTimeMillis();

        // Picks a millisecond no earlier export used, stepping back one at a time: if 1000 and 999
        // are taken, 998 is used. The lock keeps two tasks from choosing the same value.
        synchronized (timestamps) {
            // 该时间戳已被使用，往前移1毫秒
            while (true) {
                if (timestamps.contains(s)) {
                    s = s - 1;
                } else {
                    break;
                }
            }

            timestamps.add(s);
        }

        // For example "cam_export998"; each save path appends the extension itself.
        String outputFileName = info.mCloudName + "_export" + s;

        boolean saved;

        // 保存到相册
        if (5 == info.mType) {
            Context context = AppContext.application;

            String filePath = file.getAbsolutePath();

            int sdkInt = Build.VERSION.SDK_INT;

            // Before Android 10 the file is copied straight into the public DCIM directory and
            // then handed to the media scanner as video.
            if (sdkInt < Build.VERSION_CODES.Q) {
                File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

                File source = new File(filePath);

                File target = new File(dcimDirectory, outputFileName + resourceType);

                FileInputStream input = null;

                BufferedOutputStream output = null;

                try {
                    input = new FileInputStream(source);

                    output = new BufferedOutputStream(new FileOutputStream(target));

                    byte[] buffer = new byte[1024];

                    int read;

                    while ((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }

                    // Closed and nulled here so the finally block does not close it again, and the
                    // scan is requested only after the bytes are flushed.
                    output.close();

                    output = null;

                    MediaScannerConnection.scanFile(context,
                            new String[]{target.getAbsolutePath()},
                            new String[]{"video/*"}, VideoScanListener.INSTANCE);

                    saved = true;
                } catch (Exception e) {
                    Logger.error("GalleryUtil", "saveVideoToAlbumBeforeQ,error");

                    saved = false;
                } finally {
                    try {
                        if (null != input) {
                            input.close();
                        }

                        if (null != output) {
                            output.close();
                        }
                    } catch (IOException e) {
                        Logger.error("GalleryUtil", "saveVideoToAlbumBeforeQ,error");
                    }
                }
            } else {
                // From Android 10 on, the video is inserted through MediaStore and its bytes
                // written through the returned content URI.
                try {
                    ContentResolver contentResolver = context.getContentResolver();

                    File source = new File(filePath);

                    ContentValues values = AppUtils.buildVideoContentValues(context, source, System.currentTimeMillis(), outputFileName, resourceType);

                    Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                    // Bytes are copied only when the app also targets Android 10 or later.
                    if (sdkInt >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                        try (OutputStream output = contentResolver.openOutputStream(uri)) {
                            Files.copy(source.toPath(), output);
                        }
                    }

                    values.clear();

                    // Clearing is_pending publishes the MediaStore entry to other apps once
                    // writing is done.
                    values.put("is_pending", 0);

                    context.getContentResolver().update(uri, values, null, null);

                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));

                    saved = true;
                } catch (Exception e) {
                    Logger.error("GalleryUtil", "saveVideoToAlbumAfterQ,error");

                    saved = false;
                }
            }
        } else {
            Application application = AppContext.application;

            String filePath = file.getAbsolutePath();

            // decodeFile returns null for a file it cannot decode; success is whatever
            // saveBitmapToGallery returns.
            try {
                // 获取bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);

                saved = AppUtils.saveBitmapToGallery(application, bitmap, outputFileName, resourceType);
            } catch (Exception e) {
                Logger.error("GalleryUtil", "error in saveImgFileToAlbum");

                saved = false;
            }
        }

        // Only a successful gallery copy removes the local file and reaches state 7; otherwise the
        // file stays and the item goes to state 4.
        if (saved) {
            // 删除文件
            AppUtils.deleteRecursively(file);

            // 完成
            this.info.mState = 7;

            if (null != handler) {
                handler.dispatchUpdate(7, MediaDownloadInfo.copy(info));
            }
        } else {
            Logger.error("PatrolItemRun", "error in save to album");

            this.info.mState = 4;

            if (null != handler) {
                handler.dispatchUpdate(4, MediaDownloadInfo.copy(info));
            }
        }
    }
}
