/*
 * Base RxJava observer that hands each item to onSuccess and turns every error into an
 * ApiException passed to handleError. Auth errors also clear the stored token and open the login
 * screen through ARouter, once per token value, using a shared list of tokens already handled.
 * Checking and updating that list happen under a lock on the class, so concurrent failures cannot
 * both navigate.
 */
package app.net.observer;

import android.text.TextUtils;

import app.log.Logger;
import app.user.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;

import com.quanotra.longto.base.network.converter.ApiException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /**
     * Holds tokens whose expiry has already been handled; this class only adds to it.
     */
    public static List<String> loggedTokens = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException exception = (ApiException) t;
            boolean expired = exception.isAuthError();
            if (expired) {
                Logger.info("BaseObserver", "expired, will login");
                // Runs before the lock and for every auth error, including repeats that skip
                // navigation.
                handleError(exception);
                synchronized (BaseObserver.class) {
                    UserSession session = UserSession.INSTANCE;
                    // The token is read before clearing so the value recorded is the one that
                    // expired; setToken("") also persists the cleared value. Only the first four
                    // characters are logged, or fewer for a short token.
                    String token = session.getToken();
                    session.setToken("");
                    if (TextUtils.isEmpty(token)) {
                        token = "default";
                    }
                    Logger.info("BaseObserver", "expired : " + token.substring(0, Math.min(token.length(), 4)));
                    if (loggedTokens.contains(token)) {
                        //相同token过期的日志请求，直接拦截掉
                        Logger.info("BaseObserver", "log repeat, cancel this");
                    } else {
                        // Example: two calls fail with token "abcd1234". The first adds it and
                        // "default" and navigates; the second finds it in the list and stops.
                        loggedTokens.add(token);
                        // Calls failing after this one read the cleared token: the same expiry.
                        loggedTokens.add("default");
                        Logger.info("BaseObserver", "goto login page");
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                    }
                }
            } else {
                handleError(exception);
            }
        } else {
            ApiException exception;
            // Connection and host lookup failures map to code 2, timeouts to 1 and anything else
            // to 8, each keeping the original message.
            if (t instanceof ConnectException || t instanceof UnknownHostException) {
                exception = new ApiException(2, t.getMessage());
            } else if (t instanceof SocketTimeoutException) {
                exception = new ApiException(1, t.getMessage());
            } else {
                exception = new ApiException(8, t.getMessage());
            }
            handleError(exception);
        }
    }

    protected abstract void onSuccess(T t);

    /**
     * 处理业务异常的方法
     *
     * @param exception 业务异常
     */
    public abstract void handleError(ApiException exception);

}
