/*
 * Screen for a quick car price change on one order. Its rows open the product plan, vehicle detail
 * and financing screens with a fastUpdatePrice flag, and the financing row shows the done state
 * stored in RecordDao for this order. Product and financing events from the event bus flip that
 * stored state and the row. Confirm submits the stored order input only when the record is done; a
 * reply with an alert message asks the user and then resubmits with flag 1, and a reply without
 * one ends the flow back at GenContraActivity.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.zalvinia.common_lib.view.dialog.SureDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.agreement.CarPriceSubmit;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.FastUpdateFinanceEvent;
import com.sydavel.fbb.bus.event.FastUpdateProductEvent;
import com.sydavel.fbb.bus.event.UpdateContrListEvent;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.home.agreement.contract.FastUpdatePriceContract;
import com.sydavel.fbb.home.agreement.presenter.FastUpdatePricePresenter;
import com.sydavel.fbb.record.product.ui.activity.ProductPlanActivity;
import com.sydavel.fbb.record2.ui.FinancingActivity;
import com.sydavel.fbb.record2.ui.VehicleDetailActivity;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.LRTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FastUpdatePriceActivity extends BaseActivity<FastUpdatePriceContract.View, FastUpdatePriceContract.Presenter> implements FastUpdatePriceContract.View {
    @BindView(R.id.tv_finance_option)
    LRTextView tvFinanceOption;

    /**
     * Loaded on the first confirm and reused when the user confirms an alert, so both submissions
     * send the same data.
     */
    private OrderInputBean orderInput;
    /**
     * Read from the launching intent; it is 0 when the extra is absent.
     */
    private Long orderId;

    @Override
    protected FastUpdatePricePresenter createPresenter() {
        return new FastUpdatePricePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_update_price;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("快速改车价");

        orderId = getIntent().getLongExtra("orderId", 0);

        // The status is set once here; later changes come only from the two event handlers.
        UIUtils.updateStatus(tvFinanceOption, RecordDao.isDone(orderId));
    }

    @OnClick({R.id.ll_product_plan, R.id.ll_vehicle_detail, R.id.tv_finance_option, R.id.btn_confirm})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_product_plan:
                intent = new Intent(context, ProductPlanActivity.class);
                // Each child screen gets the fastUpdatePrice flag so it can tell it was opened
                // from this flow.
                intent.putExtra("fastUpdatePrice", true);
                startActivity(intent);
                break;
            case R.id.ll_vehicle_detail:
                intent = new Intent(context, VehicleDetailActivity.class);
                intent.putExtra("fastUpdatePrice", true);
                startActivity(intent);
                break;
            case R.id.tv_finance_option:
                intent = new Intent(context, FinancingActivity.class);
                intent.putExtra("fastUpdatePrice", true);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Submission waits until the record is marked done, which the financing event sets
                // and the product event clears.
                if(RecordDao.isDone(orderId)){
                    orderInput = OrderInputDao.queryDeep(orderId);
                    // The first attempt sends 0 as the second argument; both alert confirm
                    // handlers resend with 1.
                    presenter.updatePrice(JsonUtils.toJson(orderInput), 0);
                }else{
                    ToastUtils.show("请先完善录单信息");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once; the activity finishes only through the dialog's
        // listener.
        new SCDialog(context).show("修改内容未保存，是否返回？", (dialog, which) -> onLeaveConfirmed(dialog, which));
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void showUpdateResult(CarPriceSubmit data) {
        // A non-empty alert message means the update is not final: a non-cancelable reply uses
        // SureDialog, otherwise SCDialog, and both resubmit with flag 1.
        if (data != null && !TextUtils.isEmpty(data.alertMsg)) {
            if (!data.cancelable) {
                new SureDialog(this).show(data.alertMsg, (dialog, which) -> onForceSubmitConfirmed(dialog, which));
            } else {
                new SCDialog(this).show(data.alertMsg, (dialog, which) -> onSubmitConfirmed(dialog, which));
            }
        } else {
            // A null reply or one without an alert counts as success: the contract list is told to
            // refresh and activities close back toward GenContraActivity.
            ToastUtils.show("修改车价提交成功");
            EventBus.getDefault().post(new UpdateContrListEvent());
            ActivityUtils.finishToActivity(GenContraActivity.class, true);
        }
    }

    private void onForceSubmitConfirmed(DialogInterface dialog, int which) {
        presenter.updatePrice(JsonUtils.toJson(orderInput), 1);
    }

    private void onSubmitConfirmed(DialogInterface dialog, int which) {
        presenter.updatePrice(JsonUtils.toJson(orderInput), 1);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void displayFinance(FastUpdateProductEvent event) {
        tvFinanceOption.setRightText("未完成");
        tvFinanceOption.showMode2();
        RecordBean recordBean = RecordDao.query(orderId);
        recordBean.setIsDone(false);
        RecordDao.insert(recordBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void displayFinance(FastUpdateFinanceEvent event) {
        tvFinanceOption.setRightText("已完成");
        tvFinanceOption.showMode7();
        RecordBean recordBean = RecordDao.query(orderId);
        recordBean.setIsDone(true);
        RecordDao.insert(recordBean);
    }
}
