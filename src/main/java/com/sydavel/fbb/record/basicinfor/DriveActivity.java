/*
 * Edits and saves the driving-licence section of the current order. loadDriveInfo reads the
 * DriveBean for OrderUtils.getOrderId(), or starts an empty one, and fills the licence, model and
 * date rows. The licence and model lists come from the MenuPresenter on the first tap, through
 * loadMenu and its showMenu callback, and are then cached. Both lists share one options picker,
 * whose listener uses currentOptionType to know which list an index belongs to. The title bar's
 * extend button validates the bean, stores it as done and returns RESULT_OK, which makes
 * BasicInformationActivity recompute its status.
 */
package com.sydavel.fbb.record.basicinfor;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.TimeUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.DriveBean;
import com.sydavel.fbb.db.record.basicinfor.DriveDao;
import com.sydavel.fbb.record.contract.MenuContract;
import com.sydavel.fbb.record.presenter.MenuPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DriveActivity extends BaseActivity implements MenuContract.View {
    /**
     * Menu keys passed to loadMenu and expected back as the type in showMenu; they also choose the
     * branch in the picker listener.
     */
    private static final String TYPE_DRIVER = "driver_Type";
    private static final String TYPE_APPROVE = "APPROVE_TYPE";
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.lrt_license)
    LRTextView lrtLicense;
    @BindView(R.id.lrt_model)
    LRTextView lrtModel;
    @BindView(R.id.lrt_date)
    LRTextView lrtDate;

    /**
     * Bean being edited; it is non-null after loadDriveInfo, and saving with licence id "3"
     * replaces it with a fresh bean.
     */
    private DriveBean driveBean;
    private OptionsPickerView<BottomChooseBean> optionsPicker;
    private List<BottomChooseBean> driverTypeOptions;
    private List<BottomChooseBean> approveTypeOptions;
    /**
     * Names the cached list the shared picker is showing. It must be set before show, so the
     * listener reads the index from the matching list.
     */
    private String currentOptionType;
    private TimePickerView datePicker;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_drive;
    }

    @Override
    protected BasePresenter createPresenter() {
        // onViewClicked casts presenter to MenuContract.Presenter, so this must return that type.
        return createMenuPresenter();
    }

    protected MenuContract.Presenter createMenuPresenter() {
        return new MenuPresenter();
    }

    @Override
    protected void initView() {
        initTitleBar();
        loadDriveInfo();
        initOptionsPicker();
        initDatePicker();
    }

    private void initDatePicker() {
        // The range ends at the current moment, so no future issue date can be picked; the start
        // is left open with null.
        datePicker = new TimePickerBuilder(this, (date, v) -> onIssueDateSelected(date, v))
                .setRangDate(null, Calendar.getInstance()).build();
    }

    private void onIssueDateSelected(Date date, View v) {
        String formatDate = TimeUtils.formatDate(date, TimeUtils.DEFAULT_PATTERN);
        lrtDate.setRightText(formatDate);
        driveBean.setIssueDate(formatDate);
    }

    private void initTitleBar() {
        boolean editMode = OrderInputDao.isEdit(OrderUtils.getOrderId());
        llMode.setEditMode(editMode);
        tvHeadTitle.setText("驾照信息");
        // The confirm text appears only in edit mode, so in any other mode the bean can't be saved
        // from this screen.
        tvHeadExtend.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorBlue_4588FF));
    }

    private void loadDriveInfo() {
        driveBean = DriveDao.query(OrderUtils.getOrderId());
        if (driveBean != null) {
            lrtLicense.setRightText(driveBean.getDriversLicenseInformation());
            lrtModel.setRightText(driveBean.getFakeModel());
            lrtDate.setRightText(driveBean.getIssueDate());
            String drivesTypeId = driveBean.getDriversLicenseInformationId();
            // The code treats a missing licence id, or id "3", as isNoDriver and hides the model
            // and date rows.
            boolean isNoDriver = drivesTypeId == null || drivesTypeId.equals("3");
            updateFieldVisibility(!isNoDriver);
            // Overrides the previous line for the date row: the row shows only when a date is
            // stored. For example, id "1" with an empty date first shows the row, then hides it
            // here.
            lrtDate.setVisibility(TextUtils.isEmpty(driveBean.getIssueDate()) ? View.GONE : View.VISIBLE);
        } else {
            driveBean = new DriveBean();
        }
    }

    private void updateFieldVisibility(boolean isDrivable) {
        lrtModel.setVisibility(isDrivable ? View.VISIBLE : View.GONE);
        lrtDate.setVisibility(isDrivable ? View.VISIBLE : View.GONE);
    }

    private void initOptionsPicker() {
        optionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (currentOptionType) {
                    case TYPE_DRIVER:
                        // options1 indexes the list cached for currentOptionType, so that list
                        // must be the one last passed to setPicker.
                        BottomChooseBean driverTypeBean = driverTypeOptions.get(options1);
                        lrtLicense.setRightText(driverTypeBean.getDropDownBoxName());
                        driveBean.setDriversLicenseInformation(driverTypeBean.getDropDownBoxName());
                        driveBean.setDriversLicenseInformationId(driverTypeBean.getDropDownBoxCode());
                        // Picking code "3" hides the model and date rows; any other code shows
                        // them.
                        updateFieldVisibility(!driverTypeBean.getDropDownBoxCode().equals("3"));
                        break;
                    case TYPE_APPROVE:
                        BottomChooseBean approveTypeBean = approveTypeOptions.get(options1);
                        lrtModel.setRightText(approveTypeBean.getDropDownBoxName());
                        driveBean.setFakeModel(approveTypeBean.getDropDownBoxName());
                        driveBean.setFakeModelId(approveTypeBean.getDropDownBoxCode());
                        break;
                }
            }
        }).build();
    }

    @Override
    public void showError(int type, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showMenu(String type, List<BottomChooseBean> options) {
        hideLoading();
        // If type matches neither key, the picker still opens with the options, but the listener's
        // switch ignores the choice.
        currentOptionType = type;
        switch (type) {
            case TYPE_DRIVER:
                driverTypeOptions = options;
                break;
            case TYPE_APPROVE:
                approveTypeOptions = options;
                break;
        }
        optionsPicker.setPicker(options);
        optionsPicker.show();
    }

    @OnClick({R.id.lrt_license, R.id.lrt_model, R.id.tv_head_extend, R.id.lrt_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_date:
                datePicker.show();
                break;
            case R.id.lrt_license:
                KeyboardUtils.hideSoftInput(this);
                // The first tap loads the list through the presenter and returns. showMenu then
                // caches and shows it, and later taps reuse the cache without another load.
                if (driverTypeOptions == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu(TYPE_DRIVER);
                    return;
                }
                currentOptionType = TYPE_DRIVER;
                optionsPicker.setPicker(driverTypeOptions);
                optionsPicker.show();
                break;
            case R.id.lrt_model:
                KeyboardUtils.hideSoftInput(this);
                if (approveTypeOptions == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu(TYPE_APPROVE);
                    return;
                }
                currentOptionType = TYPE_APPROVE;
                optionsPicker.setPicker(approveTypeOptions);
                optionsPicker.show();
                break;
            case R.id.tv_head_extend:
                saveDriveInfo();
                break;
        }
    }

    private void saveDriveInfo() {
        String driversLicenseInformationId = driveBean.getDriversLicenseInformationId();
        String driversLicenseInformation = driveBean.getDriversLicenseInformation();
        // Nothing is saved until a licence type has been chosen.
        if (TextUtils.isEmpty(driversLicenseInformationId)) {
            ToastUtils.show("请选择驾照信息");
            return;
        }
        boolean isNoDriver = driversLicenseInformationId.equals("3");
        // For id "3", a fresh bean keeps only the two licence fields. Any model or date chosen
        // before is dropped, and the two checks below are skipped.
        if (isNoDriver) {
            driveBean = new DriveBean();
            driveBean.setDriversLicenseInformationId(driversLicenseInformationId);
            driveBean.setDriversLicenseInformation(driversLicenseInformation);
        }
        //准驾车型
        if (!isNoDriver && TextUtils.isEmpty(driveBean.getFakeModel())) {
            ToastUtils.show("请选择准驾车型");
            return;
        }
        //初次领证日期
        if (!isNoDriver && TextUtils.isEmpty(driveBean.getIssueDate())) {
            ToastUtils.show("请选择驾驶证初次领证日期");
            return;
        }
        // The bean is keyed by the order id and marked done, so DriveDao.isDone reports the
        // section as done to BasicInformationActivity.
        driveBean.setId(OrderUtils.getOrderId());
        driveBean.setIsDone(true);
        DriveDao.insert(driveBean);
        LogUtils.log(logTag, JsonUtils.toJson(driveBean));
        KeyboardUtils.hideSoftInput(this);
        // RESULT_OK makes the caller repaint the drive row under request code 164 and recompute
        // its overall flag.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
