/*
 * Shows one period's repayment or collection details for an application and links to the repayment
 * agreement page. initView shows a loading state, reads the "apply_num" and "periods" extras and
 * asks the presenter for the detail. The presenter answers through showReceiveDetail or
 * showReceiveDetailError, which switch the state layout to content or to error. The error view's
 * refresh action repeats the same request with the same two values.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListDetailBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.contract.ReceiveDetailContract;
import com.sydavel.fbb.home.collection.presenter.ReceiveDetailPresenter;
import com.sydavel.fbb.view.StateLayout;

@CuishouActivity
public class ReceiveDetailActivity extends BaseActivity implements ReceiveDetailContract.View {

    @BindView(R.id.tv_amonut)
    TextView tvAmonut;
    @BindView(R.id.tv_amonut_detail)
    TextView tvAmonutDetail;
    @BindView(R.id.tv_periods)
    TextView tvPeriods;
    @BindView(R.id.tv_billing_date)
    TextView tvBillingDate;
    @BindView(R.id.tv_success_date)
    TextView tvSuccessDate;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Read from the "apply_num" key, not "applyNum" as the other collection screens use.
     */
    private String applyNum;
    private String periods;

    /**
     * Null until showReceiveDetail has run; onViewClicked passes on whatever value it holds at
     * that moment.
     */
    private String repaymentTreatyUrl;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createDetailPresenter so a subclass can override the presenter's creation.
        return createDetailPresenter();
    }

    protected ReceiveDetailContract.Presenter createDetailPresenter() {
        return new ReceiveDetailPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("收款情况查询");
        // The loading view stays up until showReceiveDetail or showReceiveDetailError replaces it.
        stateLayout.showLoadingView();
        // Must come before the load call, otherwise the request would carry null applyNum and
        // periods.
        readIntent();
        ((ReceiveDetailContract.Presenter) presenter).loadReceiveDetail(applyNum, periods);
        setRetryListener();
    }

    private void readIntent() {
        Intent intent = getIntent();
        applyNum = intent.getStringExtra("apply_num");
        periods = intent.getStringExtra("periods");
    }

    private void onRetryClick(View view) {
        ((ReceiveDetailContract.Presenter) presenter).loadReceiveDetail(applyNum, periods);
    }

    /**
     * 重试监听
     */
    private void setRetryListener() {
        // Each retry sends the applyNum and periods that were read once in initView.
        stateLayout.setOnRefreshClickListener(this::onRetryClick);
    }

    @Override
    public void showReceiveDetailError(int code, String message) {
        // The message is shown both as a toast and as the text of the error view.
        ToastUtils.show(message);
        stateLayout.showErroView(message);
    }

    @Override
    public void showReceiveDetail(FaceCollectionListDetailBean bean) {
        String type = bean.getType();

        // Type "2" shows the delay row and the title "本期收款"; any other type, null included, hides
        // the row and shows "本期还款".
        boolean showDelay = "2".equals(type);
        llDelay.setVisibility(showDelay ? View.VISIBLE : View.GONE);
        tvAmountTitle.setText(showDelay ? "本期收款" : "本期还款");

        tvAmonut.setText(bean.getMoney());
        // Rent "100" and penalty "5" produce "100 + 5"; periods "3" produces "第3期".
        tvAmonutDetail.setText(String.format("%s + %s", bean.getRent(), bean.getPenalty()));
        tvPeriods.setText(String.format("第%s期", bean.getPeriods()));
        tvBillingDate.setText(bean.getBillingDate());

        // Only type "3" fills the success date, bank and style views; for other types those views
        // are left unchanged.
        if ("3".equals(type)) {
            tvSuccessDate.setText(bean.getSuccessDate());
            // Null parts become empty strings so that "null" never appears: a null name with card
            // "1234" shows "1234".
            String bankName = bean.getBankName() == null ? "" : bean.getBankName();
            String bankCard = bean.getBankCard() == null ? "" : bean.getBankCard();
            tvBank.setText(String.format("%s%s", bankName, bankCard));
            tvStyle.setText(bean.getStyle());
        }

        repaymentTreatyUrl = bean.getRepaymentTreaty();

        // The content view is switched on last, so none of the partly filled fields are shown.
        stateLayout.showContentView();
    }

    @OnClick(R.id.tv_detail)
    public void onViewClicked() {
        // Opens the "/app/web" route and passes the agreement address as the "url" string.
        ARouter.getInstance().build("/app/web")
                .withString("url", repaymentTreatyUrl)
                .navigation();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receive_detail;
    }
}
