/*
 * Orders LoadingView dots by radius, smallest first, and returns only -1, 0 or 1; the one INSTANCE
 * serves every sort.
 */
package app.ui.loading;

import com.quanotra.longto.common.view.LoadingView;

import java.util.Comparator;

public final class ArcOrderComparator implements Comparator {
    public static final ArcOrderComparator INSTANCE = new ArcOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        LoadingView.Dot dot = (LoadingView.Dot) obj;
        LoadingView.Dot dot2 = (LoadingView.Dot) obj2;
        int defaultValue = LoadingView.DEFAULT_VALUE;

        float diff = dot.radius - dot2.radius;
        // Example: radii 3.0 and 5.5 give diff -2.5, so -1; if a radius is NaN both tests fail and
        // the result is 0.
        int result = diff > 0.0F ? 1 : (diff < 0.0F ? -1 : 0);
        return result;
    }
}
