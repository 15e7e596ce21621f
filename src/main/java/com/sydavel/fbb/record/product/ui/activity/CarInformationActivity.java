/*
 * Acts as the hub for the current order's vehicle section, with two rows that open the car detail
 * and hang-up info screens. Each row's done state is read from its DAO by order id, on start and
 * again whenever a child screen returns RESULT_OK. Hang-up info opens only once car detail is
 * done. Pressing back stores a CarInforBean for the order, marked done only when both sections are
 * done, and returns RESULT_OK.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.CarInforBean;
import com.sydavel.fbb.db.record.carinfor.CarInforDao;
import com.sydavel.fbb.db.record.carinfor.HangUpInfoDao;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.LRTextView;

/**
 * 车辆信息页面
 */
public class CarInformationActivity extends BaseActivity {

    @BindView(R.id.tv_car_detail)
    LRTextView tvCarDetail;
    @BindView(R.id.tv_hangup_info)
    LRTextView tvHangupInfo;

    /**
     * Refreshed only by refreshDoneStatus, so they reflect the stored state as of the last
     * refresh.
     */
    private boolean carDetailDone;
    private boolean hangUpDone;
    /**
     * Taken from OrderUtils once in initView and used as the key for every DAO lookup and for the
     * saved bean's id.
     */
    private Long orderId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fbb_activity_car_information;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter; it works directly with the DAOs.
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("车辆信息");
        orderId = OrderUtils.getOrderId();
        refreshDoneStatus();
    }

    /**
     * Reads each section's state from storage and marks its row done or not done.
     */
    private void refreshDoneStatus() {
        carDetailDone = CarDetailDao.isDone(orderId);
        UIUtils.updateStatus(tvCarDetail, carDetailDone);
        hangUpDone = HangUpInfoDao.isDone(orderId);
        UIUtils.updateStatus(tvHangupInfo, hangUpDone);
    }

    private void saveCarInfo() {
        // For example, a finished car detail with missing hang-up info saves isDone false.
        boolean isDone = carDetailDone && hangUpDone;
        CarInforBean bean = new CarInforBean();
        bean.setId(orderId);
        bean.setIsDone(isDone);
        CarInforDao.insert(bean);
    }

    private void openHangUpInfo() {
        // Hang-up info depends on car detail, so the click is refused with a toast until car
        // detail is done.
        if (!carDetailDone) {
            ToastUtils.show("请先填写车辆信息");
        } else {
            Intent intent = new Intent(this, HangUpInfoActivity.class);
            startActivityForResult(intent, 706);
        }
    }

    @OnClick({R.id.tv_car_detail, R.id.tv_hangup_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_detail:
                Intent intent = new Intent(this, CarDetailActivity.class);
                // Both child screens are started for a result so that this screen can refresh the
                // row states when they return.
                startActivityForResult(intent, 705);
                break;
            case R.id.tv_hangup_info:
                openHangUpInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any RESULT_OK reply re-reads both states.
        if (resultCode == RESULT_OK) {
            refreshDoneStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // The summary is saved before finishing, so the caller sees the latest combined state.
        saveCarInfo();
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
