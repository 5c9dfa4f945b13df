package app.location;

import androidx.annotation.NonNull;

import com.quanotra.longto.robot.test.model.LocationResult;
import com.quanotra.longto.robot.test.vm.TestVM;

import j.a.a0.d;

public class LocationObserver extends d {
    @NonNull
    public final TestVM viewModel;

    public LocationObserver(@NonNull TestVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object o) {
        LocationResult res = (LocationResult) o;
        viewModel.location.setValue(res);
    }

    /**
     * Any failure clears the location to null, so observers of it must accept null as well as a
     * result.
     */
    @Override
    public void onError(Throwable e) {
        viewModel.location.setValue(null);
    }
}
