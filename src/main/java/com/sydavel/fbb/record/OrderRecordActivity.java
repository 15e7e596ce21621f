/*
 * Hub screen for entering an order in four steps: basic info, car info, financing, and other
 * financing. Each step opens for a result and unlocks only after the step before it is done. Done
 * flags come from the DAOs for the order id held in OrderUtils. They are refreshed on start and
 * whenever a step returns RESULT_OK. The stored RecordBean's isDone is written from all four
 * flags, but only on start and on back. The screen has no presenter and talks to the DAOs
 * directly.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.basicinfor.BasicInforDao;
import com.sydavel.fbb.db.record.carinfor.CarInforDao;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.record.basicinfor.BasicInformationActivity;
import com.sydavel.fbb.record.product.ui.activity.CarInformationActivity;
import com.sydavel.fbb.record.product.ui.activity.FinancingOptionActivity;
import com.sydavel.fbb.record.product.ui.activity.ProductInfoActivity;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.InputNumDialog;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

public class OrderRecordActivity extends BaseActivity {
    @BindView(R.id.tv_basic)
    LRTextView tvBasic;
    @BindView(R.id.tv_car_info)
    LRTextView tvCarInfo;
    @BindView(R.id.tv_financing)
    LRTextView tvFinancing;
    @BindView(R.id.tv_financing_other)
    LRTextView tvFinancingOther;
    @BindView(R.id.ll_container)
    ModeLinearLayout llContainer;
    @BindView(R.id.btn_copy)
    Button btnCopy;

    /**
     * Read from OrderUtils.getOrderId, which OrderDetailActivity sets before this screen can use
     * it; every DAO lookup here keys on this id.
     */
    private Long recordId;

    /**
     * These cached flags gate onViewClicked and feed saveRecord; each refresh method rewrites one
     * of them.
     */
    private boolean basicDone;
    private boolean carInfoDone;
    private boolean financeDone;
    private boolean otherFinancingDone;

    @Override
    protected BasePresenter createPresenter() {
        // A null presenter is returned because this screen reads and writes the DAOs itself.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("订单录入");
        recordId = OrderUtils.getOrderId();
        // The copy button is hidden here, so its case in onViewClicked runs only if something
        // makes the button visible again.
        btnCopy.setVisibility(View.GONE);
        // All four flags are read before saveRecord, which would otherwise combine their default
        // false values.
        refreshBasicState();
        refreshCarInfoState();
        refreshFinanceState();
        refreshOtherFinancingState();
        saveRecord();
    }

    /**
     * Each refresh method reads one DAO for recordId, caches the result and updates the row's
     * status display.
     */
    private void refreshBasicState() {
        basicDone = BasicInforDao.isDone(recordId);
        UIUtils.updateStatus(tvBasic, basicDone);
    }

    private void refreshCarInfoState() {
        carInfoDone = CarInforDao.isDone(recordId);
        UIUtils.updateStatus(tvCarInfo, carInfoDone);
    }

    private void refreshFinanceState() {
        financeDone = FinanceDao.isDone(recordId);
        UIUtils.updateStatus(tvFinancing, financeDone);
    }

    private void refreshOtherFinancingState() {
        otherFinancingDone = RecordDao.isDoneOtherFinancing(recordId);
        UIUtils.updateStatus(tvFinancingOther, otherFinancingDone);
    }

    private void saveRecord() {
        // With basic, car and finance done but other financing not, isDone is false.
        boolean isDone = basicDone && carInfoDone && financeDone && otherFinancingDone;
        RecordBean bean = RecordDao.query(recordId);
        // When no record exists yet, one is created with recordId. insert is called for both new
        // and existing beans.
        if (bean == null) {
            bean = new RecordBean();
            bean.setId(recordId);
        }
        bean.setIsDone(isDone);
        RecordDao.insert(bean);
    }

    @OnClick({R.id.tv_basic, R.id.tv_car_info, R.id.tv_financing, R.id.tv_financing_other, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_basic:
                Intent intent = new Intent(this, BasicInformationActivity.class);
                // Request codes 960 to 963 must match the cases in onActivityResult, or a finished
                // step will not refresh its flag.
                startActivityForResult(intent, 960);
                break;

            case R.id.tv_car_info:
                // The steps form a chain: car info needs basic, financing needs car info, and
                // other financing needs financing. Basic info is never gated. A blocked tap shows
                // a toast and returns without starting anything.
                if (!basicDone) {
                    ToastUtils.show("请填写客户基本信息");
                    return;
                }
                //车辆信息页面
                Intent intent1 = new Intent(this, CarInformationActivity.class);
                startActivityForResult(intent1, 961);
                break;

            case R.id.tv_financing:
                if (!carInfoDone) {
                    ToastUtils.show("请填写车辆信息");
                    return;
                }

                Intent intent2 = new Intent(this, ProductInfoActivity.class);
                startActivityForResult(intent2, 962);
                break;

            case R.id.tv_financing_other:
                if (!financeDone) {
                    ToastUtils.show("请填写融资费用明细");
                    return;
                }
                //融资方案选择
                Intent intent3 = new Intent(this, FinancingOptionActivity.class);
                startActivityForResult(intent3, 963);
                break;

            case R.id.btn_copy:
                // The dialog is shown with this activity as its context.
                new InputNumDialog(this).show();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK refresh nothing, so a cancelled step keeps its old flags.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 960:
                    //填写完基本信息
                    refreshBasicState();
                    break;

                case 961:
                    //车辆信息
                    refreshCarInfoState();
                    // Returning from car info rereads the other-financing flag as well as the car
                    // flag.
                    refreshOtherFinancingState();
                    break;

                case 962:
                    //填写完融资费用明细
                    refreshFinanceState();
                    // Returning from financing also rereads the other-financing flag.
                    refreshOtherFinancingState();
                    break;

                case 963:
                    //填写其他融资方案
                    refreshOtherFinancingState();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Step results update only the cached flags, so the record is written here with the
        // current flags before super finishes the screen. The caller always gets RESULT_OK on
        // back, whatever the completion state.
        saveRecord();
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
