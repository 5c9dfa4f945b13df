/*
 * Receives reverse-geocoding results and puts each LocationResult into the view model's location
 * holder. An error stores null instead, so watchers can tell a failure from a result. Completion
 * changes nothing.
 */
package app.location;

import androidx.annotation.NonNull;

import com.quanotra.longto.robot.test.model.LocationResult;
import com.quanotra.longto.robot.test.vm.TestVM;

import io.reactivex.observers.DisposableObserver;

public class LocationObserver extends DisposableObserver {
    @NonNull
    public final TestVM viewModel;

    public LocationObserver(@NonNull TestVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the source emits only LocationResult objects.
        LocationResult res = (LocationResult) o;
        viewModel.location.setValue(res);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        viewModel.location.setValue(null);
    }
}
