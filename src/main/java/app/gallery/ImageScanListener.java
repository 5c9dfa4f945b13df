/*
 * Singleton media-scan callback that only logs the scanned path and the resulting Uri under the
 * GalleryUtil tag when an image scan completes.
 */
package app.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.log.Logger;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final ImageScanListener INSTANCE = new ImageScanListener();

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        Logger.debug("GalleryUtil", "saveImgToAlbum: " + str + ' ' + uri);
    }
}
