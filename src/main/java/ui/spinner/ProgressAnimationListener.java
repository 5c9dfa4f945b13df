package ui.spinner;

import android.view.animation.Animation;

/**
 * Advances the progress spinner on every loop of its animation.
 */
public class ProgressAnimationListener implements Animation.AnimationListener {
    private final CircularProgressDrawable progress;
    private final CircularProgressDrawable.State state;

    public ProgressAnimationListener(
            CircularProgressDrawable progress,
            CircularProgressDrawable.State state) {
        this.progress = progress;
        this.state = state;
    }

    /**
     * Resets the rotation count when the animation starts.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        progress.rotationCount = 0.0F;
    }

    @Override
    public void onAnimationEnd(Animation animation) {}

    /**
     * Called whenever a new loop of the animation begins.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
        // The end values of the finished loop become the start values of the next. This must come
        // before startTrim is overwritten below.
        state.startTrimStart = state.startTrim;
        state.endTrimStart = state.endTrim;
        state.rotationStart = state.rotation;

        // Rotate to the next color of the color palette. Each iteration use the next color, starting
        // over if needed.
        state.setColorIndex((state.colorIndex + 1) % state.colors.length);

        // Start the new loop from the current end trim.
        state.startTrim = state.endTrim;

        // The colors array must not be empty, or the modulo above divides by zero.
        if (progress.running) {
            // The flag is cleared once and the loop switches to its regular duration.
            progress.running = false;
            // After the opening pass, each loop lasts 1332 ms.
            animation.setDuration(1332L);
            progress.setRunning(false);
        } else {
            // Wraps at 5 to match the division by 5 in ProgressAnimation, so group rotation
            // restarts on a multiple of 1080 degrees.
            progress.rotationCount = (progress.rotationCount + 1.0F) % 5.0F;
        }
    }
}
