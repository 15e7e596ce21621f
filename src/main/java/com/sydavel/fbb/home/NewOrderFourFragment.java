/*
 * Handles the bank card step of the pre-check order. A PreCheckBankEvent received in bankEvent may
 * prefill the bank name, organisation code and card number; otherwise the bank is picked from a
 * list that the presenter loads on first use. submitBankCard validates the input, writes it into
 * the stored event and into the host NewOrderActivity's OldPreCheckBean, and uploads the card
 * image. When the upload returns, showUploadedImage posts that bean on the EventBus, where
 * NewOrderFiveFragment.preCheckEvent receives it.
 */
package com.sydavel.fbb.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.home.OldPreCheckBean;
import com.sydavel.fbb.bean.home.PreCheckBankBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.PreCheckBankEvent;
import com.sydavel.fbb.home.activity.NewOrderActivity;
import com.sydavel.fbb.home.contract.NewOderFourContract;
import com.sydavel.fbb.home.presenter.NewOrderFourPresenter;
import com.sydavel.fbb.view.LRTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewOrderFourFragment extends BaseFragment<NewOderFourContract.View, NewOderFourContract.Presenter>
        implements NewOderFourContract.View {
    @BindView(R.id.lrt_bank_name)
    LRTextView lrtBankName;
    @BindView(R.id.lrt_bank_num)
    LRTextView lrtBankNum;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Null until the first load; onViewClicked uses that to choose between requesting banks and
     * showing the picker.
     */
    private List<PreCheckBankBean> bankList;
    private OptionsPickerView<PreCheckBankBean> bankPicker;
    /**
     * The chosen bank, set from the picker or from an OCR event; submitBankCard refuses to
     * continue without a name.
     */
    private String bankOrganCode;
    private String bankName;

    private NewOrderActivity activity2;

    private OldPreCheckBean preCheckBean;
    /**
     * The last event received; submitBankCard writes the edited values into it, so one must have
     * arrived before submit.
     */
    private PreCheckBankEvent bankEvent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order_four;
    }

    @Override
    protected NewOderFourContract.Presenter createPresenter() {
        return new NewOrderFourPresenter();
    }

    @Override
    public void initView() {
        setupBankPicker();
    }

    private void setupBankPicker() {
        bankPicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes bankList, the list given to the picker in showBanks; the other
                // option indexes are not used.
                bankName = bankList.get(options1).getBankName();
                bankOrganCode = bankList.get(options1).getBankOrganCode();
                lrtBankName.setRightText(bankName);
            }
        }).build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bankEvent(PreCheckBankEvent bankEvent) {
        this.bankEvent = bankEvent;
        // Only OCR events fill the fields; any other event is just stored.
        if (bankEvent.isOcr()) {
            bankName = bankEvent.getBankName();
            bankOrganCode = bankEvent.getBankOrganCode();
            lrtBankName.setRightText(bankName);
            lrtBankNum.setEditText(bankEvent.getBankNum());
        }
    }

    @OnClick({R.id.lrt_bank_name, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_bank_name:
                KeyboardUtils.hideSoftInput(activity);
                if (bankList == null) {
                    showLoading();
                    presenter.loadPreCheckBanks();
                    return;
                }
                bankPicker.show();
                break;
            case R.id.btn_sure:
                submitBankCard();
                break;
        }
    }

    private void submitBankCard() {
        String bankNumText = lrtBankNum.getEditText();
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("请选择银行名称");
            return;
        }
        // A card number needs at least 16 characters.
        if (TextUtils.isEmpty(bankNumText) || bankNumText.length() < 16) {
            ToastUtils.show("请输入正确的银行卡号");
            return;
        }

        activity2 = (NewOrderActivity) getActivity();
        preCheckBean = activity2.getOldPreCheckBean();
        // The name is read back from the row's text, which holds bankName however it was set.
        bankEvent.setBankName(lrtBankName.getRightText());
        bankEvent.setBankNum(bankNumText);
        bankEvent.setBankOrganCode(bankOrganCode);

        preCheckBean.setBankEvent(bankEvent);

        showLoading();
        // The result arrives in showUploadedImage, or in dismissProgress if the upload fails.
        presenter.uploadPhoto(bankEvent.getFileImage());
    }

    @Override
    public void showErrorMessage(int code, String errorMessage) {
        hideLoading();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void showBanks(List<PreCheckBankBean> bankBeans) {
        hideLoading();
        bankList = bankBeans;
        bankPicker.setPicker(bankList);
        bankPicker.show();
    }

    @Override
    public void dismissProgress() {
        hideLoading();
        ToastUtils.show("图片上传失败");
    }

    @Override
    public void showUploadedImage(UrlImageBean urlImageBean) {
        hideLoading();
        preCheckBean.setBankUrlBean(urlImageBean);
        // Posted only after the bank image URL is stored, so the receiver gets the bean with it
        // already set.
        EventBus.getDefault().post(preCheckBean);
        MobclickAgent.onEvent(activity,"createQrcode");
    }
}
