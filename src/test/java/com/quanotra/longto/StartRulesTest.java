/*
 * Robolectric tests of the rules that startup depends on. The generated route tables of five
 * modules must each resolve to their destination class. BaseObserver must map network failures to
 * numeric codes. An expired token must reset the session and open the login screen. The cached
 * dictionary list must fall back to a bundled asset. Before every test, setUp starts StandIn and
 * then points the router at the Application of that test.
 */
package com.quanotra.longto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.base.frame.BaseViewModel;
import com.quanotra.longto.base.network.converter.ApiException;
import com.quanotra.longto.base.network.response.Response;
import com.quanotra.longto.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dictionary.callback.RobotDictionaryLoader;
import app.net.observer.BaseObserver;
import app.user.UserSession;
import app.util.PreferencesHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;

/** The rules the start rests on: routes, error mapping and expiry, dictionary fallback. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the router is re-pointed, so the routes are completed against the
        // Application this test uses.
        StandIn.start();
        routerOnThisApp();
    }

    @Test
    public void everyRouteOfEveryTableNavigates() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Each module has a generated root class named by the shared prefix plus the module name,
        // and loadInto adds group name to group class entries. Class.forName throws for a module
        // with no table, which fails the test.
        for (String module : new String[]{"app", "lib_device", "lib_notify", "lib_patrol", "lib_common"}) {
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                    .getConstructor().newInstance()).loadInto(groups);
        }
        // Checking one known group makes a missing table show up here rather than as an empty
        // loop.
        assertTrue(groups.containsKey("common"));
        Map<String, RouteMeta> routes = new LinkedHashMap<>();
        // Each group class is instantiated and adds its path to RouteMeta entries. The
        // LinkedHashMap keeps them in table order.
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(routes);
        }
        assertTrue(routes.containsKey("/common/WebViewActivity"));
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            // completion fills the postcard from the router's tables; the path is used as the
            // assertion message, so a failing route is named.
            LogisticsCenter.completion(postcard);
            assertEquals(route.getKey(), route.getValue().getDestination(), postcard.getDestination());
        }
    }

    @Test
    public void errorsAreMappedToTimeoutNoNetAndOther() {
        // The expected codes: a socket timeout maps to 1, a refused connection to 2, any other
        // IOException to 8, and an ApiException keeps its own code.
        assertEquals(1, codeOf(new SocketTimeoutException("slow")));
        assertEquals(2, codeOf(new ConnectException("refused")));
        assertEquals(8, codeOf(new IOException("broken")));
        assertEquals(10001, codeOf(new ApiException(10001, "no such account")));
    }

    @Test
    public void expiredSessionClearsTheTokenAndOpensLoginForEachExpiredToken() {
        // Two stale tokens in turn show that a second expiry also clears the session and opens
        // login, not only the first.
        for (String stale : new String[]{"stale-token-1", "stale-token-2"}) {
            UserSession.INSTANCE.setToken(stale);
            ApiException[] error = new ApiException[1];
            ProbeVM vm = new ProbeVM();
            // The assertions below rely on vm.service, so initService must run before it is used.
            vm.initService(RuntimeEnvironment.getApplication());
            vm.service.loginInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Response<Object>>() {
                        @Override
                        protected void onSuccess(Response<Object> response) {
                        }

                        @Override
                        public void handleError(ApiException e) {
                            error[0] = e;
                        }
                    });
            // The error arrives on the main thread after an io hop; StandIn.await polls for up to
            // 8000 ms.
            assertTrue(StandIn.await(() -> error[0] != null, 8000));
            assertEquals(401, error[0].getCode());
            // After the 401 the session holds "default" in place of the stale token.
            assertEquals("default", UserSession.INSTANCE.getToken());
            // getNextStartedActivity removes the intent from the queue, so each pass of the loop
            // sees only its own login start.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("login opened after " + stale + " expired", next);
            assertTrue(next.getComponent().getClassName().endsWith(".LoginActivity"));
        }
    }

    @Test
    public void dictionaryLoaderFallsBackToCacheThenBundledList() {
        // With the cache key removed, the loader falls back to the asset default_robot_types,
        // which yields 3 entries.
        PreferencesHolder.INSTANCE.preferences.edit().remove("key_all_types").commit();
        List<?> bundled = RobotDictionaryLoader.loadCachedList("key_all_types", "default_robot_types");
        assertEquals(3, bundled.size());
        // A cached response with one entry takes precedence over the asset.
        PreferencesHolder.INSTANCE.preferences.edit().putString("key_all_types",
                "{\"code\":200,\"data\":[{\"dictCode\":\"9\",\"dictTranslateCode\":\"lang.x\"}]}").commit();
        assertEquals(1, RobotDictionaryLoader.loadCachedList("key_all_types", "default_robot_types").size());
        PreferencesHolder.INSTANCE.preferences.edit().remove("key_all_types").commit();
        // With no cache and no such asset, the loader returns an empty list rather than null.
        List<?> none = RobotDictionaryLoader.loadCachedList("key_all_types", "no_such_asset");
        assertTrue("empty, never null", none != null && none.isEmpty());
    }

    /**
     * ARouter keeps the context of the first Application in the JVM; Robolectric makes a new one
     * for each test, so the router is pointed at the current one.
     */
    static void routerOnThisApp() throws Exception {
        for (String holder : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            // mContext is static in both classes, so the field is set with a null target.
            Field context = Class.forName(holder).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Observable.error has no scheduler here, so handleError runs on the subscribing thread before
     * codeOf returns. The one-element array lets the anonymous observer write the result, and -1
     * is left if handleError is never called.
     */
    private static int codeOf(Throwable t) {
        int[] code = {-1};
        Observable.<Object>error(t).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
            }

            @Override
            public void handleError(ApiException e) {
                code[0] = e.getCode();
            }
        });
        return code[0];
    }

    /**
     * A Retrofit interface with one GET path, relative to the base URL of the service.
     */
    public interface Probe {
        @GET("sys/userInfo/getLoginInfo")
        Observable<Response<Object>> loginInfo();
    }

    /**
     * Empty, so that BaseViewModel is bound to the Probe interface.
     */
    public static class ProbeVM extends BaseViewModel<Probe> {
    }
}
