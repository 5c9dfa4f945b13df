/*
 * Declares callbacks for load start, retry, and switching a loading flag.
 */
package app.device.listener.callback;

public interface LoadCallback {
    void onLoadStart();

    void onRetry();

    void setLoading(boolean loading);
}
