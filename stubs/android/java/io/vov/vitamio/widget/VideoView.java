// Stand-in for Vitamio (io.vov.vitamio), which is not served: only the members the app calls.
// Playback is handed on to Android's own VideoView (a SurfaceView, like Vitamio's).
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

/**
 * Stand-in for Vitamio's VideoView on top of android.widget.VideoView. Quality and buffer size
 * have no platform counterpart and are only kept; the layout mode is left to the view's layout.
 */
public class VideoView extends android.widget.VideoView {
    public static final int VIDEO_LAYOUT_FIT_PARENT = 4;

    public int videoQuality;
    public int bufferSize;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoQuality(int quality) {
        this.videoQuality = quality;
    }

    public void setBufferSize(int size) {
        this.bufferSize = size;
    }

    public void setVideoLayout(int layout, float aspectRatio) {
    }

    public void setOnInfoListener(final MediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener(listener == null ? null
                : (mp, what, extra) -> listener.onInfo(new MediaPlayer(mp), what, extra));
    }

    public void setOnErrorListener(final MediaPlayer.OnErrorListener listener) {
        super.setOnErrorListener(listener == null ? null
                : (mp, what, extra) -> listener.onError(new MediaPlayer(mp), what, extra));
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener == null ? null
                : mp -> listener.onPrepared(new MediaPlayer(mp)));
    }
}
