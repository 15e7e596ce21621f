/*
 * Lets the user bind a new referrer by entering a mobile number. The header's extra action serves
 * as the confirm button: on tap, the trimmed number is checked against a mobile pattern and, if
 * valid, sent to the presenter. The presenter's result message appears in a confirm dialog whose
 * button broadcasts a ReferrerRefreshEvent and closes the page. showMessage shows other messages
 * as a toast.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.RegexUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bus.event.ReferrerRefreshEvent;
import com.sydavel.fbb.profile.contract.ReferrerChangeContract;
import com.sydavel.fbb.profile.presenter.ReferrerChangePresenter;
import com.sydavel.fbb.view.LRTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐人变更页面
 */

@Route(path = "/app/ReferrerChange")
public class ReferrerChangeActivity extends BaseActivity implements ReferrerChangeContract.View {
    @BindView(R.id.tv_phone)
    LRTextView tvPhone;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_referrer_change;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected ReferrerChangeContract.Presenter buildPresenter() {
        return new ReferrerChangePresenter();
    }

    @Override
    protected void initView() {
        // Reuses the base header, turning its extra text item into the confirm action.
        tvHeadTitle.setText("绑定新推荐人");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.salmon));
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @OnClick(R.id.tv_head_extend)
    public void onViewClicked(View view) {
        // Trimmed so surrounding spaces do not fail the mobile check.
        String text = tvPhone.getRightText().trim();
        switch (view.getId()) {
            case R.id.tv_head_extend:
                // An invalid number stops here with a toast and no presenter call.
                if (!RegexUtils.isMobile(text)) {
                    ToastUtils.show("请填写正确的手机号");
                    return;
                }
                ((ReferrerChangeContract.Presenter) presenter).changeReferrer(text);
                break;
        }
    }

    @Override
    public void showChangeResult(String msg) {
        // The cast fixes the listener type that the lambda targets.
        new SCDialog(this).showConfirmDialog(null, msg, "确定", (DialogInterface.OnClickListener) (d, which) -> {
            // The event lets subscribers such as ReferrerDetailActivity reload before this page
            // finishes.
            EventBus.getDefault().post(new ReferrerRefreshEvent());
            finish();
        }, null, null);
    }

}
