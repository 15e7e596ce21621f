/*
 * Submits the sign with the "autosign_signon" value as soon as the screen opens, and keeps the
 * button disabled while the request runs. On success the screen is marked submitted, shows the
 * done text and posts a SignSuccessMessage. On failure it shows the server's message and turns the
 * button into a resubmit. The single button therefore either runs submitSign again or, once
 * submitted, closes the screen, and onDestroy cancels any request still running.
 */
package com.ellezo.remotesign.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.SubmitSignResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.ellezo.remotesign.sign.launch.model.LaunchSignModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after a successful video sign: submits the sign ("autosign_signon") and tells the host
 * app its number through a SignSuccessMessage. A refused submit can be sent again.
 */
public class SignSuccessActivity extends BaseActivity {
    private TextView mStatusTv;
    private Button mDoneBtn;
    private String signOn;
    /**
     * Set only by a successful submit and never cleared; it decides whether a tap on the button
     * closes the screen or submits again.
     */
    private boolean submitted;
    private final LaunchSignModel mLaunchSignModel = new LaunchSignModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_success);
        mStatusTv = findViewById(R.id.tv_sign_success_status);
        mDoneBtn = findViewById(R.id.btn_sign_success_done);
        // Null when the extra is missing; it is passed to submitSignInfo without a check.
        signOn = getIntent().getStringExtra("autosign_signon");
        mDoneBtn.setOnClickListener(v -> onDoneClick());
        submitSign();
    }

    private void submitSign() {
        mStatusTv.setText("正在提交签约信息...");
        // Disabling the button stops a second tap from starting a parallel submit before the
        // answer arrives.
        mDoneBtn.setEnabled(false);
        mLaunchSignModel.submitSignInfo(signOn, new DataCallback<SubmitSignResult>() {
            @Override
            public void onSuccess(SubmitSignResult result) {
                submitted = true;
                mStatusTv.setText("面签成功");
                mDoneBtn.setText("完成");
                mDoneBtn.setEnabled(true);
                // A success that has no data still posts the message, with a null sign number.
                EventBus.getDefault().post(new SignSuccessMessage(true, result.getData() == null ? null : result.getData().getSignNo()));
            }

            @Override
            public void onFailure(String msg) {
                mStatusTv.setText(msg);
                mDoneBtn.setText("重新提交");
                mDoneBtn.setEnabled(true);
            }
        });
    }

    private void onDoneClick() {
        if (submitted) {
            finish();
        } else {
            submitSign();
        }
    }

    @Override
    protected void onDestroy() {
        mLaunchSignModel.cancleCurrentRequeest();
        super.onDestroy();
    }
}
