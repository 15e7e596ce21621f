/*
 * Sets up the app process. A static block installs default refresh header and footer creators,
 * attachBaseContext installs MultiDex, and onCreate initializes logging, storage, networking,
 * routing, analytics, crash reporting, video SDK and push in a fixed order. Other code reads
 * shared static state through static getters: the application context, the GreenDao session and
 * the current server base URL. The base URL comes from a stored setting or a built-in default, is
 * pushed to RetrofitUrlManager, and can be replaced at runtime. The web and face-sign URLs are
 * derived from it by matching it against BuildConfig's URL maps.
 */
package com.sydavel.fbb.global;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.SpUtils;
import com.zalvinia.common_lib.util.Utils;
import com.sydavel.fbb.BuildConfig;
import com.sydavel.fbb.db.DaoMaster;
import com.sydavel.fbb.db.DaoSession;
import com.sydavel.fbb.db.MySQLiteOpenHelper;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.net.ApiManager;
import com.github.moduth.blockcanary.BlockCanary;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class FbbApplication extends Application {
    private static final String TAG = "FbbApplication";
    /**
     * Set only by initGreendao, so getDaoInstant returns null until onCreate has run it.
     */
    private static DaoSession daoSession;
    /**
     * Assigned in onCreate after the LeakCanary check, so it stays null in the analyzer process.
     */
    private static Context mContext;
    /**
     * Current server root. setBaseUrl, getBaseUrl and the web and face-sign lookups all share it
     * and compare against it.
     */
    private static String mBaseUrl;

    private String mChannel;


    /**
     * Settings key that initBaseUrl reads from SpUtils to get an overriding base URL.
     */
    public static final String BASE_URL = "baseUrl";

    static {
        // 设置全局默认的刷新头和加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> {
                    // Header and footer are drawn without shifting the list content while the user
                    // pulls.
                    layout.setEnableHeaderTranslationContent(false);
                    layout.setEnableFooterTranslationContent(false);
                    return new ClassicsHeader(context);
                }
        );

        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new ClassicsFooter(context)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary 的分析进程中不做初始化
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // Returning here leaves every field and SDK below uninitialized in the analyzer
            // process.
            return;
        }
        LeakCanary.install(this);   // 内存泄漏 工具
        // Must be set before initUmeng, which passes mContext to UMConfigure.
        mContext = this;
        Utils.init(this);
        // Runs first so the LogUtils calls in initBaseUrl and getAppChannel already follow
        // Constants.printLog.
        initLog();
        // Must come before initRetrofit, which hands mBaseUrl to RetrofitUrlManager as the global
        // domain.
        initBaseUrl();
        getAppChannel();
        BlockCanary.install(this, new AppBlockCanaryContext()).start();   // ANR 检测
        initGreendao();
        initRetrofit();
        initRouter();   // 路由
        initUmeng();
        initBugly();
        initFaceSign();
        initJPush();
    }

    // 初始化 极光
    private void initJPush() {
        JPushInterface.setDebugMode(false);    // 正常运行时必须是false
        JPushInterface.init(this);
    }

    // 初始化 视频认证SDK
    private void initFaceSign() {
        //init AvChatKit
        //======以下内容必须进行初始化操作======//
        NIMClient.init(this, null, null);
        // NIMClient.init runs in every process, but AVChatKit is initialized only in the main
        // process.
        if (NIMUtil.isMainProcess(this)) {
            initAVChatKit();
        }
    }

    private void initAVChatKit() {
        // The logout hook below is left empty, so an AVChatKit logout triggers nothing in the app.
        AVChatKit.setContext(this);
        //======需要额外初始化的操作======//
        AVChatKit.init(new AVChatOptions() {
            @Override
            public void logout(Context context) {
            }
        });
    }

    public static Context getContext() {
        return mContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded during startup.
        MultiDex.install(base);
    }


    // 初始化 Retrofit
    private void initRetrofit() {
        ApiManager.init(this);
        //每次修改baseUrl后都需要添加该句，以便Retrofit保持对这个名称的baseUrl的引用，修改baseUrl时Retrofit也会跟着修改。
        //如果每次都是传入固定的baseUrl，则不需要加上这句
        RetrofitUrlManager.getInstance().setGlobalDomain(mBaseUrl);
    }

    // 初始化 路由
    private void initRouter() {
        ARouter.init(this);
    }

    // 初始化 umeng 统计
    private void initUmeng() {
        // 正常初始化
        UMConfigure.init(mContext, UMConfigure.DEVICE_TYPE_PHONE, "");

        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);    // 加密

        // Umeng's own uncaught-exception capture is turned off, and crash reporting is set up
        // separately in initBugly.
        MobclickAgent.setCatchUncaughtExceptions(false);       // 取消默认的错误捕捉机制
        // Pages are collected in Umeng's legacy manual mode.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    // 初始化 bugly
    private void initBugly() {
        // 获取当前包名
        String packageName = getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Uploads reports only from the process whose name equals the package name, or when the
        // name cannot be read. For example, a process named packageName + ":remote" would not
        // upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 添加升级结果前台提醒类, 主要用于下载时提示
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // Bugly 升级
        /**第一参数是上下文对象，第二个是App ID，可登陆bugly平台进行申请，第三个是debug模式，正常运行时必须是false，第四个是初始化策略*/
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process arguments separated by NUL bytes with no newline, so
            // readLine returns the whole file.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // String.trim removes characters up to U+0020, which includes the trailing NUL
                // bytes, so only the process name remains.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, such as an unreadable /proc entry, falls through to the null return
            // below.
            throwable.printStackTrace();
        } finally {
            try {
                // The reader is closed in finally, so it is released on both the success path and
                // the failure path.
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initBaseUrl() {
        // Built-in server root, replaced only when a non-empty value is stored under BASE_URL.
        mBaseUrl = "https://bapp-server.demo.example";
        String baseUrl = SpUtils.getSetting(BASE_URL, "");
        if (!TextUtils.isEmpty(baseUrl)) {
            mBaseUrl = baseUrl;
        }
        LogUtils.i(TAG, "baseUrl:" + mBaseUrl);
    }

    /**
     * 获取App渠道包
     */
    private void getAppChannel() {
        ApplicationInfo appInfo;
        try {
            LogUtils.i(TAG, "getData" + System.currentTimeMillis());
            // GET_META_DATA is needed, otherwise appInfo.metaData is not filled in.
            appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // The channel comes from the UMENG_CHANNEL manifest meta-data and is kept in mChannel.
            String channelData = bundle.getString("UMENG_CHANNEL");
            mChannel = channelData;
            LogUtils.i(TAG, "getData:" + System.currentTimeMillis());
            LogUtils.i(TAG, "jpush appkey:" + bundle.getString("JPUSH_APPKEY"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Log工具类
     */
    private void initLog() {
        LogUtils.getConfig().setLogSwitch(Constants.printLog);
    }

    /**
     * 初始化GreenDao数据库
     */
    private void initGreendao() {
        // The database file is named fbb_android.db and is opened through MySQLiteOpenHelper.
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "fbb_android.db", null);
        // Opens the database synchronously during onCreate, before the DAO session is created from
        // it.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        MigrationHelper.DEBUG = false;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    /**
     * 设置baseUrl
     */
    public static void setBaseUrl(String baseUrl) {
        // Updates the static field and Retrofit's global domain together, so later requests and
        // the URL lookups below use the new root. The value is not written to SpUtils, so the next
        // launch again uses whatever initBaseUrl reads.
        FbbApplication.mBaseUrl = baseUrl;
        RetrofitUrlManager.getInstance().setGlobalDomain(mBaseUrl);
    }

    /**
     * 获取baseUrl
     */
    public static String getBaseUrl() {
        // Fallback when mBaseUrl is null or empty. For example, a call made before onCreate runs
        // initBaseUrl gets the "release" entry from BuildConfig.
        if (TextUtils.isEmpty(mBaseUrl)) {
            mBaseUrl = BuildConfig.BASE_URL_MAP.get("release");
        }
        return mBaseUrl;
    }

    /**
     * 获取网页的baseUrl
     */
    public static String getWebBaseUrl() {
        // Reverse lookup: finds the key whose base URL equals the current one and returns the web
        // URL stored under that same key. If the current URL matches no entry, for example one set
        // through setBaseUrl, the "release" web URL is used.
        for (Map.Entry<String, String> entry : BuildConfig.BASE_URL_MAP.entrySet()) {
            if (entry.getValue().equals(getBaseUrl())) {
                return BuildConfig.WEB_BASE_URL_MAP.get(entry.getKey());
            }
        }
        return BuildConfig.WEB_BASE_URL_MAP.get("release");
    }

    /**
     * 获取视频认证的baseUrl
     */
    public static String getFaceSignUrl() {
        // Same reverse lookup as getWebBaseUrl, but it returns the entry from FACE_SIGN_URL_MAP,
        // falling back to "release".
        for (Map.Entry<String, String> entry : BuildConfig.BASE_URL_MAP.entrySet()) {
            if (entry.getValue().equals(getBaseUrl())) {
                return BuildConfig.FACE_SIGN_URL_MAP.get(entry.getKey());
            }
        }
        return BuildConfig.FACE_SIGN_URL_MAP.get("release");
    }
}
