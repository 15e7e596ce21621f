/*
 * Starts a remote face sign for one application number and records the outcome. The button handler
 * checks the number, packs it with fixed institution codes and the application's face-sign URL
 * into a SignParameter, and opens the remote-sign SplashActivity. A successful SignSuccessMessage,
 * delivered on the main thread, logs an analytics event and asks the presenter to save the sign
 * number along with the application number and the user's phone.
 */
package com.sydavel.fbb.facesign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.facesign.contract.NewFaceSignContract;
import com.sydavel.fbb.facesign.presenter.NewFaceSignPresenter;
import com.sydavel.fbb.global.FbbApplication;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.ClearableEditText;
import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.message.SignSuccessMessage;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {远程面签新样式}
 */
@BindEventBus
@Route(path = "/app/visaInterview")
public class NewFaceSignActivity extends BaseActivity implements NewFaceSignContract.View {

    @BindView(R.id.et_apply_num)
    ClearableEditText etApplyNum;

    @Override
    protected void initView() {
        tvHeadTitle.setText("面签");
    }

    @Override
    protected NewFaceSignContract.Presenter createPresenter() {
        return new NewFaceSignPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_face_sign;
    }

    @OnClick(R.id.btn_new_face_sign)
    public void onViewClicked() {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        String applyNum = etApplyNum.getText().toString().trim();
        if (TextUtils.isEmpty(applyNum)) {
            ToastUtils.show("请输入申请编号");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        // The builder takes the order number from the field and the service base URL from
        // FbbApplication; the remaining codes and types are fixed values.
        SignParameter parameter = new SignParameter.Builder()
                .setBankCode("BANK_CODE_PLACEHOLDER")//银行机构代码
                .setAssurerNo("ASSURER_NO_PLACEHOLDER")//担保公司机构代码
                .setOrderNo(applyNum)//申请编号
                .setRegFrom("Example Corp")//挂靠单位
                .setBaseEsb(FbbApplication.getFaceSignUrl())
                .setUserType(0)
                .setBusinessType(1)
                .build();
        Bundle bundle = new Bundle();
        // The parameter travels as a Serializable under parameter_signlaunch in the extras bundle.
        bundle.putSerializable("parameter_signlaunch", parameter);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccess(SignSuccessMessage message) {
        // A null or unsuccessful message is ignored, and nothing is logged or saved.
        if (message != null && message.isSuccess()) {
            Map<String, String> map = new HashMap<>();
            // The map key is the user's phone, and the value joins the application number and the
            // sign number with five dashes, so A1 and S9 give A1-----S9. The number is read again
            // from the field when the event arrives, so it reflects the field's current text.
            map.put(UserUtils.getUserPhone(), etApplyNum.getText().toString().trim() + "-----" + message.getSignNo());
            MobclickAgent.onEvent(context, "faceSignSuccess", map);
            ((NewFaceSignContract.Presenter) presenter).saveFaceSignRecord(message.getSignNo(), etApplyNum.getText().toString().trim(), UserUtils.getUserPhone());
        }
    }


    @Override
    public void showSaveSuccess() {

    }

    @Override
    public void showError(int errorCode, String msg) {

    }

}
