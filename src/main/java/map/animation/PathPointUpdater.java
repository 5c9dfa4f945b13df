/*
 * Moves a point along a path while an animator runs: each frame's animated value is a distance
 * along the path, and the resulting position and tangent go into the map view before it redraws.
 */
package map.animation;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;

import com.quanotra.longto.map.MapView;

public class PathPointUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final MapView mapView;
    public final PathMeasure pathMeasure;

    public PathPointUpdater(MapView view, PathMeasure pathMeasure) {
        this.mapView = view;
        this.pathMeasure = pathMeasure;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float; PathMeasure pins the distance to between 0 and the
        // path length.
        pathMeasure.getPosTan((Float) animation.getAnimatedValue(), mapView.cruisePosition, mapView.cruiseTangent);
        // 刷新视图
        mapView.invalidate();
    }
}
