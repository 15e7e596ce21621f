package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.StatusBarUtil;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.home.contract.ScanContract;
import com.sydavel.fbb.home.presenter.ScanPresenter;

/**
 * Manual entry of an EMS number and an order code, which are passed to the same presenter used for
 * scanning.
 */
public class InputCodeActivity extends BaseActivity<ScanContract.View, ScanContract.Presenter> implements ScanContract.View {

    @BindView(R.id.et_ems)
    EditText mEtEms;
    @BindView(R.id.et_order)
    EditText mEtOrder;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private String orderNo;
    private String emsNo;

    @Override
    protected ScanContract.Presenter createPresenter() {
        return createScanPresenter();
    }

    protected ScanPresenter createScanPresenter() {
        return new ScanPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_input_code;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("输入编码");
        StatusBarUtil.initWithKeyboard(this, false);
        Intent intent = getIntent();
        emsNo = intent.getStringExtra("emsNo");
        orderNo = intent.getStringExtra("orderNo");
        // Watchers are attached before setText, so prefilled extras already set the submit
        // button's state.
        addTextWatchers();
        mEtEms.setText(emsNo);
        mEtOrder.setText(orderNo);
    }

    private void addTextWatchers() {
        mEtEms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                String code2 = mEtOrder.getText().toString().trim();
                updateSubmitState(code, code2);
            }
        });
        mEtOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                String code2 = mEtEms.getText().toString().trim();
                // The argument order matches the other watcher: EMS code first, order code second.
                updateSubmitState(code2, code);
            }
        });
    }

    private void updateSubmitState(String code, String code2) {
        // Submit is enabled only when both trimmed codes are non-empty. Whitespace alone counts as
        // empty.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(code2)) {
            mBtnSubmit.setEnabled(true);
            mBtnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.red_light));
        } else {
            mBtnSubmit.setEnabled(false);
            mBtnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_btn));
        }
    }

    @Override
    public void showMessage(String errorText) {
        // Submit is disabled while a request runs. An error message enables it again for another
        // try.
        mBtnSubmit.setEnabled(true);
        ToastUtils.show(errorText);
    }

    @Override
    public void onScanFinished() {
        // After a successful parse this goes back to ScanActivity.
        ToastUtils.showResource(R.string.scanFinished);
        startActivity(new Intent(context, ScanActivity.class));
    }

    @OnClick({R.id.btn_submit, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                orderNo = mEtOrder.getText().toString().trim();
                emsNo = mEtEms.getText().toString().trim();
                // The EMS code is checked first, so only one missing-field toast appears at a
                // time.
                if (TextUtils.isEmpty(emsNo)) {
                    ToastUtils.show("请输入EMS快递单号编码");
                } else if (TextUtils.isEmpty(orderNo)) {
                    ToastUtils.show("请输入星河编码");
                    // A value that trims to empty may still hold spaces. Clearing the field
                    // removes them.
                    mEtOrder.setText(null);
                } else if (orderNo.startsWith("FB") && emsNo.startsWith("FB")) {
                    ToastUtils.show("输入类型重复");
                } else if (orderNo.startsWith("FB") || emsNo.startsWith("FB")) {
                    // exactly one code carries the "FB" prefix: that one is the order number (sent
                    // without the prefix), the other the EMS number, whichever field it was typed in
                    boolean fbInOrder = orderNo.startsWith("FB");
                    presenter.confirmMail((fbInOrder ? orderNo : emsNo).substring(2), fbInOrder ? emsNo : orderNo);
                    // Stays disabled until showMessage enables it again.
                    mBtnSubmit.setEnabled(false);
                } else {
                    // If neither code starts with "FB", the same message is shown as when both do.
                    ToastUtils.show("输入类型重复");
                }
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }
}
