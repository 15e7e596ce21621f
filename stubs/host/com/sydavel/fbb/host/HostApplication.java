/*
 * Part of the host (Robolectric stands in for the phone): before the app's own FbbApplication.onCreate
 * runs whole, it starts a fresh backend replacement on loopback and saves the app's server settings
 * (prefs "appSetting": "baseUrl", the "local" environment, and "ocrBaseUrl") pointing at it, as a
 * tester would on a phone. Robolectric keeps
 * one class loader for many runs, so the libraries' static state of the previous run is reset first.
 */
package com.sydavel.fbb.host;

import com.sydavel.fbb.backend.BackendServer;
import com.sydavel.fbb.global.FbbApplication;
import com.zalvinia.common_lib.util.SpUtils;
import com.zalvinia.common_lib.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class HostApplication extends FbbApplication {
    /** The backend replacement of the current run. */
    public static BackendServer server;
    /** The port of the app's "local" server environment (BuildConfig). */
    public static final int PORT = 18080;
    /** The app's database sessions of every run so far. */
    private static final java.util.List<com.sydavel.fbb.db.DaoSession> SESSIONS = new java.util.ArrayList<>();

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = new BackendServer().start(PORT);
            Utils.init(this);
            resetStatics();
            ShadowCameraRecorder.install();
            // a storage card with room (8 GB, half free), which a download of known length checks before it writes
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            org.robolectric.shadows.ShadowStatFs.registerStats("/", 2097152, 1048576, 1048576);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("appSetting", MODE_PRIVATE).edit().putString(BASE_URL, server.url())
                .putString("ocrBaseUrl", server.url()).commit();
        installProviders();
        grantPermissions();
        super.onCreate();
        SESSIONS.add(getDaoInstant());
    }

    /** The phone's owner has allowed what the app asks for (the permissions of its manifest). */
    private void grantPermissions() {
        try {
            org.robolectric.Shadows.shadowOf(this).grantPermissions(getPackageManager().getPackageInfo(
                    getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The system creates the app's content providers before the application's onCreate. */
    private void installProviders() {
        try {
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            for (android.content.pm.ProviderInfo provider : info.providers) {
                org.robolectric.Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void resetStatics() throws Exception {
        setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(Class.forName("com.squareup.leakcanary.internal.LeakCanaryInternals"), "installedRefWatcher", null);
        setStatic(Class.forName("com.liulishuo.okdownload.OkDownload"), "singleton", null);
        SpUtils.context = this;
        // The app's DAO helpers keep the database of the run that first used them in static fields:
        // a new run starts with every earlier run's database empty, as on a fresh install.
        for (com.sydavel.fbb.db.DaoSession session : SESSIONS) {
            for (org.greenrobot.greendao.AbstractDao<?, ?> dao : session.getAllDaos()) {
                dao.deleteAll();
            }
            session.clear();
        }
        Class<?> fileProvider = Class.forName("android.support.v4.content.FileProvider");
        Field cache = fileProvider.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        io.reactivex.plugins.RxJavaPlugins.reset();
        CountingScheduler.PENDING.set(0);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(CountingScheduler::new);
        // AsyncTasks (the libraries' background checks) run on a pool whose work the device counts too.
        java.util.concurrent.ExecutorService tasks = java.util.concurrent.Executors.newCachedThreadPool();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(task -> {
            CountingScheduler.PENDING.incrementAndGet();
            tasks.execute(() -> {
                try {
                    task.run();
                } finally {
                    CountingScheduler.PENDING.decrementAndGet();
                }
            });
        });
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
