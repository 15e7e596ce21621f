/*
 * Shared base for activities. onCreate inflates the layout given by getLayoutResId, binds the
 * header views, creates and attaches the presenter, applies the optional event-bus and watermark
 * behaviour, and finally calls initView. The class also tracks RxJava subscriptions, a loading
 * dialog, and hiding the keyboard on outside touches. While the activity is resumed, two content
 * observers watch the internal and external image stores on a background thread. A change there
 * triggers a query for the newest image, and an image judged to be a fresh screenshot brings up a
 * warning and may be logged through ScreenDao.
 */
package com.sydavel.fbb.base;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.StatusBarUtil;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.view.dialog.SureDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.db.screen.PageLog;
import com.sydavel.fbb.db.screen.ScreenDao;
import com.sydavel.fbb.db.screen.ScreenShot;
import com.sydavel.fbb.global.BindUmengFragmentActivity;
import com.sydavel.fbb.global.WaterMarkActivity;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.utils.watermark.WaterMarkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    /**
     * Each keyword is matched as a substring of the lower-cased file path, and a single match is
     * enough for the image to count as a screenshot.
     */
    private static final String[] screenshotKeywords = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };
    /**
     * Only the file path and the capture time are read from each media row.
     */
    private static final String[] mediaColumns = new String[]{
            MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_TAKEN
    };

    protected Context context;
    protected P presenter;
    @BindView(R.id.iv_head_about)
    protected ImageView ivHeadAbout;
    @BindView(R.id.iv_head_back)
    protected ImageView ivHeadBack;
    @BindView(R.id.view_head_line)
    protected View viewHeadLine;
    @BindView(R.id.tv_head_extend)
    protected TextView tvHeadExtend;
    @BindView(R.id.tv_head_title)
    protected TextView tvHeadTitle;
    @BindView(R.id.rl_head_title)
    protected RelativeLayout rlHeadTitle;
    @BindView(R.id.tv_head_close)
    protected TextView tvHeadClose;
    /**
     * Replaced by the concrete class's simple name in onCreate; this initial value is used only
     * before that point.
     */
    protected String logTag = "BaseActivity";
    private Unbinder unbinder;
    private AlertDialog loadingDialog;
    private CompositeDisposable disposables;
    /**
     * Stays null when UserUtils has no stored user id, which turns off page-log storage for
     * screenshots.
     */
    private Long userId;
    private String userName;
    /**
     * Created in onCreate but registered only between onResume and onPause, so screenshots are
     * noticed only while this activity is in the foreground.
     */
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    /**
     * The observers' handler runs on this thread, so onChange and the media query stay off the
     * main thread. The thread is stopped in onDestroy.
     */
    private HandlerThread observerThread;
    private Handler observerHandler;
    /**
     * The screenshot last warned about: one screenshot brings several change notifications.
     */
    private String lastScreenshotPath;

    @OnClick(R.id.iv_head_back)
    void finshActivity() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns 0 gets no content view and no ButterKnife binding, which leaves
        // unbinder null; onDestroy checks for that case.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
            unbinder = ButterKnife.bind(this);
        }
        logTag = getClass().getSimpleName();
        context = this;
        presenter = createPresenter();
        // createPresenter may return null, in which case no view is attached and onDestroy skips
        // detachView. The unchecked cast assumes the subclass implements V.
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        // Registration depends on the BindEventBus annotation, and onDestroy checks the same
        // annotation before unregistering, which keeps the two calls paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);

        StatusBarUtil.init(this);

        //判断页面是否需要添加水印
        if (getClass().isAnnotationPresent(WaterMarkActivity.class)) {
            WaterMarkUtils.addWatermark(this);
        }

        // The stored id is parsed as a long; an empty value leaves userId null.
        String userId0 = UserUtils.getUserId();
        if (!TextUtils.isEmpty(userId0)) {
            userId = Long.parseLong(userId0);
        }
        UserBean userBean = UserUtils.getUserInfo();
        if (userBean != null) {
            userName = userBean.getUser_name();
        }

        //截屏监听
        observerThread = new HandlerThread("Screenshot_Observer");
        // The thread must be started before getLooper is called, so that the handler has a running
        // looper to attach to.
        observerThread.start();
        observerHandler = new Handler(observerThread.getLooper());
        internalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, observerHandler);
        externalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observerHandler);
        initView();
    }

    protected abstract int getLayoutResId();

    protected abstract P createPresenter();

    protected abstract void initView();

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is skipped for classes marked BindUmengFragmentActivity, while the session
        // resume call runs for every activity.
        if (!this.getClass().isAnnotationPresent(BindUmengFragmentActivity.class)) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
        // notifyForDescendants is false, so onChange fires only for changes reported on these
        // exact URIs.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                false, internalObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false, externalObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!this.getClass().isAnnotationPresent(BindUmengFragmentActivity.class)) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
        //解绑截屏监听
        getContentResolver().unregisterContentObserver(internalObserver);
        getContentResolver().unregisterContentObserver(externalObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        StatusBarUtil.destroy(this);
        KeyboardUtils.hideSoftInput(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clears every request added through addDisposable, such as the OCR calls, so their
        // callbacks are not delivered after destruction.
        dispose();
        // Stops the observer thread's looper; the observers were already unregistered in onPause.
        observerThread.quit();
    }

    public void afterHideSoftInput() {
        //TODO 隐藏软件盘后续操作
    }

    public void hideRefresh(SmartRefreshLayout layout) {
        hideRefresh(layout, true);
    }

    /**
     * Acts only while the layout is refreshing. The 10 is the delay in milliseconds before the
     * refresh ends, hasData is passed as the success flag, and noMoreData is always false here.
     */
    public void hideRefresh(SmartRefreshLayout layout, boolean hasData) {
        if (layout.getState() == RefreshState.Refreshing) {
            layout.finishRefresh(10, hasData, Boolean.valueOf(false));
        }
    }

    public void finishLoadMore(SmartRefreshLayout layout) {
        finishLoadMore(layout, true, false);
    }

    public void finishLoadMore(SmartRefreshLayout layout, boolean hasData) {
        finishLoadMore(layout, hasData, false);
    }

    /**
     * 加载更多
     *
     * @param layout      SmartRefreshLayout对象
     * @param hasData     是否有数据
     * @param noMoreData  true->提示"没有更多数据"false->提示"加载中"
     */
    public void finishLoadMore(SmartRefreshLayout layout, boolean hasData, boolean noMoreData) {
        // Uses the same 10 ms delay as hideRefresh, again passing hasData as the success flag.
        layout.finishLoadMore(10, hasData, noMoreData);
    }

    public void finishLoadMoreWithNoMoreData(SmartRefreshLayout layout) {
        finishLoadMore(layout, true, true);
    }

    /**
     * Each call dismisses any dialog still showing, then builds a new one and stores it in
     * loadingDialog. Showing is skipped while the activity is finishing.
     */
    public void showLoading(boolean isCancelable) {
        hideLoading();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        View view = View.inflate(this, R.layout.dialog_loading, null);
        alertDialog.setView(view).setCancelable(isCancelable);
        loadingDialog = alertDialog.create();
        if (!this.isFinishing()) {
            loadingDialog.show();
        }
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * Does nothing when no dialog has been built yet or the current one is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setTitleBarColor(@ColorInt int color) {
        rlHeadTitle.setBackgroundColor(color);
    }

    public void setMainTitleColor(@ColorInt int color) {
        tvHeadTitle.setTextColor(color);
    }

    public void setSubTitleColor(@ColorInt int color) {
        tvHeadExtend.setTextColor(color);
    }

    public void setBackIconRes(@ColorRes int res) {
        ivHeadBack.setImageResource(res);
    }

    /**
     * 添加订阅对象，用来在页面生命周期结束时取消请求
     *
     * @param disposable RxJava订阅对象
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * 取消订阅
     */
    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    //监听触摸事件来关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard is hidden at most once per gesture, at its
        // start. The event is always passed on to super, so other views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is not null here, because isTouchOutsideEditText returns true only for an
                    // EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    afterHideSoftInput();
                }
            }
        }
        //super.返回值的作用大致为：如果为ture，其他可接受触摸事件的控件就不接受事件了
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the EditText's bounds in window coordinates, and the edges
     * count as outside. Example: a field at (100, 200) sized 300 by 50 contains x strictly between
     * 100 and 400 and y strictly between 200 and 250, so a tap at (100, 220) returns true. Returns
     * false when the focused view is null or is not an EditText.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Each instance remembers which media URI it watches, so the query started from onChange runs
     * against the store that actually changed.
     */
    private class MediaContentObserver extends ContentObserver {

        private Uri uri;

        public MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Runs on observerHandler's background thread, not on the main thread.
            super.onChange(selfChange);
            Log.d(logTag, uri.toString());
            queryLatestScreenshot(uri);
        }
    }

    /**
     * 查询最新一条截屏信息
     *
     * @param uri
     */
    private void queryLatestScreenshot(Uri uri) {
        // If the store is empty, moveToFirst is false and nothing happens. Exceptions from the
        // query or the column lookup are printed and dropped, and the cursor is closed in finally
        // either way.
        Cursor cursor = null;
        try {
            // Sorted newest first, so the first row is the most recently added image.
            cursor = getContentResolver().query(uri, mediaColumns, null,
                    null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));
                    handleScreenshot(data, dateTaken);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Only a new path, taken in the last 10 seconds and containing a screenshot keyword, counts.
     * The warning dialog is shown once for it, and a page log is stored when userId is non-zero.
     */
    private void handleScreenshot(String data, long dateTaken) {
        //判断是否是截屏事件
        if (!data.equals(lastScreenshotPath) && Math.abs(System.currentTimeMillis() - dateTaken) <= 10 * 1000
                && containsScreenshotKeyword(data, dateTaken)) {
            //截屏发生
            lastScreenshotPath = data;
            // lastScreenshotPath now holds this path, so further notifications for the same file
            // fall to the else branch. The time test above uses an absolute difference: a capture
            // 4000 ms before now gives 4000 ≤ 10000 and passes, while one 60000 ms old fails.
            Log.d(logTag, data + " " + dateTaken);
            SureDialog sureDialog = new SureDialog(this);
            sureDialog.showMessage("截屏内容已被监测，请谨慎分享。");
            // Storage is skipped both when userId is null and when it is 0. Each user has one
            // ScreenShot record: on first use it is created with a single page log, and later a
            // new page log carrying this class name and the current time is appended before the
            // record is written again with insert.
            if (userId != null && userId != 0) {
                ScreenShot sceenShot = ScreenDao.query(userId);
                if (sceenShot == null) {
                    sceenShot = new ScreenShot();
                    sceenShot.setUserId(userId);
                    sceenShot.setPhoneNum(UserUtils.getUserPhone());
                    sceenShot.setUserName(userName);
                    List<PageLog> pageLogs = new ArrayList<>();
                    PageLog log = new PageLog();
                    log.setPageName(getClass().getSimpleName());
                    log.setTime(TimeUtils.getNowTime());
                    pageLogs.add(log);
                    sceenShot.setPageLogs(pageLogs);
                    ScreenDao.insert(sceenShot);
                } else {
                    List<PageLog> pageLogs = sceenShot.getPageLogs();
                    PageLog log = new PageLog();
                    log.setPageName(getClass().getSimpleName());
                    log.setTime(TimeUtils.getNowTime());
                    pageLogs.add(log);
                    sceenShot.setPageLogs(pageLogs);
                    ScreenDao.insert(sceenShot);
                }
                // Logs the whole record as JSON, including every stored page log.
                LogUtils.logAll(logTag, JsonUtils.toJson(sceenShot));
            }
        } else {
            Log.d(logTag, "Not screenshot event");
        }
    }

    /**
     * 判断是否为屏幕截图事件
     *
     * @param path
     * @param takenTime
     * @return true->截屏事件 false->不是截屏事件
     */
    private boolean containsScreenshotKeyword(String path, long takenTime) {
        // Lower-casing lets mixed-case names such as Screenshot_01.png match the keywords.
        path = path.toLowerCase();
        for (String keyword : screenshotKeywords) {
            if (path.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
