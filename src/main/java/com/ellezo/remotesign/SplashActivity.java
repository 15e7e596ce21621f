package com.ellezo.remotesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.WaitMsgResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.message.QuitMessage;
import com.ellezo.remotesign.message.VideoEndMessage;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.launch.model.LaunchSignModel;
import com.ellezo.remotesign.sign.videosign.VideoSignActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry of the remote video sign. Reads the SignParameter under "parameter_signlaunch", points the
 * requests at its server, logs in, then polls for the account manager's call: a call opens
 * VideoSignActivity, the end of the sign is passed on as a VideoEndMessage. Closes when the video
 * screen closes (QuitMessage).
 */
public class SplashActivity extends BaseActivity {
    private TextView mStatusTv;
    private final LaunchSignModel mLaunchSignModel = new LaunchSignModel();
    /**
     * True once the video screen has been opened for the current call.
     */
    private boolean mInCall;
    private int mOperatorId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_splash);
        mStatusTv = findViewById(R.id.tv_splash_status);
        EventBus.getDefault().register(this);
        SignParameter parameter = (SignParameter) getIntent().getSerializableExtra("parameter_signlaunch");
        if (parameter == null) {
            showErrorInfo("缺少面签参数");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(parameter.getBaseEsb())) {
            RetrofitHelper.getInstance().setURL(parameter.getBaseEsb());
        }
        mStatusTv.setText("正在登录...");
        mLaunchSignModel.doSDKLogin(parameter, new DataCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                RetrofitHelper.getInstance().setToken(result.getData().getToken());
                waitForCall(result.getData().getOperatorId());
            }

            @Override
            public void onFailure(String msg) {
                showErrorInfo(msg);
                finish();
            }
        });
    }

    private void waitForCall(int operatorId) {
        mOperatorId = operatorId;
        mStatusTv.setText("等待客户经理发起视频...");
        mLaunchSignModel.getWaitMsg(operatorId, new DataCallback<WaitMsgResult>() {
            @Override
            public void onSuccess(WaitMsgResult result) {
                onWaitMsg(result.getData());
            }

            @Override
            public void onFailure(String msg) {
                // Polling goes on; the next answer may succeed.
            }
        });
    }

    private void onWaitMsg(WaitMsgResult.Data data) {
        if (data == null || isFinishing()) {
            return;
        }
        if (data.getStatus() == WaitMsgResult.STATUS_CALLING && !mInCall) {
            mInCall = true;
            Intent intent = new Intent(this, VideoSignActivity.class);
            intent.putExtra("call_account", data.getCallAccount());
            intent.putExtra("autosign_signon", data.getSignOn());
            startActivity(intent);
            // A new wait for the end of the sign: its first answer comes 2 s into the call.
            mLaunchSignModel.stopGetWaitMsg();
            waitForCall(mOperatorId);
        } else if (data.getStatus() == WaitMsgResult.STATUS_SIGN_SUCCESS && mInCall) {
            mLaunchSignModel.stopGetWaitMsg();
            EventBus.getDefault().post(new VideoEndMessage(true, false));
        } else if (data.getStatus() == WaitMsgResult.STATUS_SIGN_FAILED && mInCall) {
            mLaunchSignModel.stopGetWaitMsg();
            EventBus.getDefault().post(new VideoEndMessage(false, true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuit(QuitMessage message) {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mLaunchSignModel.stopGetWaitMsg();
        mLaunchSignModel.cancleCurrentRequeest();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
