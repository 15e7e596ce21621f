/*
 * Collects the last fields of a pre-check order and submits it. The order arrives as an
 * OldPreCheckBean through preCheckEvent, which fills the read-only identity, bank and photo views;
 * after that the phone field and the four choice rows write straight into that bean. The four
 * choice rows share one bottom dialog and adapter. onViewClicked records which list is open in
 * selectedListKey, and showChooser either fills the adapter from a cached list or asks the
 * presenter to load it, in which case the load callbacks fill and show the dialog. submitOrder
 * validates the bean and passes its fields to the presenter, whose success callback finishes the
 * host activity.
 */
package com.sydavel.fbb.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.OldPreCheckBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.PreCheckBankEvent;
import com.sydavel.fbb.bus.event.PreCheckIdEvent;
import com.sydavel.fbb.home.activity.QRCodeActivity;
import com.sydavel.fbb.home.adapter.SimpleTextWatcher;
import com.sydavel.fbb.home.contract.NewOrderFiveContract;
import com.sydavel.fbb.home.presenter.NewOrderFivePresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.LRTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewOrderFiveFragment extends BaseFragment<NewOrderFiveContract.View, NewOrderFiveContract.Presenter>
        implements NewOrderFiveContract.View {
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.lrt_name)
    LRTextView lrtName;
    @BindView(R.id.lrt_id_num)
    LRTextView lrtIdNum;
    @BindView(R.id.lrt_bank_num)
    LRTextView lrtBankNum;
    @BindView(R.id.lrt_phone_num)
    LRTextView lrtPhoneNum;
    @BindView(R.id.lrt_car_type)
    LRTextView lrtCarType;
    @BindView(R.id.lrt_car_function)
    LRTextView lrtCarFunction;
    @BindView(R.id.lrt_bank_name)
    LRTextView lrtBankName;
    @BindView(R.id.lrt_product_type)
    LRTextView lrtProductType;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lrt_business_mode)
    LRTextView lrtBusinessMode;

    /**
     * One dialog and one adapter serve all four choice rows; what a tapped row writes depends on
     * selectedListKey at the moment of the tap.
     */
    private BottomChooseDialog<BottomChooseBean> chooseDialog;
    private BottomChooseAdapter adapter;

    /**
     * Cached lists: preTypeBean holds the car type, car kind and product lists from a single load,
     * and businessModeList holds business modes already converted to dialog rows. Null means not
     * loaded yet, which makes showChooser request them.
     */
    private PreTypeBean preTypeBean;
    private List<BottomChooseBean> businessModeList;
    /**
     * The order being built, received in preCheckEvent; it is null until then, and the phone
     * watcher, the row-tap handler and submitOrder each return early while it is null.
     */
    private OldPreCheckBean preCheckBean;
    /**
     * Which list the shared dialog shows; onViewClicked sets it before showChooser, and it is read
     * again when a load completes or a row is tapped.
     */
    private String selectedListKey;
    /**
     * Keys for selectedListKey; they are private and only compared with each other here, so all
     * that matters is that they differ.
     */
    private static final String PRO_TYPE_LIST = "productList";
    private static final String CAR_KIND_LIST = "carKindList";
    private static final String CAR_TYPE_LIST = "carTypeList";
    private static final String CAR_OWNERSHIP = "carOwnership";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order_five;
    }

    @Override
    protected NewOrderFiveContract.Presenter createPresenter() {
        return new NewOrderFivePresenter();
    }

    @Override
    public void initView() {
        // Copies each edit of the phone field, trimmed, into the bean, so submitOrder reads the
        // number from the bean rather than from the view; edits made before the bean arrives are
        // not kept.
        lrtPhoneNum.getEtRight().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (preCheckBean == null) {
                    return;
                }
                preCheckBean.setPhoneNum(s.toString().trim());
            }
        });

        setupChooser();
    }

    private void setupChooser() {
        // Starts empty; each list is put in with setNewData just before the dialog is shown.
        adapter = new BottomChooseAdapter(null);
        chooseDialog = new BottomChooseDialog<>(activity, adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (preCheckBean == null) {
                chooseDialog.dismiss();
                return;
            }
            // The lambda parameter named adapter hides the field, so this.adapter is used to reach
            // the shared adapter's data.
            BottomChooseBean bean = (BottomChooseBean) this.adapter.getData().get(position);
            String code = bean.getDropDownBoxCode();
            String name = bean.getDropDownBoxName();
            // Each case shows the chosen name in its row and stores both code and name in the
            // bean; a key outside the four cases writes nothing, but the dialog still closes.
            switch (selectedListKey) {
                case CAR_TYPE_LIST:
                    lrtCarType.setRightText(name);
                    preCheckBean.setCartypeId(code);
                    preCheckBean.setCartypeName(name);
                    break;
                case CAR_KIND_LIST:
                    lrtCarFunction.setRightText(name);
                    preCheckBean.setCarFuncId(code);
                    preCheckBean.setCarFuncName(name);
                    break;
                case PRO_TYPE_LIST:
                    lrtProductType.setRightText(name);
                    preCheckBean.setProTypecId(code);
                    preCheckBean.setProTypeName(name);
                    break;
                case CAR_OWNERSHIP:
                    lrtBusinessMode.setRightText(name);
                    preCheckBean.setBusinessModeCode(code);
                    preCheckBean.setBusinessMode(name);
                    break;
            }
            chooseDialog.dismiss();
        });
    }

    @OnClick({R.id.lrt_car_type, R.id.lrt_car_function, R.id.lrt_product_type, R.id.btn_sure, R.id.lrt_business_mode})
    public void onViewClicked(View view) {
        // Each choice row sets the key first, because showChooser and the later load callbacks
        // pick the list to show from it.
        switch (view.getId()) {
            case R.id.lrt_car_type:
                selectedListKey = CAR_TYPE_LIST;
                showChooser();
                break;
            case R.id.lrt_car_function:
                selectedListKey = CAR_KIND_LIST;
                showChooser();
                break;
            case R.id.lrt_product_type:
                selectedListKey = PRO_TYPE_LIST;
                showChooser();
                break;
            case R.id.lrt_business_mode:
                selectedListKey = CAR_OWNERSHIP;
                showChooser();
                break;
            case R.id.btn_sure:
                submitOrder();
                break;
        }
    }

    private void showChooser() {
        // Closes the keyboard that the phone field may have opened, before the dialog appears.
        KeyboardUtils.hideSoftInput(activity);
        switch (selectedListKey){
            case CAR_TYPE_LIST:
            case CAR_KIND_LIST:
            case PRO_TYPE_LIST:
                // The first open of any of these three rows loads all three lists at once; the
                // dialog is then shown by onPreTypeLoaded, so this returns before
                // chooseDialog.show().
                if (preTypeBean == null) {
                    showLoading();
                    presenter.loadPreType();
                    return;
                } else {
                    switch (selectedListKey){
                        case CAR_TYPE_LIST:
                            adapter.setNewData(preTypeBean.getCarTypeList());
                            break;
                        case CAR_KIND_LIST:
                            adapter.setNewData(preTypeBean.getCarKindList());
                            break;
                        case PRO_TYPE_LIST:
                            adapter.setNewData(preTypeBean.getProductList());
                            break;
                    }
                }
                break;
            case CAR_OWNERSHIP:
                // Business modes load on their own; onBusinessModesLoaded converts, caches and
                // shows them.
                if (businessModeList == null) {
                    showLoading();
                    presenter.loadBusinessModes();
                    return;
                } else {
                    adapter.setNewData(businessModeList);
                }
                break;
        }
        // Reached only when the needed list was already cached.
        chooseDialog.show();
    }

    private void submitOrder() {
        if (preCheckBean == null) {
            return;
        }
        String phoneNum = preCheckBean.getPhoneNum();
        // Accepts a string of at least 11 characters that starts with 1; for example 1380013800
        // has 10 characters and is rejected, while longer strings pass this check.
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() < 11 || !phoneNum.startsWith("1")) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The four choice checks run in row order and stop at the first missing code, so one tap
        // shows at most one toast.
        if (TextUtils.isEmpty(preCheckBean.getCartypeId())) {
            ToastUtils.show("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(preCheckBean.getCarFuncId())) {
            ToastUtils.show("请选择车辆种类");
            return;
        }
        if (TextUtils.isEmpty(preCheckBean.getProTypecId())) {
            ToastUtils.show("请选择产品类型");
            return;
        }
        if (TextUtils.isEmpty(preCheckBean.getBusinessModeCode())) {
            ToastUtils.show("请选择业务模式");
            return;
        }
        // The presenter's success or error callback below clears this loading indicator.
        showLoading();

        PreCheckBankEvent bankEvent = preCheckBean.getBankEvent();
        PreCheckIdEvent idEvent = preCheckBean.getIdEvent();
        UrlImageBean idFrontUrlBean = preCheckBean.getIdFrontUrlBean();
        UrlImageBean idBackUrlBean = preCheckBean.getIdBackUrlBean();
        UrlImageBean bankUrlBean = preCheckBean.getBankUrlBean();
        // Image beans go to the presenter as JSON strings, and the address falls back to an empty
        // string when it is absent; the other fields are passed as stored.
        presenter.submitPreCheck(
                idEvent.getName(),
                "0",
                idEvent.getIdNum(),
                JsonUtils.toJson(idFrontUrlBean),
                JsonUtils.toJson(idBackUrlBean),
                bankEvent.getBankNum(),
                JsonUtils.toJson(bankUrlBean),
                phoneNum,
                preCheckBean.getCartypeId(),
                preCheckBean.getCartypeName(),
                preCheckBean.getCarFuncId(),
                preCheckBean.getCarFuncName(),
                preCheckBean.getProTypecId(),
                preCheckBean.getProTypeName(),
                TextUtils.isEmpty(idEvent.getAddress()) ? "" : idEvent.getAddress(),
                preCheckBean.getBusinessModeCode(),
                preCheckBean.getBusinessMode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preCheckEvent(OldPreCheckBean event) {
        // Keeps the received object itself, so later phone edits and row choices change this same
        // bean.
        preCheckBean = event;
        PreCheckIdEvent idEvent = event.getIdEvent();
        PreCheckBankEvent bankEvent = event.getBankEvent();
        GlideUtils.loadFileImage(activity, idEvent.getFileFront(), ivFront, R.mipmap.def_img);
        GlideUtils.loadFileImage(activity, idEvent.getFileBack(), ivBack, R.mipmap.def_img);
        lrtName.setRightText(idEvent.getName());
        lrtIdNum.setRightText(idEvent.getIdNum());
        lrtIdNum.setEtRightAutoUpperCase();
        lrtBankName.setRightText(bankEvent.getBankName());
        lrtBankNum.setRightText(bankEvent.getBankNum());
    }

    @Override
    public void onPreCheckSuccess(PreCheckResultBean bean) {
        hideLoading();
        MobclickAgent.onEvent(activity,"preCheck");
        String link = bean.getWeChatLink();
        // With no link only a toast is shown; with one, QRCodeActivity starts with the link under
        // the extra wechat_link. In both cases the host activity then finishes.
        if (TextUtils.isEmpty(link)) {
            ToastUtils.show("提交成功，用户在滴行者进行确认");
        } else {
            Intent intent = new Intent(activity, QRCodeActivity.class);
            intent.putExtra("wechat_link", link);
            startActivity(intent);
        }
        getActivity().finish();
    }

    @Override
    public void onRequestError(int code, String errorMessage) {
        hideLoading();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onSubmitError(int code, String errorMessage) {
        hideLoading();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onPreTypeLoaded(PreTypeBean preTypeBean) {
        hideLoading();
        this.preTypeBean = preTypeBean;
        // Caches all three lists, then shows the one that matches the row whose tap started the
        // load.
        switch (selectedListKey) {
            case CAR_TYPE_LIST:
                adapter.setNewData(preTypeBean.getCarTypeList());
                break;
            case CAR_KIND_LIST:
                adapter.setNewData(preTypeBean.getCarKindList());
                break;
            case PRO_TYPE_LIST:
                adapter.setNewData(preTypeBean.getProductList());
                break;
        }
        chooseDialog.show();
    }

    @Override
    public void onLoadError(int code, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void onBusinessModesLoaded(List<BusinessModeBean> beans) {
        hideLoading();
        List<BottomChooseBean> dropDownBoxes = new ArrayList<>();
        // Maps each business mode to a dialog row, code to code and name to name, and caches the
        // result so later opens skip the request.
        for (BusinessModeBean bean : beans) {
            BottomChooseBean chooseBean = new BottomChooseBean()
                    .setDropDownBoxCode(bean.getBusinessModeCode())
                    .setDropDownBoxName(bean.getBusinessMode());
            dropDownBoxes.add(chooseBean);
        }

        businessModeList = dropDownBoxes;
        adapter.setNewData(businessModeList);
        chooseDialog.show();
    }
}
