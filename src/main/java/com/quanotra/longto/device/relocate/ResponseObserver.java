/*
 * A single shared observer for Response values whose onChanged does nothing, so every response it
 * receives is ignored.
 */
package com.quanotra.longto.device.relocate;

import androidx.lifecycle.Observer;

import com.quanotra.longto.base.network.response.Response;

final class ResponseObserver<T> implements Observer<Response<T>> {
    public static final ResponseObserver INSTANCE = new ResponseObserver();

    ResponseObserver() {
    }

    @Override
    public void onChanged(Response<T> response) {
    }
}
