/*
 * Animates a CircularProgressDrawable one loop at a time, writing trim and rotation values into
 * the State shared with the drawable. While the drawable's running flag is set, it plays an entry
 * step toward the next arc position. Otherwise it grows the arc in the first half of the loop,
 * shrinks it in the second, and advances the rotation and group rotation.
 */
package ui.spinner;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation driving the progress spinner.
 */
public class ProgressAnimation extends Animation {
    private final CircularProgressDrawable progress;
    private final CircularProgressDrawable.State state;

    public ProgressAnimation(
            CircularProgressDrawable progress,
            CircularProgressDrawable.State state
    ){
        this.progress = progress;
        this.state = state;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t){
        // This branch moves the start trim from startTrimStart up to endTrimStart minus the stroke
        // margin, and moves the rotation up to the target, while the end trim stays fixed.
        if(progress.running) {
            progress.updateState(interpolatedTime, state);

            // Ends on the next full arc step after the starting rotation.
            float targetRotation = (float) (Math.floor(state.rotationStart / 0.8F) + 1.0);
            // The fraction arcLength / circumference is passed through toRadians and used as the
            // margin that keeps the two trims apart.
            float strokeRadians = (float) Math.toRadians(state.arcLength / (state.radius * Math.PI * 2));

            float startTrimStart = state.startTrimStart;
            float endTrimStart = state.endTrimStart;
            progress.setStartEnd((endTrimStart - strokeRadians - startTrimStart) * interpolatedTime + startTrimStart, endTrimStart);
            float rotationStart = state.rotationStart;
            progress.setRotation((targetRotation - rotationStart) * interpolatedTime + rotationStart);
            return;
        }

        // The starting values are read before updateState runs.
        float strokeRadians = (float) Math.toRadians(state.arcLength / (state.radius * Math.PI * 2));
        float endTrimStart = state.endTrimStart;
        float startTrimStart = state.startTrimStart;
        float rotationStart = state.rotationStart;
        progress.updateState(interpolatedTime, state);

        // The start trim moves in the first half of the loop, the end trim in the second half.
        if (interpolatedTime <= 0.5F) {
            // Maps the first half of the loop to 0..1, so t 0.25 gives 0.5 before the
            // interpolator; each half moves its trim by 0.8 minus the stroke margin.
            float linearProgress = interpolatedTime / 0.5F;
            state.startTrim =
                    CircularProgressDrawable.interpolator.getInterpolation(linearProgress) * (0.8F - strokeRadians) + startTrimStart;
        }
        if (interpolatedTime > 0.5F) {
            float linearProgress = (interpolatedTime - 0.5F) / 0.5F;
            state.endTrim =
                    CircularProgressDrawable.interpolator.getInterpolation(linearProgress) * (0.8F - strokeRadians) + endTrimStart;
        }

        // The rotation rises by 0.25 per loop, starting from where the last loop ended.
        progress.setRotation(0.25F * interpolatedTime + rotationStart);

        // Group rotation advances with the loop count and the current loop progress.
        progress.groupRotation = progress.rotationCount / 5.0F * 1080.0F + interpolatedTime * 216.0F;
        progress.invalidateSelf();
    }
}
