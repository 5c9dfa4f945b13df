/*
 * Observer that ignores every Response<Void>; the shared raw EMPTY_OBSERVER lets a LiveData be
 * observed without reacting to values.
 */
package com.quanotra.longto.device.createmap;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.Response;

@SuppressWarnings("rawtypes")
public final class NoOpObserver<T> implements Observer<Response<Void>> {
    public static final NoOpObserver EMPTY_OBSERVER = new NoOpObserver();

    @Override
    public void onChanged(Response<Void> data) {
        // do nothing
    }
}
