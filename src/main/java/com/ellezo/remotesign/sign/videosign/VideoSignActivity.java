/*
 * Runs the video-interview screen of a remote signing: the remote party's stream and the local
 * camera are bound to two renderers while a chronometer counts the elapsed time. onCreate builds
 * the views, registers with EventBus and starts the timer. Each onResume binds the remote renderer
 * at once and the local one 500 ms later. A VideoEndMessage decides the exit: success opens
 * SignSuccessActivity, and failure either shows a blocking error dialog or just closes. onDestroy
 * posts a QuitMessage, unregisters and stops the timer.
 */
package com.ellezo.remotesign.sign.videosign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.sign.SignSuccessActivity;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 远程签章视频面签界面
 */
public class VideoSignActivity extends Activity {
    private LinearLayout largeSizePreviewLayout;
    private LinearLayout smallSizePreviewLayout;
    private View largeSizePreviewCoverImg;
    private View smallSizePreviewCoverImg;
    private Chronometer mSignTimeCm;

    /**
     * 是否自动签章签收
     */
    private String signOn;
    /**
     * Created once in initView and reused on every resume. largeRender shows the remote stream and
     * smallRender shows the local camera.
     */
    private AVChatSurfaceViewRenderer largeRender;
    private AVChatSurfaceViewRenderer smallRender;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_vedio_sign);
        initView();

        signOn = getIntent().getStringExtra("autosign_signon");
    }

    private void initView() {
        largeSizePreviewLayout = (LinearLayout) findViewById(R.id.large_size_preview);
        largeSizePreviewCoverImg = findViewById(R.id.large_size_cover_img);
        smallSizePreviewLayout = (LinearLayout) findViewById(R.id.small_size_preview);
        smallSizePreviewCoverImg = findViewById(R.id.small_size_cover_img);
        mSignTimeCm = (Chronometer) findViewById(R.id.cm_signtimes);

        largeSizePreviewCoverImg.setVisibility(View.VISIBLE);
        smallSizePreviewCoverImg.setVisibility(View.VISIBLE);

        largeRender = new AVChatSurfaceViewRenderer(this);
        smallRender = new AVChatSurfaceViewRenderer(this);
        // Registering here means VideoEndMessage events arrive from creation until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        //开始计时
        mSignTimeCm.setBase(SystemClock.elapsedRealtime());
        mSignTimeCm.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so both renderers are bound and re-added to their layouts each
        // time the screen returns to the foreground.
        initData();
    }

    private void initData() {
        initLargeSurfaceView();
        // The Handler is created on the main thread, so initSmallSurfaceView also runs there, half
        // a second after the remote view is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initSmallSurfaceView();
            }
        }, 500);
    }

    private void initLargeSurfaceView() {
        String showUserId = getIntent().getStringExtra("call_account");
        // Without a "call_account" extra no remote video is bound and the small cover view stays
        // visible.
        if (!TextUtils.isEmpty(showUserId)) {
            AVChatManager.getInstance().setupRemoteVideoRender(showUserId, largeRender, false, 2);
            // On a second resume the renderer is already in a layout, and addView would throw if
            // it still had a parent, so it is detached first.
            if (largeRender.getParent() != null) {
                ((ViewGroup) largeRender.getParent()).removeView(largeRender);
            }
            smallSizePreviewLayout.addView(largeRender);
            // The remote renderer, placed in the small layout, is marked as a media overlay while
            // the local one is not, so the small window's surface draws above the large one.
            largeRender.setZOrderMediaOverlay(true);
            smallSizePreviewCoverImg.setVisibility(View.GONE);
        }
    }

    private void initSmallSurfaceView() {
        // The local render is first set with null and only then bound to smallRender.
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().setupLocalVideoRender(smallRender, false, 2);
        if (smallRender.getParent() != null) {
            ((ViewGroup) smallRender.getParent()).removeView(smallRender);
        }
        largeSizePreviewLayout.addView(smallRender);
        smallRender.setZOrderMediaOverlay(false);
        largeSizePreviewCoverImg.setVisibility(View.GONE);
    }

    /**
     * MAIN delivery keeps the dialog, startActivity and finish on the UI thread. A null message is
     * ignored. If isSignSuccess is true the success screen opens; otherwise isShowDialog picks
     * between the dialog and a plain finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEndMessage messageEvent) {
        if (messageEvent != null) {
            if (messageEvent.isSignSuccess()) {
                Intent intent = new Intent();
                intent.setClass(this, SignSuccessActivity.class);
                intent.putExtra("autosign_signon", signOn);
                startActivity(intent);
                // The isFinishing check avoids a second finish if the activity is already closing.
                if (!isFinishing()) {
                    finish();
                }
            } else {
                if (messageEvent.isShowDialog()) {
                    showErrorDialog();
                } else {
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }
        }
    }

    private void showErrorDialog() {
        final Dialog mErrorDialog = new Dialog(this);
        // Outside touches and back presses cannot close the dialog, so its OK button, which
        // dismisses it and finishes the activity, is the only way out.
        mErrorDialog.setCanceledOnTouchOutside(false);
        mErrorDialog.setCancelable(false);
        mErrorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mErrorDialog.getWindow() != null) {
            mErrorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View mDialogView = View.inflate(this, R.layout.dialog_sigin_error, null);
        mDialogView.findViewById(R.id.tv_error_dialog_OK).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mErrorDialog.dismiss();
                VideoSignActivity.this.finish();
            }
        });
        TextView tipText = (TextView) mDialogView.findViewById(R.id.tv_error_dialog_msg);
        tipText.setText(this.getResources().getString(R.string.sign_dialog_error_disconnect));
        mErrorDialog.setContentView(mDialogView);
        mErrorDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new QuitMessage());
        if (EventBus.getDefault().isRegistered(this)) {    //检查subscriber是否已经注册
            EventBus.getDefault().unregister(this);      //注销注册
        }
        if (mSignTimeCm != null) {
            mSignTimeCm.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the user cannot leave mid-call. The screen closes only
        // through a VideoEndMessage or the error dialog.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
