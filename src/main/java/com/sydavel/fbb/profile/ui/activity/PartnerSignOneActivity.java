/*
 * Runs the first screen (step index 0) of the partner signing flow: it loads sign data through the
 * presenter, lets the user pick licence and ID card images, and submits the enterprise form.
 * Picked images go to the presenter for upload, and the licence and ID front also go to OCR; the
 * view callbacks then fill the text fields and update authsignBean. authsignBean is the shared
 * state, and showSignInfo or showAuthList must set it before submit, updateAuthList or the OCR
 * callbacks run, because they dereference it. submit copies the form into the bean and calls
 * signPartner, and showSignResult opens one of two second-step screens depending on isCorporation.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.bus.event.PartnerSignListRefreshEvent;
import com.sydavel.fbb.profile.contract.PartnerSignOneContract;
import com.sydavel.fbb.profile.presenter.PartnerSignOnePresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.imageLaucher.ImageLauncher;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/electronicSignBasicInfo")
public class PartnerSignOneActivity extends BasePartnerSignActivity implements
        PartnerSignOneContract.View {
    /**
     * Null or empty makes loadSignInfo call presenter.loadSignInfo(). Any other value is passed to
     * loadEnterpriseInfo instead.
     */
    @Autowired(name = "businessId")
    String relationId;

    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_front_retry)
    TextView tvFrontRetry;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back_retry)
    TextView tvBackRetry;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_zero)
    RadioButton rbZero;
    @BindView(R.id.tv_licence_retry)
    TextView tvLicenceRetry;
    @BindView(R.id.lrt_company_name)
    LRTextView lrtCompanyName;
    @BindView(R.id.lrt_credit_code)
    LRTextView lrtCreditCode;
    @BindView(R.id.lrt_legal_name)
    LRTextView lrtLegalName;
    @BindView(R.id.iv_licence)
    ImageView ivLicence;
    /**
     * Working copy of the sign data. It is null until showSignInfo or showAuthList runs, and
     * showSignResult replaces it with the server's result.
     */
    private PartnerSignBean authsignBean;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is protected, so a subclass can override it, but whatever it returns must
        // implement PartnerSignOneContract.Presenter because every call site casts presenter to
        // that type.
        return newPresenter();
    }

    protected PartnerSignOneContract.Presenter newPresenter() {
        return new PartnerSignOnePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_partner_sign_one;
    }

    @Override
    protected int getCurrentStep() {
        // PartnerSignThreeActivity returns 2 for the last step.
        return 0;
    }

    @Override
    protected void initBody() {
        // The loading view stays up until a presenter callback answers: showSignInfo or
        // showAuthList switch to content, and showError or showLoadError switch to an error view.
        stateLayout.showLoadingView();
        loadWithRetry();
    }

    private void loadWithRetry() {
        loadSignInfo();
        // The retry button reruns loadSignInfo, so a retry picks the same branch from the same
        // relationId.
        stateLayout.setOnRefreshClickListener(v -> onRetryClicked(v));
    }

    private void onRetryClicked(View v) {
        loadSignInfo();
    }

    private void loadSignInfo() {
        if (TextUtils.isEmpty(relationId))
            ((PartnerSignOneContract.Presenter) presenter).loadSignInfo();
        else
            ((PartnerSignOneContract.Presenter) presenter).loadEnterpriseInfo(relationId);
    }

    @OnClick({R.id.iv_front, R.id.iv_back, R.id.btn_submit, R.id.iv_licence})
    public void onViewClicked(View view) {
        // Front and licence use the OCR-enabled launcher, and the back uses the plain one, because
        // uploadIdBack starts no recognition; each picker hands the chosen file path to its upload
        // method.
        switch (view.getId()) {
            case R.id.iv_front:
                ImageLauncher.createWithOcr(this, true)
                        .pickImage(path -> uploadIdFront(path));
                break;
            case R.id.iv_back:
                ImageLauncher.create(this)
                        .pickImage(path -> uploadIdBack(path));
                break;
            case R.id.iv_licence:
                ImageLauncher.createWithOcr(this, true)
                        .pickImage(path -> uploadLicence(path));
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 上传认证人身份证反面
     */
    private void uploadIdBack(String path) {
        // The type name must equal a group's typeName in authsignBean exactly, because
        // showAuthChecked and updateAuthList route the result by string equality.
        PartnerSignBean.AuthToalListBean.AuthListBean authListBean = new PartnerSignBean.AuthToalListBean.AuthListBean();
        authListBean.setLocalPath(path);
        authListBean.setTypeName("认证人身份证反面");
        showLoading();
        ((PartnerSignOneContract.Presenter) presenter).uploadAuthImage(authListBean);

    }

    /**
     * 上传认证人身份证正面
     */
    private void uploadIdFront(String path) {
        // The loading view opened here is closed by a later view callback, such as
        // showIdOcrError or showAuthChecked with isLast set.
        showLoading();
        ((PartnerSignOneContract.Presenter) presenter).recognizeIdCard(path);
        // OCR and upload start from the same local path: the OCR result fills the form and the
        // upload result updates the image list.
        PartnerSignBean.AuthToalListBean.AuthListBean authListBean = new PartnerSignBean.AuthToalListBean.AuthListBean();
        authListBean.setLocalPath(path);
        authListBean.setTypeName("认证人身份证正面");
        ((PartnerSignOneContract.Presenter) presenter).uploadAuthImage(authListBean);

    }

    //提交上传营业执照
    private void uploadLicence(String path) {
        // Only showLicenseOcrError or an upload callback closes this loading view;
        // showLicenseOcrResult does not.
        showLoading();
        ((PartnerSignOneContract.Presenter) presenter).recognizeLicense(path);
        PartnerSignBean.AuthToalListBean.AuthListBean authListBean = new PartnerSignBean.AuthToalListBean.AuthListBean();
        authListBean.setLocalPath(path);
        authListBean.setTypeName("营业执照");
        ((PartnerSignOneContract.Presenter) presenter).uploadAuthImage(authListBean);
    }

    private void submit() {
        LogUtils.log("hehe", JsonUtils.toJson(authsignBean));
        boolean authFlag = rbZero.isChecked();
        String enterpriseNm = lrtCompanyName.getRightText();
        String creditNo = lrtCreditCode.getRightText();
        String legalName = lrtLegalName.getRightText();
        // Groups with a non-empty authList pass. The first empty group whose typeName is one of
        // the three known names stops submission with its toast, and empty groups with other names
        // are ignored.
        List<PartnerSignBean.AuthToalListBean> authToalList = authsignBean.getAuthToalList();
        for (PartnerSignBean.AuthToalListBean authBean : authToalList) {
            String typeName = authBean.getTypeName();
            List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = authBean.getAuthList();
            if (null != authList && authList.size() != 0) {
                continue;
            }
            if ("营业执照".equals(typeName)) {
                ToastUtils.show("请上传营业执照照片");
                return;
            } else if ("认证人身份证正面".equals(typeName)) {
                ToastUtils.show("请上传身份证正面照片");
                return;
            } else if ("认证人身份证反面".equals(typeName)) {
                ToastUtils.show("请上传身份证反面照片");
                return;
            }
        }
        if (TextUtils.isEmpty(enterpriseNm)) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        // Only length is checked: a 17-character code is rejected, and 18 or more characters pass
        // with no upper bound or character check.
        if (TextUtils.isEmpty(creditNo) || creditNo.length() < 18) {
            ToastUtils.show("请输入正确的统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.show("请输入法人代表姓名");
            return;
        }
        // Writes into the bean's existing TEnterpriseAuth. isCorporation becomes "0" when rbZero
        // is checked and "1" otherwise, the same mapping showSignInfo and showSignResult read
        // back.
        PartnerSignBean.TEnterpriseAuthBean tEnterpriseAuth = authsignBean.getTEnterpriseAuth();
        tEnterpriseAuth.setLegalName(legalName);
        tEnterpriseAuth.setEnterpriseNm(enterpriseNm);
        tEnterpriseAuth.setCreditNo(creditNo);
        tEnterpriseAuth.setSource("2");
        tEnterpriseAuth.setAuthIdType("0");
        tEnterpriseAuth.setIsCorporation(authFlag ? "0" : "1");
        // showSignResult or showSignError closes this loading view.
        showLoading();
        ((PartnerSignOneContract.Presenter) presenter).signPartner(authsignBean);
    }

    @Override
    public void onUploadFailed() {
        hideLoading();
        ToastUtils.show("上传图片失败");
    }

    @Override
    public void showAuthChecked(boolean isLast, PartnerSignBean.AuthToalListBean.AuthListBean checkedAuth) {
        // hideLoading runs only when isLast is true. Otherwise the loading view stays open for
        // another callback.
        if (isLast)
            hideLoading();
        // Three independent checks: a type name that matches none updates no image but is still
        // passed to updateAuthList.
        if ("认证人身份证正面".equals(checkedAuth.getTypeName())) {
            tvFrontRetry.setVisibility(View.VISIBLE);
            GlideUtils.loadImageWithSession(context, checkedAuth.getFilePath(), ivFront, R.drawable.bg_default_image);
        }
        if ("认证人身份证反面".equals(checkedAuth.getTypeName())) {
            tvBackRetry.setVisibility(View.VISIBLE);
            GlideUtils.loadImageWithSession(context, checkedAuth.getFilePath(), ivBack, R.drawable.bg_default_image);
        }
        if ("营业执照".equals(checkedAuth.getTypeName())) {
            tvLicenceRetry.setVisibility(View.VISIBLE);
            GlideUtils.loadImageWithSession(context, checkedAuth.getFilePath(), ivLicence, R.drawable.bg_default_image);
        }
        updateAuthList(checkedAuth);
        LogUtils.log("hehe", JsonUtils.toJson(authsignBean));
    }

    /**
     * Finds the first group with the same typeName. A null or empty list receives checkedAuth as
     * its only entry. Otherwise entry 0 is replaced, and its id, if non-empty, is recorded once in
     * deleteFileIds; for example, replacing an entry with id "a" adds "a", and "a" is never added
     * a second time. With no matching group, nothing is stored.
     */
    public void updateAuthList(PartnerSignBean.AuthToalListBean.AuthListBean checkedAuth) {
        List<PartnerSignBean.AuthToalListBean> authToalList = authsignBean.getAuthToalList();
        List<String> deleteFileIds = authsignBean.getDeleteFileIds();
        for (int i = 0; i < authToalList.size(); i++) {
            PartnerSignBean.AuthToalListBean authToalListBean = authToalList.get(i);
            if (checkedAuth.getTypeName().equals(authToalListBean.getTypeName())) {
                List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = authToalListBean.getAuthList();
                // setAuthList is needed only in the empty branch, where the list may be newly
                // created; the non-empty list is the group's own and is changed in place.
                authList = authList == null ? new ArrayList<PartnerSignBean.AuthToalListBean.AuthListBean>() : authList;
                if (authList.size() == 0) {
                    authList.add(checkedAuth);
                    authToalListBean.setAuthList(authList);
                    return;
                } else {
                    String fileId = authList.get(0).getId();
                    if (!TextUtils.isEmpty(fileId)) {
                        deleteFileIds = deleteFileIds == null ? new ArrayList<String>() : deleteFileIds;
                        if (!deleteFileIds.contains(fileId))
                            deleteFileIds.add(fileId);
                    }
                    authsignBean.setDeleteFileIds(deleteFileIds);
                    authList.set(0, checkedAuth);
                    return;
                }
            }
        }
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.show(msg);
        // The state layout's retry button, set in loadWithRetry, reruns the load from this error
        // view.
        stateLayout.showErroView(msg);
    }

    @Override
    public void showSignInfo(PartnerSignBean signBean) {
        authsignBean = signBean;
        PartnerSignBean.TEnterpriseAuthBean tEnterpriseAuth = authsignBean.getTEnterpriseAuth();
        // Only "0" checks rbZero; any other value, including null, calls setChecked(false).
        rbZero.setChecked("0".equals(tEnterpriseAuth.getIsCorporation()));
        lrtCompanyName.setRightText(tEnterpriseAuth.getEnterpriseNm());
        lrtCreditCode.setRightText(tEnterpriseAuth.getCreditNo());
        lrtLegalName.setRightText(tEnterpriseAuth.getLegalName());

        List<PartnerSignBean.AuthToalListBean> authToalList = authsignBean.getAuthToalList();
        // Only the first image of each group is shown.
        for (PartnerSignBean.AuthToalListBean authBean : authToalList) {
            String typeName = authBean.getTypeName();
            List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = authBean.getAuthList();
            if (null != authList && authList.size() != 0) {
                PartnerSignBean.AuthToalListBean.AuthListBean imageBean = authList.get(0);
                if ("营业执照".equals(typeName)) {
                    tvLicenceRetry.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageWithSession(context, imageBean.getFilePath(), ivLicence, R.drawable.bg_default_image);
                } else if ("认证人身份证正面".equals(typeName)) {
                    tvFrontRetry.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageWithSession(context, imageBean.getFilePath(), ivFront, R.drawable.bg_default_image);
                } else if ("认证人身份证反面".equals(typeName)) {
                    tvBackRetry.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageWithSession(context, imageBean.getFilePath(), ivBack, R.drawable.bg_default_image);
                }
            }
        }
        stateLayout.showContentView();
    }

    @Override
    public void showLoadError(int code, String msg) {
        ToastUtils.show(msg);
        stateLayout.showErroView(msg);
    }

    /**
     * 提交成功
     *
     * @param resultSignBean
     */
    @Override
    public void showSignResult(PartnerSignBean resultSignBean) {
        LogUtils.log("hehe", JsonUtils.toJson(resultSignBean));
        hideLoading();
        // The server's result replaces the local bean, and the same object is passed on under
        // "partnersign_bean".
        this.authsignBean = resultSignBean;
        PartnerSignBean.TEnterpriseAuthBean tEnterpriseAuth = authsignBean.getTEnterpriseAuth();
        String isCorporation = tEnterpriseAuth.getIsCorporation();
        boolean authFlag = "0".equals(isCorporation);
        // The refresh event is posted before either next screen opens; this activity is not
        // finished, so PartnerSignThreeActivity can later return to it.
        EventBus.getDefault().post(new PartnerSignListRefreshEvent());
        // "0" opens PartnerSignTwoAuthorOneActivity; any other value, for example "1" or null,
        // opens PartnerSignTwoActivity.
        if (authFlag) {
            Intent intent = new Intent(this, PartnerSignTwoAuthorOneActivity.class);
            intent.putExtra("partnersign_bean", resultSignBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(PartnerSignOneActivity.this, PartnerSignTwoActivity.class);
            intent.putExtra("partnersign_bean", resultSignBean);
            startActivity(intent);
        }
    }

    @Override
    public void showAuthList(List<PartnerSignBean.AuthToalListBean> authToalList) {
        stateLayout.showContentView();
        // Builds a fresh bean around the list with an empty TEnterpriseAuth and deleteFileIds. The
        // form fields are left as they are.
        this.authsignBean = createSignBean(authToalList);
    }

    @Override
    public void showSignError(int code, String msg) {
        // Closes the loading view from submit but leaves the content view, so the form can be
        // corrected and sent again.
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showIdOcrError(String msg) {
        // Closes the loading view opened in uploadIdFront, even though the upload started there
        // may still be running.
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showIdOcrResult(IdOcrBean result, String idCardPath) {
        //证件ocr的过程
        IdOcrBean.WordsResultBean wordsResultBean = result.words_result;
        String name = "";
        String idCardNum = "";
        // A missing name or number leaves an empty string, which still overwrites authName or
        // authIdCard below.
        if (wordsResultBean.name != null) {
            name = wordsResultBean.name.words;
        }
        if (wordsResultBean.number != null) {
            idCardNum = wordsResultBean.number.words;
        }
        boolean authFlag = rbZero.isChecked();

        // The OCR name fills the legal-name field only when rbZero is unchecked. With rbZero
        // checked, the name is stored only as authName.
        if (!authFlag) {
            if (!TextUtils.isEmpty(name)) {
                lrtLegalName.setRightText(name);
            }
        }
        // No hideLoading here, so the loading view stays until the upload's showAuthChecked with
        // isLast, or onUploadFailed.
        PartnerSignBean.TEnterpriseAuthBean tEnterpriseAuth = authsignBean.getTEnterpriseAuth();
        tEnterpriseAuth.setAuthName(name);
        tEnterpriseAuth.setAuthIdCard(idCardNum);

    }

    @Override
    public void showLicenseOcrError(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showLicenseOcrResult(LicenseOcrBean result, String licencePath) {
        //营业执照ocr的过程
        LicenseOcrBean.WordsResultBean wordsResult = result.words_result;
        String companyName = wordsResult.companyName.words;
        // An empty value or the literal "无" leaves the field's current text; the same rule applies
        // to all three fields.
        if (!TextUtils.isEmpty(companyName) && !"无".equals(companyName)) {
            lrtCompanyName.setRightText(companyName);
        }
        String creditCode = wordsResult.creditCode.words;

        if (!TextUtils.isEmpty(creditCode) && !"无".equals(creditCode)) {
            lrtCreditCode.setRightText(creditCode);
        }
        String legalName = wordsResult.legalName.words;

        if (!TextUtils.isEmpty(legalName) && !"无".equals(legalName)) {
            lrtLegalName.setRightText(legalName);
        }
    }

    /**
     * Builds the starting bean for showAuthList with non-null TEnterpriseAuth and deleteFileIds,
     * so submit and updateAuthList can write into them directly.
     */
    public PartnerSignBean createSignBean(List<PartnerSignBean.AuthToalListBean> authToalList) {
        PartnerSignBean startSignBean = new PartnerSignBean();
        startSignBean.setAuthToalList(authToalList);
        startSignBean.setTEnterpriseAuth(new PartnerSignBean.TEnterpriseAuthBean());
        startSignBean.setDeleteFileIds(new ArrayList<String>());
        return startSignBean;
    }
}
