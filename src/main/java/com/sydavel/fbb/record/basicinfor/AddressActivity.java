/*
 * Edits the residence section of the current order. loadAddressData fills the rows from the
 * AddressBean saved for OrderUtils.getOrderId(), or starts a new bean seeded with the permanent
 * register address. After that, text watchers, the shared options picker and AddressEvent posts
 * from ChooseProvinceActivity all write into that one bean. The residence status and years menus
 * are fetched once through the presenter's loadMenu and cached when showMenu arrives, and
 * currentDropType tells the picker callback which list a selection belongs to. The header confirm
 * button runs saveAddress, which validates the bean, stores it with AddressDao and finishes with
 * RESULT_OK.
 */
package com.sydavel.fbb.record.basicinfor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AddressEvent;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.basicinfor.AddressBean;
import com.sydavel.fbb.db.record.basicinfor.AddressDao;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.record.ChooseProvinceActivity;
import com.sydavel.fbb.record.contract.MenuContract;
import com.sydavel.fbb.record.presenter.MenuPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddressActivity extends BaseActivity implements MenuContract.View {
    @BindView(R.id.lrt_permanent_address)
    LRTextView lrtPermanentAddress;
    @BindView(R.id.lrt_live_address)
    LRTextView lrtLiveAddress;
    @BindView(R.id.lrt_address_detail)
    LRTextView lrtAddressDetail;
    @BindView(R.id.lrt_live_property)
    LRTextView lrtLiveProperty;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.lrt_register_address)
    LRTextView lrtRegisterAddress;
    @BindView(R.id.lrt_live_years)
    LRTextView lrtLiveYears;
    @BindView(R.id.lrt_live_area)
    LRTextView lrtLiveArea;
    @BindView(R.id.lrt_house_address)
    LRTextView lrtHouseAddress;
    @BindView(R.id.lrt_house_address_detail)
    LRTextView lrtHouseAddressDetail;

    /**
     * One picker serves both drop-downs. setPicker swaps its data before every show, so at
     * selection time the list it holds always matches currentDropType.
     */
    private OptionsPickerView<BottomChooseBean> pickerView;
    /**
     * Stays null until showMenu delivers the Reside_Status list. While it is null, a tap on the
     * property row asks the presenter for the list instead of opening the picker.
     */
    private List<BottomChooseBean> statusList;
    /**
     * Follows the same caching rule as statusList, for the Reside_Years menu.
     */
    private List<BottomChooseBean> yearsList;
    /**
     * Holds the menu type set just before the picker is shown. The picker callback reads it to
     * decide which list the chosen index refers to.
     */
    private String currentDropType;
    /**
     * The single record this screen edits. loadAddressData makes it non-null, and every watcher,
     * picker callback and address event then writes straight into it until saveAddress persists
     * it.
     */
    private AddressBean addressBean;
    /**
     * 是否判断现居住面积
     */
    private boolean livingSpaceRequired;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMenuPresenter();
    }

    /**
     * A subclass can override this factory to supply another presenter. onViewClicked casts the
     * result to MenuContract.Presenter, so whatever is returned must implement that interface.
     */
    protected MenuContract.Presenter createMenuPresenter() {
        return new MenuPresenter();
    }

    /**
     * The order matters. loadAddressData creates addressBean before bindTextWatchers attaches
     * listeners that write into it, so no watcher exists while the loaded text is put into the
     * rows, and initPickerView must run before any tap can use pickerView.
     */
    @Override
    protected void initView() {
        initHeader();
        loadAddressData();
        initPickerView();
        bindTextWatchers();
    }

    /**
     * When the order is not editable, llMode gets the same false flag and the confirm button is
     * GONE, so saveAddress cannot be reached from this screen.
     */
    private void initHeader() {
        // 是否显示编辑按钮
        boolean isEdit = OrderInputDao.isEdit(OrderUtils.getOrderId());
        // 设置状态
        llMode.setEditMode(isEdit);
        // 标题
        tvHeadTitle.setText("居住信息");
        // 确定按钮
        tvHeadExtend.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Only the four free-text rows are watched. Each change stores the trimmed text, so typing "
     * Room 5 " leaves "Room 5" in the bean. Picker and region rows are written by other handlers.
     */
    private void bindTextWatchers() {
        lrtPermanentAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressBean.setPermanentAddress(s.toString().trim());
            }
        });
        lrtAddressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressBean.setLiveDetailAddress(s.toString().trim());
            }
        });
        lrtLiveArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressBean.setLivingSpace(s.toString().trim());
            }
        });
        lrtHouseAddressDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressBean.setHouseDetailAddress(s.toString().trim());
            }
        });
    }

    /**
     * 加载地址信息
     */
    private void loadAddressData() {
        // This is true only when the bank type id is "3". It controls both whether the area row is
        // visible and the living-area check in saveAddress.
        livingSpaceRequired = OrderUtils.getBankTypeId().equals("3");
        lrtLiveArea.setVisibility(livingSpaceRequired ? View.VISIBLE : View.GONE);
        // A null result means nothing has been saved for this order yet, which sends control to
        // the else branch.
        addressBean = AddressDao.query(OrderUtils.getOrderId());
        if (addressBean != null) {
            // Region rows join the province, city and county names with no separator, so names A,
            // B and C are displayed as "ABC".
            lrtRegisterAddress.setRightText(addressBean.getRegisterProvinceName() + addressBean.getRegisterCityName() + addressBean.getRegisterCountyName());
            lrtPermanentAddress.setEditText(addressBean.getPermanentAddress());
            lrtAddressDetail.setEditText(addressBean.getLiveDetailAddress());
            lrtLiveArea.setRightText(addressBean.getLivingSpace());
            lrtLiveProperty.setRightText(addressBean.getLiveProperty());
            lrtLiveAddress.setRightText(addressBean.getLiveProvinceAddress() + addressBean.getLiveCityAddress() + addressBean.getLiveCountyAddress());
            lrtLiveYears.setRightText(addressBean.getResideYearsName());
            // The house region row is filled only when a province name was saved. The other rows
            // are set unconditionally.
            if (!TextUtils.isEmpty(addressBean.getHouseProvinceName())) {
                lrtHouseAddress.setRightText(addressBean.getHouseProvinceName() + addressBean.getHouseCityName() + addressBean.getHouseCountyName());
            }
            lrtHouseAddressDetail.setRightText(addressBean.getHouseDetailAddress());
        } else {
            // A fresh bean gets the permanent address set directly, because the watchers are
            // attached later and will not see this initial text in the row.
            addressBean = new AddressBean();
            addressBean.setPermanentAddress(OrderUtils.getPermanentRegisterAddress());
            lrtPermanentAddress.setEditText(OrderUtils.getPermanentRegisterAddress());
        }
    }

    private void initPickerView() {
        // options1 is the index within whichever list was last passed to setPicker. For example,
        // with currentDropType "Reside_Years" and options1 1, yearsList.get(1) supplies the row
        // text and both the code and the name stored in the bean.
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (currentDropType) {
                    case "Reside_Status":
                        BottomChooseBean status = statusList.get(options1);
                        lrtLiveProperty.setRightText(status.getDropDownBoxName());
                        // The status code goes into LivePropertyId and its name into LiveProperty.
                        // saveAddress checks only the id.
                        addressBean.setLivePropertyId(status.getDropDownBoxCode());
                        addressBean.setLiveProperty(status.getDropDownBoxName());
                        break;
                    case "Reside_Years":
                        BottomChooseBean years = yearsList.get(options1);
                        lrtLiveYears.setRightText(years.getDropDownBoxName());
                        addressBean.setResideYearsCode(years.getDropDownBoxCode());
                        addressBean.setResideYearsName(years.getDropDownBoxName());
                        break;
                    default:
                        break;
                }
            }
        }).build();
    }

    /**
     * Three of these rows open ChooseProvinceActivity tagged with an address_type, and the chosen
     * region returns through getAddressEvent under the same tag. The two menu rows hide the
     * keyboard and then either load their list or show it.
     */
    @OnClick({R.id.lrt_live_property, R.id.lrt_live_address, R.id.tv_head_extend, R.id.lrt_register_address, R.id.lrt_live_years, R.id.lrt_house_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_live_property:
                KeyboardUtils.hideSoftInput(this);
                // The first tap only starts the load, and showMenu opens the picker when the list
                // arrives. If the load fails the list stays null, so the next tap tries again.
                if (statusList == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Reside_Status");
                } else {
                    // The type must be set before show so that the picker callback indexes
                    // statusList.
                    currentDropType = "Reside_Status";
                    pickerView.setPicker(statusList);
                    pickerView.show();
                }
                break;
            case R.id.lrt_live_address:
                Intent intentLiveAddress = new Intent(context, ChooseProvinceActivity.class);
                intentLiveAddress.putExtra("address_type", "live_infor");
                startActivity(intentLiveAddress);
                break;
            case R.id.tv_head_extend:
                saveAddress();
                break;
            case R.id.lrt_register_address:
                Intent intentRegisterAddress = new Intent(context, ChooseProvinceActivity.class);
                intentRegisterAddress.putExtra("address_type", "register_infor");
                startActivity(intentRegisterAddress);
                break;
            case R.id.lrt_live_years:
                KeyboardUtils.hideSoftInput(this);
                if (yearsList == null) {
                    showLoading();
                    ((MenuContract.Presenter) presenter).loadMenu("Reside_Years");
                } else {
                    currentDropType = "Reside_Years";
                    pickerView.setPicker(yearsList);
                    pickerView.show();
                }
                break;
            case R.id.lrt_house_address:
                Intent intentHouseAddress = new Intent(context, ChooseProvinceActivity.class);
                intentHouseAddress.putExtra("address_type", "house_infor");
                startActivity(intentHouseAddress);
                break;
            default:
                break;
        }
    }

    /**
     * 保存地址信息
     */
    private void saveAddress() {
        // The checks run in a fixed order and stop at the first failure with a toast, leaving
        // nothing saved. Picked values are tested by their code or id and typed values by their
        // text. The house address fields are never checked, so they can stay empty.
        if (TextUtils.isEmpty(addressBean.getRegisterProvinceCode())) {
            ToastUtils.show("请选择户籍地址");
            return;
        }
        if (TextUtils.isEmpty(addressBean.getPermanentAddress())) {
            ToastUtils.show("请输入户籍详细地址");
            return;
        }
        if (TextUtils.isEmpty(addressBean.getLiveProvinceAddressCode())) {
            ToastUtils.show("请选择居住地址");
            return;
        }
        if (TextUtils.isEmpty(addressBean.getLiveDetailAddress())) {
            ToastUtils.show("请输入居住详细地址");
            return;
        }
        if (livingSpaceRequired && TextUtils.isEmpty(addressBean.getLivingSpace())) {
            ToastUtils.show("请输入现居住面积");
            return;
        }
        if (TextUtils.isEmpty(addressBean.getLivePropertyId())) {
            ToastUtils.show("请选择居住性质");
            return;
        }
        if (TextUtils.isEmpty(addressBean.getResideYearsCode())) {
            ToastUtils.show("请选择现居住地年限");
            return;
        }
        // The record's id is the order id, which ties the bean to that order. isDone is set to
        // true before the insert, and the caller then receives RESULT_OK.
        addressBean.setId(OrderUtils.getOrderId());
        addressBean.setIsDone(true);
        AddressDao.insert(addressBean);
        LogUtils.print(logTag, JsonUtils.toJson(addressBean));
        KeyboardUtils.hideSoftInput(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Runs on the main thread when an AddressEvent arrives. The three type values match the
     * address_type extras sent from onViewClicked. Each branch stores the names and codes for
     * province, city and county, and an unknown type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressEvent(AddressEvent event) {
        AddressProvinceBean provinceBean = event.getProvinceBean();
        AddressCityBean cityBean = event.getCityBean();
        AddressCountyBean countyBean = event.getCountyBean();
        switch (event.getType()) {
            case "live_infor":
                lrtLiveAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean.getCountyName());
                // saveAddress tests LiveProvinceAddressCode, so storing the code matters, not only
                // the displayed name.
                addressBean.setLiveProvinceAddressCode(provinceBean.getProvinceCode());
                addressBean.setLiveProvinceAddress(provinceBean.getProvinceName());
                addressBean.setLiveCityAddress(cityBean.getCityName());
                addressBean.setLiveCityAddressCode(cityBean.getCityCode());
                addressBean.setLiveCountyAddressCode(countyBean.getCountyCode());
                addressBean.setLiveCountyAddress(countyBean.getCountyName());
                break;
            case "register_infor":
                lrtRegisterAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean.getCountyName());
                addressBean.setRegisterProvinceCode(provinceBean.getProvinceCode());
                addressBean.setRegisterProvinceName(provinceBean.getProvinceName());
                addressBean.setRegisterCityName(cityBean.getCityName());
                addressBean.setRegisterCityCode(cityBean.getCityCode());
                addressBean.setRegisterCountyName(countyBean.getCountyName());
                addressBean.setRegisterCountyCode(countyBean.getCountyCode());
                break;
            case "house_infor":
                lrtHouseAddress.setRightText(provinceBean.getProvinceName() + cityBean.getCityName() + countyBean.getCountyName());
                addressBean.setHouseProvinceCode(provinceBean.getProvinceCode());
                addressBean.setHouseProvinceName(provinceBean.getProvinceName());
                addressBean.setHouseCityCode(cityBean.getCityCode());
                addressBean.setHouseCityName(cityBean.getCityName());
                addressBean.setHouseCountyCode(countyBean.getCountyCode());
                addressBean.setHouseCountyName(countyBean.getCountyName());
                break;
            default:
                break;
        }
    }

    /**
     * Clears the loading indicator started in onViewClicked. The menu list stays null, so tapping
     * the row again repeats the request.
     */
    @Override
    public void showError(int errorCode, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    /**
     * Called when loadMenu returns. It caches the list under its type and opens the picker at
     * once, setting currentDropType first so the callback indexes the same list. A type other than
     * the two known ones is still shown, but any selection from it is ignored.
     */
    @Override
    public void showMenu(String type, List<BottomChooseBean> items) {
        hideLoading();
        currentDropType = type;
        switch (type) {
            case "Reside_Status":
                statusList = items;
                break;
            case "Reside_Years":
                yearsList = items;
                break;
            default:
                break;
        }
        pickerView.setPicker(items);
        pickerView.show();
    }
}
