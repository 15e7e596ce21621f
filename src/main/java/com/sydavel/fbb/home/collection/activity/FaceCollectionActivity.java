/*
 * Runs the face-to-face collection screen for one application. On start it asks the presenter for
 * two things for applyNum: the customer and amount info, and the list of payment periods. The
 * presenter replies through showFaceCollectionInfor, showFaceCollectionList or showInforError. The
 * info reply stores the minimum and maximum confirmable amounts and pre-fills the amount field
 * within that range. Either pay button checks the typed amount against those bounds, records
 * payType and requests a QR code. The reply opens FaceCollectionQrActivity, or for code "6666"
 * asks a yes/no question whose "yes" calls continueQrcode. Pull-to-refresh and the retry button
 * both reload both requests.
 */
package com.sydavel.fbb.home.collection.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.cuishou.FaceCollectionBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionQrBean;
import com.sydavel.fbb.global.CuishouActivity;
import com.sydavel.fbb.home.collection.adapter.FaceCollectionAdapter;
import com.sydavel.fbb.home.collection.contract.FaceCollectionContract;
import com.sydavel.fbb.home.collection.presenter.FaceCollectionPresenter;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

@CuishouActivity
@Route(path = "/collection/fieldPay")
public class FaceCollectionActivity extends BaseActivity<FaceCollectionContract.View, FaceCollectionContract.Presenter> implements FaceCollectionContract.View {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_no)
    TextView tvIdNo;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_capital)
    TextView tvCapital;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private FaceCollectionAdapter adapter;

    /**
     * Filled from the "applyNum" Intent extra by the ARouter injector before initView runs. It is
     * sent with every presenter request and passed to the detail screens under the key
     * "apply_num".
     */
    @Autowired(name = "applyNum")
    String applyNum;

    /**
     * Stays null until the first successful info reply; it is forwarded as "customerinfo_bean" to
     * the QR screen.
     */
    private FaceCollectionBean.CustomerInfoBean customerInfo;
    private FaceCollectionBean.RepaymentAmountInfoBean repaymentAmountInfo;

    /**
     * Both bounds are strings parsed with Double.valueOf, so isAmountOutOfRange and viewClick need
     * showFaceCollectionInfor to have run first.
     */
    private String minConfirmAmount;//最小确认收款金额
    private String maxConfirmAmount;//最大确认收款金额

    /**
     * Set by viewClick just before loadQrcode, then read back in showQrcode to tell the QR screen
     * which title to show.
     */
    private String payType;//支付方式 2-支付宝 1-微信

    @Override
    protected FaceCollectionContract.Presenter createPresenter() {
        return new FaceCollectionPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_collection;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("面对面收款");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("收款明细");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.message_text_color));
        // The loading view stays up until showFaceCollectionInfor switches to content or
        // showInforError switches to the error view.
        stateLayout.showLoadingView();
        // initRecyclerView must run before initListeners, because it creates the adapter that
        // initListeners attaches the item click handler to.
        initRecyclerView();
        loadData();
        initListeners();
    }

    private void initListeners() {
        etMoney.addTextChangedListener(new NumberLimitTextWatcher(etMoney, 2, 5));
        stateLayout.setOnRefreshClickListener(this::onRetryClick);
        adapter.setOnItemClickListener(this::onItemClick);
        srl.setOnRefreshListener(this::onRefresh);
    }

    private void onRetryClick(View view) {
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the row's periods value comes from
        // the last list given to setNewData.
        String periods = ((FaceCollectionListBean) this.adapter.getData().get(position)).getPeriods();
        Intent intent = new Intent(FaceCollectionActivity.this, ReceiveDetailActivity.class);
        intent.putExtra("apply_num", applyNum);
        intent.putExtra("periods", periods);
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Both requests are sent together and answer independently; only the info reply finishes the
     * refresh and changes the state layout.
     */
    private void loadData() {
        presenter.loadFaceCollectionInfor(applyNum);
        presenter.loadFaceCollectionList(applyNum);
    }

    private void initRecyclerView() {
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data until showFaceCollectionList supplies rows.
        adapter = new FaceCollectionAdapter(null);
        rv.setAdapter(adapter);
    }

    /**
     * 收款金额是否超出可确认范围
     */
    public boolean isAmountOutOfRange() {
        // viewClick has already rejected empty text, so this parses the trimmed entry as a double.
        double amount = Double.parseDouble(etMoney.getText().toString().trim());
        // Both bounds are inclusive. With min "100" and max "500", an entry of 100 or 500 passes,
        // while 50 or 600 returns true.
        return amount < Double.valueOf(minConfirmAmount) || amount > Double.valueOf(maxConfirmAmount);//比较大小
    }

    @OnClick(R.id.tv_head_extend)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The header extension view is the only view bound to this handler.
            case R.id.tv_head_extend:
                Intent intent = new Intent(this, ReceiveListActivity.class);
                intent.putExtra("apply_num", applyNum);
                startActivity(intent);
                break;
        }
    }

    /**
     * 生成支付二维码
     */
    @OnClick({R.id.btn_alipay, R.id.btn_wechat})
    public void viewClick(View view) {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show("请输入收款金额");
            return;
        }
        if (isAmountOutOfRange()) {
            ToastUtils.show("收款金额应在" + minConfirmAmount + "至" + maxConfirmAmount + "之间");
            return;
        }
        // Only these two ids call this method, so payType is always set to "2" or "1" before the
        // request.
        switch (view.getId()) {
            case R.id.btn_alipay:
                payType = "2";
                break;
            case R.id.btn_wechat:
                payType = "1";
                break;
        }
        showLoading();
        // Sends the receivable amount from the last info reply together with the typed amount; the
        // reply arrives in showQrcode or showQrError.
        presenter.loadQrcode(applyNum, repaymentAmountInfo.getReceivableAmount(), money, payType);
    }

    @Override
    public void showInforError(int code, String error) {
        // The error is shown twice, as a toast and on the state layout, whose retry button calls
        // loadData.
        hideRefresh(srl, false);
        ToastUtils.show(error);
        stateLayout.showErroView(error);
    }

    @Override
    public void showFaceCollectionInfor(FaceCollectionBean bean) {
        customerInfo = bean.getCustomerInfo();
        repaymentAmountInfo = bean.getRepaymentAmountInfo();
        minConfirmAmount = repaymentAmountInfo.getMinConfirmAmount();
        maxConfirmAmount = repaymentAmountInfo.getMaxConfirmAmount();
        String receivableAmount = repaymentAmountInfo.getReceivableAmount();//应收款信息

        tvName.setText(customerInfo.getCustomerName());
        tvIdNo.setText(customerInfo.getIdNumber());
        tvApplyNum.setText(customerInfo.getAppCode());
        tvCapital.setText(customerInfo.getCapitalists());
        tvCarNum.setText(customerInfo.getCarNumber());
        tvCarType.setText(customerInfo.getCarModel());
        tvAmount.setText(receivableAmount);
        // The field is clamped to the confirmable range. Receivable 800 with max 500 shows "500";
        // receivable 50 with min 100 shows "100"; receivable 300 shows "300".
        if (Double.valueOf(receivableAmount) > Double.valueOf(maxConfirmAmount))
            etMoney.setText(maxConfirmAmount);
        else if (Double.valueOf(receivableAmount) < Double.valueOf(minConfirmAmount))
            etMoney.setText(minConfirmAmount);//低于最小金额时取最小金额
        else
            etMoney.setText(receivableAmount);

        // Only a successful info reply shows the content and ends the pull-to-refresh.
        stateLayout.showContentView();
        hideRefresh(srl);
    }

    @Override
    public void showFaceCollectionList(List<FaceCollectionListBean> list) {
        // On success only the info call drives the state layout; the list just replaces the data.
        adapter.setNewData(list);
    }

    @Override
    public void showQrError(int code, String error) {
        hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void showQrcode(FaceCollectionQrBean bean) {
        hideLoading();
        // For code "6666" no QR screen opens; the bean's message is asked as a yes/no question
        // instead.
        if ("6666".equals(bean.getCode())) {
            SCDialog dialog = new SCDialog(this);
            dialog.showDialog(bean.getMsg(), "是", (d, w) -> confirmRepay(dialog, bean, d, w),
                    "否", (d, w) -> dismissDialog(dialog, d, w));
        } else {
            // The extra keys must match those read in FaceCollectionQrActivity.readIntent.
            Intent intent = new Intent(this, FaceCollectionQrActivity.class);
            intent.putExtra("pay_type", payType);
            intent.putExtra("qr_bean", bean);
            intent.putExtra("customerinfo_bean", customerInfo);
            startActivity(intent);
        }
    }

    /**
     * On "是", continueQrcode is called with the order number, and its result arrives in
     * showContinueQrcode or showContinueQrError.
     */
    private void confirmRepay(SCDialog dialog, FaceCollectionQrBean bean, DialogInterface d, int w) {
        dialog.dismissDialog();
        showLoading();
        presenter.continueQrcode(bean.getAppOrderNumber());
    }

    /**
     * "No" only closes the dialog, and no request is sent.
     */
    private static void dismissDialog(SCDialog dialog, DialogInterface d, int w) {
        dialog.dismissDialog();
    }

    @Override
    public void showContinueQrError(int code, String error) {
        hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void showContinueQrcode(FaceCollectionQrBean bean) {
        hideLoading();
        Intent intent = new Intent(this, FaceCollectionQrActivity.class);
        // Unlike showQrcode, the pay type comes from the reply bean and not from the payType
        // field.
        intent.putExtra("pay_type", bean.getPayType());
        intent.putExtra("qr_bean", bean);
        intent.putExtra("customerinfo_bean", customerInfo);
        startActivity(intent);
    }
}
