/*
 * Singleton media-scan callback that only logs the scanned path and the resulting Uri under the
 * GalleryUtil tag when a video scan completes.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.log.Logger;

public final class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final VideoScanListener INSTANCE = new VideoScanListener();

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Logger.debug("GalleryUtil", "saveVideoToAlbum: " + str + ' ' + uri);
    }
}
