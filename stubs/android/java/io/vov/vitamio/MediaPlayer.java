// Stand-in for Vitamio (io.vov.vitamio), which is not served: only the members the app calls.
// It wraps Android's own MediaPlayer, which Android's VideoView uses underneath.
package io.vov.vitamio;

/**
 * Stand-in for Vitamio's MediaPlayer: carries the platform player handed to the callbacks and the
 * three callback interfaces the app implements.
 */
public class MediaPlayer {
    public final android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }
}
