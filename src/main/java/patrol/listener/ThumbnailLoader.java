/*
 * Runnable that pulls one frame from a media item's URL as a thumbnail, saves it as rtdId plus
 * '.jpg' in the app's video-thumbnail directory, and then refreshes the matching row. It reads the
 * ImageView's size when it runs, so the view should already be laid out. Adapter changes are made
 * only through the adapter's mainHandler, so run() itself can execute off the main thread.
 */
package patrol.listener;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import app.util.AppUtils;

import com.quanotra.longto.patrol.adapter.PatrolMediaAdapter;
import com.quanotra.longto.patrol.model.PatrolMedia;

import java.util.HashMap;

public final class ThumbnailLoader implements Runnable {

    public final ImageView imageView;
    public final PatrolMedia media;
    public final PatrolMediaAdapter adapter;

    public ThumbnailLoader(PatrolMediaAdapter adapter, PatrolMedia media, ImageView imageView) {
        this.adapter = adapter;
        this.media = media;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // Used as the target size of the scaled frame on API 27 and later; older versions ignore
        // it.
        final int width = imageView.getWidth();
        final int height = imageView.getHeight();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            // The URL is used without its query string, with an empty header map.
            retriever.setDataSource(adapter.getUrlWithoutQuery(media),new HashMap<String, String>());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // The time is 1000 microseconds; OPTION_CLOSEST_SYNC takes the nearest sync frame
                // and scales it to the view size.
                frame = retriever.getScaledFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height);
            } else {
                frame = retriever.getFrameAtTime(1000);
            }
        } finally {
            // release runs whether or not extraction failed; anything it throws is rethrown as is.
            try {
                retriever.release();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
        // Without a frame, nothing is saved and no row is refreshed.
        if (null != frame) {
            final String rtdId = media.getRtdId();
            String dir = AppUtils.getVideoThumbDir();
            // An empty directory path skips saving but still refreshes the row.
            if (!TextUtils.isEmpty(dir)) {
                AppUtils.saveBitmapToFile(frame, dir, rtdId + ".jpg");
            }

            adapter.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    //通知主线程更新UI
                    int pos = 0;
                    // The row is found by rtdId when the post runs, so the refresh reaches the
                    // item's current position even if the list changed during loading; only the
                    // first match is refreshed.
                    for (PatrolMedia media : adapter.items) {
                        if (rtdId.equals(media.getRtdId())) {
                            adapter.notifyItemChanged(pos);
                            return;
                        }
                        pos++;
                    }
                }
            });
        }
    }

    //原样抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, is thrown
        // unchanged with no throws clause needed. The RuntimeException return type only lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
