package com.welrevan.wyt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.cookie.PersistentCookieStore;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.interceptor.inter.IDefaultParameters;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.schedule.BaseSchedulerProvider;
import com.welrevan.wyt.aaakotlin.tools.JsonServiceImpl;
import com.welrevan.wyt.aaakotlin.tools.LibsInitManager;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * The application: sets up what the code relies on before any screen starts. Libraries that need the user's
 * consent to the privacy policy are set up later by LibsInitManager.
 */
public class MainApplication extends Application implements IDefaultParameters {

    private static MainApplication sInstance;

    /** Thread scheduling of the view models; tests swap it through SchedulerProviderUtil. */
    public BaseSchedulerProvider schedulerProvider;

    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    public static MainApplication getInstance() {
        return sInstance;
    }

    /** The headers HttpClient's DefaultParamsInterceptor adds to every request: the app's version. */
    @Override
    public Map<String, String> transformToInterceptor() {
        return Collections.singletonMap("appVersion", BuildConfig.VERSION_NAME);
    }

    /** The activity last resumed (or created) that is not yet destroyed. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        UMengTrackingTool.init(this);
        schedulerProvider = AppSchedulerProvider.getInstance();
        // HttpClient's cookie jar and the web views share this store (the session cookie of the login)
        CookieHandler.setDefault(new CookieManager(PersistentCookieStore.getInstance(this), CookiePolicy.ACCEPT_ALL));
        HttpClient.initInstance(this);
        initRouter();
        Fresco.initialize(this);
        // the privacy policy was agreed to at an earlier start (WelcomeActivity stores it)
        if (!TextUtils.isEmpty(SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").getString("isShowPrivacyPolicy"))) {
            LibsInitManager.INSTANCE.initAll();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (mCurrentActivity.get() == activity) {
                    mCurrentActivity.clear();
                }
            }
        });
    }

    /**
     * The route groups are registered by hand before ARouter starts: ARouter finds its generated tables by scanning
     * the app's dex files, which a JVM host has none of. ARouter's own group holds its interceptor and autowired
     * services, which it looks up as it starts.
     */
    @SuppressWarnings("unchecked")
    private void initRouter() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("activity", new ARouter$$Group$$activity());
            // the object service, found by its interface in ARouter's provider index
            RouteMeta json = RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE);
            LogisticsCenter.addRouteGroupDynamic("service", atlas -> atlas.put("/service/json", json));
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
            providers.setAccessible(true);
            ((Map<String, RouteMeta>) providers.get(null)).put(SerializationService.class.getName(), json);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
