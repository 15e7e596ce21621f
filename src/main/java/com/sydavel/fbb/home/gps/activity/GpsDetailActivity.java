/*
 * Shows one GPS order, fetched by the app code from the launching intent, and lets the user
 * dispatch, edit, re-dispatch or cancel it depending on its state. The presenter calls back
 * showDetail with a GpsDetailBean, which becomes the one mutable model: the text watchers, the
 * install-time picker and the address event all write into it, and submit serializes it to JSON
 * for commitGps or modifyGps. The editing flag chooses between those two calls and only the modify
 * button sets it. Success callbacks post a GpsListEvent and finish the screen. Failed commit,
 * modify or cancel calls hide loading and toast, while a failed detail load shows the error view.
 */
package com.sydavel.fbb.home.gps.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.gps.GpsDetailBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.bus.event.GpsListEvent;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.home.gps.contract.GpsDetailContract;
import com.sydavel.fbb.home.gps.presenter.GpsDetailPresenter;
import com.sydavel.fbb.record.ChooseProvinceActivity;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;
import com.sydavel.fbb.view.StateLayout;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GpsDetailActivity extends BaseActivity implements GpsDetailContract.View {
    @BindView(R.id.lrt_install_time)
    LRTextView lrtInstallTime;
    @BindView(R.id.lrt_gps_address)
    LRTextView lrtGpsAddress;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.lrt_distribute_time)
    LRTextView lrtDistributeTime;
    @BindView(R.id.lrt_stateDesc)
    LRTextView lrtStateDesctiption;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.rl_double_btn)
    RelativeLayout rlDoubleBtn;
    @BindView(R.id.tv_fail_content)
    TextView tvFailContent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.lrt_customer_name)
    LRTextView lrtCustomerName;
    @BindView(R.id.lrt_app_code)
    LRTextView lrtAppCode;
    @BindView(R.id.lrt_customer_phone)
    LRTextView lrtCustomerPhone;
    @BindView(R.id.lrt_car_model)
    LRTextView lrtCarModel;
    @BindView(R.id.lrt_vin)
    LRTextView lrtVin;
    @BindView(R.id.lrt_gps_manufacturer)
    LRTextView lrtGpsManufacturer;
    @BindView(R.id.lrt_cable_product_scheme)
    LRTextView lrtCableProductScheme;
    @BindView(R.id.lrt_wireless_num)
    LRTextView lrtWirelessNum;
    @BindView(R.id.lrt_partner_name)
    LRTextView lrtPartnerName;
    @BindView(R.id.lrt_store_contact_person)
    LRTextView lrtStoreContactPerson;
    @BindView(R.id.lrt_store_contact_phone)
    LRTextView lrtStoreContactPhone;
    @BindView(R.id.lrt_store_detail_address)
    LRTextView lrtStoreDetailAddress;

    /**
     * Order key from the "app_code" intent extra, used for the first load, for retries and as the
     * only argument of cancellation.
     */
    private String appCode;
    /**
     * Null until showDetail runs; views, watchers and callbacks write into this object, and it is
     * what submit serializes.
     */
    private GpsDetailBean gpsDetail;
    /**
     * While false, submit goes through dispatchOrder; the modify button sets it true so the same
     * button saves through saveModify, and nothing in this class sets it back.
     */
    private boolean editing = false;
    /**
     * Built once in initView and shown by the install time row.
     */
    private TimePickerView timePicker;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so the casts of presenter to GpsDetailContract.Presenter
        // elsewhere in this class hold; an override of newPresenter must keep returning that type.
        return newPresenter();
    }

    protected GpsDetailContract.Presenter newPresenter() {
        return new GpsDetailPresenter();
    }

    @Override
    protected void initView() {
        appCode = getIntent().getStringExtra("app_code");
        // The loading view stays until showDetail switches to content or onDetailError switches to
        // the error view.
        stateLayout.showLoadingView();
        ((GpsDetailContract.Presenter) presenter).loadDetail(appCode);
        initTimePicker();
        // Refresh on the error view asks again for the same app code.
        stateLayout.setOnRefreshClickListener(this::retryLoad);
    }

    private void retryLoad(View v) {
        ((GpsDetailContract.Presenter) presenter).loadDetail(appCode);
    }

    private void initTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        // The earliest selectable install time is two hours after the picker is built, e.g. built
        // at 09:30 allows 11:30 onward; no end date is passed.
        currentDate.add(Calendar.HOUR_OF_DAY,
                2);
        timePicker = new TimePickerBuilder(this,
                (Date d, View view) -> onInstallTimeSelected(d, view)) // 时间选中的回调
                .setType(new boolean[]{true, true, true, true, true, false}) // 是否显示年月日时分秒
                .setRangDate(currentDate, null) // 可选的时间段
                .build();
    }

    /**
     * Writes the TimeUtils.date2String text into both the model and the row so validateInput sees
     * it; it relies on showDetail having set gpsDetail first.
     */
    private void onInstallTimeSelected(Date d, View view) {
        String s = TimeUtils.date2String(d);
        gpsDetail.setPrecontractInstallTime(s);
        lrtInstallTime.setRightText(s);
    }

    @OnClick({R.id.lrt_install_time, R.id.lrt_gps_address, R.id.btn_submit, R.id.btn_modify, R.id.btn_cancel, R.id
            .tv_fail_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_install_time:
                timePicker.show();
                break;
            case R.id.lrt_gps_address:
                // The "gps_detail" tag passed here comes back in the AddressEvent and is what
                // getAddressEvent filters on.
                Intent intent = new Intent(context, ChooseProvinceActivity.class);
                intent.putExtra("address_type",
                        "gps_detail");
                startActivity(intent);
                break;
            case R.id.btn_submit:
                // validateInput returns true when a check fails, so true aborts the submit after
                // its toast.
                if (validateInput()) {
                    return;
                }
                // One button either dispatches a new order or saves an edit, depending on editing.
                if (editing) {
                    saveModify();
                } else {
                    dispatchOrder();
                }
                break;
            case R.id.btn_modify:
                // Turns a read-only order into an editable one and hides the distribute time and
                // state description rows.
                llMode.setEditMode(true);
                lrtDistributeTime.setVisibility(View.GONE);
                lrtStateDesctiption.setVisibility(View.GONE);
                // STATE_MODIFY has the same value 1 as STATE_SUBMIT, so this runs the submit
                // branch, which labels the button "派单"; the next line must come after it to
                // relabel the button "保存".
                setBottomState(STATE_MODIFY);
                btnSubmit.setText("保存");
                editing = true;
                break;
            case R.id.btn_cancel:
                // cancelOrder runs only from the listener passed to this dialog, after the user
                // confirms.
                new SCDialog(context)
                        .show("此单GPS状态为【已派单】，请确认是否取消GPS派单？",
                                (DialogInterface dialog, int which) -> onCancelConfirmed(dialog, which));
                break;
            case R.id.tv_fail_content:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
                break;
        }
    }

    private void onCancelConfirmed(DialogInterface dialog, int which) {
        cancelOrder();
    }

    /**
     * Checks the model, not the views, in this order: contact name of at least two characters,
     * contact phone, install province code, store address, install time. It toasts and returns
     * true at the first failure and returns false when all pass; e.g. a name of "A" fails the
     * first check even if everything else is filled.
     */
    public boolean validateInput() {
        String contactPerson = gpsDetail.getStoreContactPerson();
        if (TextUtils.isEmpty(contactPerson) || contactPerson.length() < 2) {
            ToastUtils.show("店铺联系人名称至少两个字");
            return true;
        }
        if (TextUtils.isEmpty(gpsDetail.getStoreContactPhone())) {
            ToastUtils.show("请输入店铺联系电话");
            return true;
        }
        // Only the province code is checked; getAddressEvent sets it together with the city and
        // county codes.
        if (TextUtils.isEmpty(gpsDetail.getInstallProvinceCode())) {
            ToastUtils.show("请选择安装所在城市");
            return true;
        }
        if (TextUtils.isEmpty(gpsDetail.getStoreAddress())) {
            ToastUtils.show("请输入店铺详细地址");
            return true;
        }
        if (TextUtils.isEmpty(gpsDetail.getPrecontractInstallTime())) {
            ToastUtils.show("请选择预约安装时间");
            return true;
        }
        return false;
    }

    public void dispatchOrder() {
        // Loading stays up until showCommitResult or onCommitError hides it.
        showLoading();
        ((GpsDetailContract.Presenter) presenter).commitGps(JsonUtils.toJson(gpsDetail));
    }

    public void saveModify() {
        // Loading stays up until showModifyResult or onModifyError hides it.
        showLoading();
        ((GpsDetailContract.Presenter) presenter).modifyGps(JsonUtils.toJson(gpsDetail));
    }

    public void cancelOrder() {
        // Loading stays up until showCancelResult or onCancelError hides it.
        showLoading();
        ((GpsDetailContract.Presenter) presenter).cancelGps(appCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressEvent(AddressEvent event) {
        // Events with any other type are ignored.
        if (event.getType().equals("gps_detail")) {
            AddressProvinceBean provinceBean = event.getProvinceBean();
            AddressCityBean cityBean = event.getCityBean();
            AddressCountyBean countyBean = event.getCountyBean();
            // Names are joined with no separator, e.g. "A", "B" and "C" show as "ABC", the same
            // format fillDetailViews uses.
            lrtGpsAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean
                    .getCountyName());
            // Codes and names go into the model so validateInput and the submitted JSON see the
            // new address.
            gpsDetail.setInstallProvinceCode(provinceBean.getProvinceCode());
            gpsDetail.setInstallProvince(provinceBean.getProvinceName());
            gpsDetail.setInstallCityCode(cityBean.getCityCode());
            gpsDetail.setInstallCity(cityBean.getCityName());
            gpsDetail.setInstallCountyCode(countyBean.getCountyCode());
            gpsDetail.setInstallCounty(countyBean.getCountyName());
        }
    }

    @Override
    public void showDetail(GpsDetailBean resultBean) {
        // The server bean itself becomes the edit model, so later edits change this instance.
        this.gpsDetail = resultBean;
        tvHeadTitle.setText(resultBean.getStateName());
        fillDetailViews();
        // Watchers are attached only after fillDetailViews, so the initial fill is not routed
        // through them.
        addTextWatchers();
        stateLayout.showContentView();
    }

    private void fillDetailViews() {
        lrtCustomerName.setRightText(gpsDetail.getCustomerName());
        lrtAppCode.setRightText(gpsDetail.getAppCode());
        lrtCustomerPhone.setRightText(gpsDetail.getCustomerPhone());
        lrtCarModel.setRightText(gpsDetail.getCarModel());
        lrtVin.setRightText(gpsDetail.getVin());
        lrtGpsManufacturer.setRightText(gpsDetail.getGpsManufacturer());
        lrtCableProductScheme.setRightText(gpsDetail.getCableProductScheme());
        lrtWirelessNum.setRightText(gpsDetail.getWirelessNum());
        lrtPartnerName.setRightText(gpsDetail.getPartnerName());

        lrtStoreContactPerson.setRightText(gpsDetail.getStoreContactPerson());
        lrtStoreContactPhone.setRightText(gpsDetail.getStoreContactPhone());
        // The address row is filled only when a province name exists.
        if (!TextUtils.isEmpty(gpsDetail.getInstallProvince()))
            lrtGpsAddress.setRightText(gpsDetail.getInstallProvince() + gpsDetail.getInstallCity() +
                    gpsDetail.getInstallCounty());
        lrtStoreDetailAddress.setRightText(gpsDetail.getStoreAddress());
        lrtInstallTime.setRightText(gpsDetail.getPrecontractInstallTime());
        String distributeTime = gpsDetail.getOrderTime();
        lrtDistributeTime.setRightText(distributeTime);
        String remark = gpsDetail.getStateDescription();
        // This only makes the description row visible; an empty remark leaves its visibility as it
        // was.
        if (!TextUtils.isEmpty(remark)) {
            lrtStateDesctiption.setVisibility(View.VISIBLE);
            lrtStateDesctiption.setRightText(remark);
        }

        // Each state code sets editability, the distribute time row and the bottom bar: 1003 and
        // 1004 behave the same, 1006 and 1007 share one branch, and any other code leaves all
        // three untouched.
        switch (gpsDetail.getState()) {
            case "1001":
                llMode.setEditMode(true);
                lrtDistributeTime.setVisibility(View.GONE);
                setBottomState(STATE_SUBMIT);
                break;
            case "1002":
                llMode.setEditMode(false);
                lrtDistributeTime.setVisibility(View.VISIBLE);
                setBottomState(STATE_OPTIONS);
                break;
            case "1003":
                llMode.setEditMode(false);
                lrtDistributeTime.setVisibility(View.VISIBLE);
                setBottomState(STATE_COMPLETED);
                break;
            case "1004":
                llMode.setEditMode(false);
                lrtDistributeTime.setVisibility(View.VISIBLE);
                setBottomState(STATE_COMPLETED);
                break;
            case "1007":
            case "1006":
                llMode.setEditMode(true);
                lrtDistributeTime.setVisibility(View.GONE);
                setBottomState(STATE_REDISPATCH);
                break;
            case "1005":
                llMode.setEditMode(false);
                lrtDistributeTime.setVisibility(View.VISIBLE);
                setBottomState(STATE_FAILED);
                break;
        }
    }

    private void addTextWatchers() {
        // Each watcher copies the trimmed text into the model after every change, e.g. "  ab " is
        // stored as "ab".
        lrtStoreContactPerson.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                gpsDetail.setStoreContactPerson(s.toString().trim());
            }
        });
        lrtStoreContactPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                gpsDetail.setStoreContactPhone(s.toString().trim());
            }
        });
        lrtStoreDetailAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                gpsDetail.setStoreAddress(s.toString().trim());
            }
        });
    }

    /**
     * These values pick a branch in setBottomState; STATE_MODIFY shares 1 with STATE_SUBMIT, so
     * both select the submit branch.
     */
    public static final int STATE_SUBMIT = 1;
    public static final int STATE_OPTIONS = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_REDISPATCH = 4;
    public static final int STATE_MODIFY = 1;
    public static final int STATE_FAILED = 5;

    /**
     * Shows one of four bottom bars: a single submit button labelled dispatch or re-dispatch, the
     * modify and cancel pair, the fail text, or no bar at all for completed orders. A value with
     * no case changes nothing.
     */
    public void setBottomState(int which) {
        switch (which) {
            case STATE_SUBMIT:
                rlBottom.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("派单");
                rlDoubleBtn.setVisibility(View.GONE);
                tvFailContent.setVisibility(View.GONE);
                break;
            case STATE_OPTIONS:
                rlBottom.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.GONE);
                rlDoubleBtn.setVisibility(View.VISIBLE);
                tvFailContent.setVisibility(View.GONE);
                break;
            case STATE_COMPLETED:
                // Only the container is hidden; its children keep their previous visibility.
                rlBottom.setVisibility(View.GONE);
                break;
            case STATE_REDISPATCH:
                rlBottom.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("重新派单");
                rlDoubleBtn.setVisibility(View.GONE);
                tvFailContent.setVisibility(View.GONE);
                break;
            case STATE_FAILED:
                rlBottom.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.GONE);
                rlDoubleBtn.setVisibility(View.GONE);
                tvFailContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDetailError(int statusCode, String message) {
        ToastUtils.show(message);
        stateLayout.showErroView(message);
    }

    @Override
    public void onCancelError(int statusCode, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void showModifyResult(String resultMsg) {
        // Successful modify, cancel and commit calls all hide loading, show the message, request a
        // list refresh and close this screen.
        hideLoading();
        ToastUtils.show(resultMsg);
        postGpsListRefresh();
        finish();
    }

    @Override
    public void onCommitError(int statusCode, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void showCancelResult(String resultMsg) {
        hideLoading();
        ToastUtils.show(resultMsg);
        postGpsListRefresh();
        finish();
    }

    @Override
    public void onModifyError(int statusCode, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void showCommitResult(String resultMsg) {
        hideLoading();
        ToastUtils.show(resultMsg);
        postGpsListRefresh();
        finish();
    }

    public void postGpsListRefresh() {
        // Posts to the default EventBus so subscribers to GpsListEvent can reload after a change.
        EventBus.getDefault().post(new GpsListEvent());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gps_detail;
    }
}
