/*
 * Per-frame update for LoadingView's three dots: each sits 120 degrees apart on a ring that is
 * projected onto the horizontal line through the center, so dots slide left and right while their
 * size grows toward the front of the ring. The view is redrawn after all three move.
 */
package app.ui.loading;

import android.animation.ValueAnimator;

import com.quanotra.longto.common.view.LoadingView;

public class LoadingViewAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoadingView view;

    public LoadingViewAnimListener(LoadingView v) {
        this.view = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        // The animated value must be an Integer in degrees; adding 90 means a value of 0 puts the
        // first dot at centerX with full size.
        int progress = ((Integer) value.getAnimatedValue()).intValue() + 90;
        // 更新第一个小圆点的圆心坐标和半径信息
        double angle = progress * 0.017453292519943295;
        double cos = Math.cos(angle);
        LoadingView firstView = this.view;
        LoadingView.Dot firstDot = firstView.firstDot;
        double centerX = firstView.centerX;
        firstDot.x = (float) (firstView.ringRadius * cos + centerX);
        firstDot.y = firstView.centerY;
        // s maps sin from -1..1 onto 0..1, so radius = (s/2 + 0.5) * dotSize stays between half
        // and full dotSize. Example: at 90 degrees s is 1 and the radius is dotSize; at 210
        // degrees sin is -0.5, s is 0.25 and the radius is 0.625 * dotSize.
        double sin = (Math.sin(angle) + 1.0) / 2.0;
        LoadingView firstSizeView = this.view;
        firstSizeView.firstDot.radius = (float) ((sin / 2.0 + 0.5) * firstSizeView.dotSize);

        // 更新第二个小圆点的圆心坐标和半径信息
        double angle2 = (progress + 120) * 0.017453292519943295;
        double cos2 = Math.cos(angle2);
        LoadingView secondView = this.view;
        LoadingView.Dot secondDot = secondView.secondDot;
        double centerX2 = secondView.centerX;
        // The second dot is 120 degrees ahead: at progress 90 its angle is 210, giving x = centerX
        // - 0.866 * ringRadius.
        secondDot.x = (float) (secondView.ringRadius * cos2 + centerX2);
        secondDot.y = secondView.centerY;
        double sin2 = (Math.sin(angle2) + 1.0) / 2.0;
        LoadingView secondSizeView = this.view;
        secondSizeView.secondDot.radius = (float) ((sin2 / 2.0 + 0.5) * secondSizeView.dotSize);

        // 更新第三个小圆点的圆心坐标和半径信息
        double angle3 = (progress + 240) * 0.017453292519943295;
        double cos3 = Math.cos(angle3);
        LoadingView thirdView = this.view;
        LoadingView.Dot thirdDot = thirdView.thirdDot;
        double centerX3 = thirdView.centerX;
        thirdDot.x = (float) (thirdView.ringRadius * cos3 + centerX3);
        thirdDot.y = thirdView.centerY;
        double sin3 = (Math.sin(angle3) + 1.0) / 2.0;
        LoadingView thirdSizeView = this.view;
        thirdSizeView.thirdDot.radius = (float) ((sin3 / 2.0 + 0.5) * thirdSizeView.dotSize);
        // Called once, after all three dots are updated, so each frame draws them together.
        thirdSizeView.invalidate();
    }
}
