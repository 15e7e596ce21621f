/*
 * Shows the signing step where a partner uploads an enterprise authorization-letter photo and then
 * submits the whole signing bean. The PartnerSignBean arrives through the intent and is held for
 * the screen's lifetime. Picked images go to the presenter, and each confirmed upload returns
 * through showAuthChecked, which refreshes the preview and swaps the entry into the bean with
 * updateAuthList. Submitting checks that the authorization-letter group is not empty before
 * handing the bean to the presenter, and success opens PartnerSignThreeActivity. A retry button
 * asks the presenter for a document link, which is shown in a dialog that can copy it to the
 * clipboard.
 */
package com.sydavel.fbb.profile.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ClipboardUtils;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.partner.PartnerSignBean;
import com.sydavel.fbb.profile.contract.PartnerSignTwoAuthorTwoContract;
import com.sydavel.fbb.profile.presenter.PartnerSignTwoAuthorTwoPresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.imageLaucher.ImageLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作签约授权书页面
 */

public class PartnerSignTwoAuthorTwoActivity extends BasePartnerSignActivity implements PartnerSignTwoAuthorTwoContract.View {
    @BindView(R.id.iv_authorization)
    ImageView ivAuthorization;
    @BindView(R.id.tv_authorization_retry)
    TextView tvAuthorizationRetry;
    /**
     * Shared signing state: read from the intent in initBody, changed in place by updateAuthList,
     * and passed whole to the presenter on submit.
     */
    private PartnerSignBean partnerSignBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_partner_sign_two_author_two;
    }

    @Override
    protected int getCurrentStep() {
        // Fixed step value reported to the base signing activity.
        return 1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Kept separate from createPresenter so a subclass can supply another presenter for the same
     * contract.
     */
    protected PartnerSignTwoAuthorTwoContract.Presenter buildPresenter() {
        return new PartnerSignTwoAuthorTwoPresenter();
    }

    @Override
    protected void initBody() {
        // The bean must be passed under the "partnersign_bean" extra, because the loop below reads
        // its group list directly.
        partnerSignBean = (PartnerSignBean) getIntent().getSerializableExtra("partnersign_bean");
        List<PartnerSignBean.AuthToalListBean> authToalList = partnerSignBean.getAuthToalList();
        for (PartnerSignBean.AuthToalListBean authToalListBean : authToalList) {
            String typeName = authToalListBean.getTypeName();
            List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = authToalListBean.getAuthList();
            // Groups with no entries have nothing to preview, so they are skipped.
            if (authList == null || authList.size() == 0) {
                continue;
            }
            PartnerSignBean.AuthToalListBean.AuthListBean authListBean = authList.get(0);
            // Only the group whose type name equals the authorization-letter label drives the
            // preview; its first entry's file path is loaded, and the loop stops at that first
            // match.
            if ("企业认证授权书".equals(typeName)) {
                tvAuthorizationRetry.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(context, authListBean.getFilePath(), ivAuthorization, R.drawable.shape_btn_circle_light);
                break;
            }
        }
    }

    @OnClick({R.id.iv_authorization, R.id.btn_submit, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_authorization:
                // The picker hands the chosen path to uploadAuthImage, which starts the upload.
                ImageLauncher.create(this).pickImage(this::uploadAuthImage);
                break;
            case R.id.btn_submit:
                submitSign();
                break;
            case R.id.btn_retry:
                // The loading indicator is hidden again by showAuthDocUrl or showError.
                showLoading();
                ((PartnerSignTwoAuthorTwoContract.Presenter) presenter).fetchAuthDocUrl(partnerSignBean.getTEnterpriseAuth().getId());
                break;
        }
    }

    private void uploadAuthImage(String path) {
        // Builds a fresh entry holding only the local path and the authorization-letter type name,
        // and hands it to the presenter for upload.
        PartnerSignBean.AuthToalListBean.AuthListBean authListBean = new PartnerSignBean.AuthToalListBean.AuthListBean();
        authListBean.setLocalPath(path);
        authListBean.setTypeName("企业认证授权书");
        showLoading();
        ((PartnerSignTwoAuthorTwoContract.Presenter) presenter).uploadAuthImage(authListBean);
    }

    private void submitSign() {
        List<PartnerSignBean.AuthToalListBean> authToalList = partnerSignBean.getAuthToalList();
        for (PartnerSignBean.AuthToalListBean authToalListBean : authToalList) {
            String typeName = authToalListBean.getTypeName();
            List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = authToalListBean.getAuthList();
            // Only an empty or null authorization-letter group blocks submission; if the list
            // holds no group with that type name at all, the loop finds nothing and the bean is
            // still sent.
            if (authList == null || authList.size() == 0) {
                if ("企业认证授权书".equals(typeName)) {
                    ToastUtils.show("请上传授权书照片");
                    return;
                }
            }
        }
        showLoading();
        ((PartnerSignTwoAuthorTwoContract.Presenter) presenter).signPartner(partnerSignBean);
    }

    /**
     * 显示复制下载链接对话框
     */
    private void buildLinkDialog(final String link) {
        SCDialog dialog = new SCDialog(this);
        // Both buttons close the dialog; only the copy button also puts the link on the clipboard.
        dialog.showMessageDialog("链接地址：" + link, "复制", (d, which) -> copyLink(link, dialog, d, which), "关闭", (d, which) -> dismissDialog(dialog, d, which));
    }

    /**
     * The d and which arguments only match the dialog listener shape and are not read.
     */
    private static void copyLink(String url, SCDialog dialog, DialogInterface d, int which) {
        ClipboardUtils.copyText(url);
        ToastUtils.show("下载链接已成功复制到剪贴板");
        dialog.closeDialog();
    }

    private static void dismissDialog(SCDialog dialog, DialogInterface d, int which) {
        dialog.closeDialog();
    }

    @Override
    public void showError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void onAuthorComplete() {
        hideLoading();
        // This activity is not finished, so the back key returns here.
        startActivity(new Intent(this, PartnerSignThreeActivity.class));
    }

    @Override
    public void onUploadFailed() {
        hideLoading();
        ToastUtils.show("上传图片失败");
    }

    @Override
    public void showAuthChecked(boolean isLast, PartnerSignBean.AuthToalListBean.AuthListBean authListBean) {
        // Only the last item of the batch hides the loading indicator. When isLast is false,
        // whatever loading state exists is left as it is.
        if (isLast) {
            hideLoading();
        }
        // The preview is refreshed only for the authorization-letter type, but every entry,
        // whatever its type, is still merged into the bean below.
        String typeName = authListBean.getTypeName();
        if ("企业认证授权书".equals(typeName)) {
            tvAuthorizationRetry.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, authListBean.getFilePath(), ivAuthorization, R.drawable.shape_btn_circle_light);
        }
        updateAuthList(authListBean);
        // Logs the whole bean as JSON after the merge.
        LogUtils.print("hehe", JsonUtils.toJson(partnerSignBean));
    }

    @Override
    public void showSignError(int code, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showAuthDocUrl(String url) {
        hideLoading();
        buildLinkDialog(url);
    }

    /**
     * Puts the confirmed entry into the first group whose type name matches; if no group matches,
     * nothing changes. The entry's type name must not be null, since equals is called on it.
     */
    public void updateAuthList(PartnerSignBean.AuthToalListBean.AuthListBean authListBean) {
        List<PartnerSignBean.AuthToalListBean> authToalList = partnerSignBean.getAuthToalList();
        List<String> deleteFileIds = partnerSignBean.getDeleteFileIds();
        for (int i = 0; i < authToalList.size(); i++) {
            PartnerSignBean.AuthToalListBean authToalListBean = authToalList.get(i);
            if (authListBean.getTypeName().equals(authToalListBean.getTypeName())) {
                List<PartnerSignBean.AuthToalListBean.AuthListBean> authList = authToalListBean.getAuthList();
                if (authList == null) {
                    authList = new ArrayList<>();
                }
                // An empty or missing list simply receives the entry as its only item, and the
                // list is stored back on the group.
                if (authList.size() == 0) {
                    authList.add(authListBean);
                    authToalListBean.setAuthList(authList);
                    return;
                }
                // When the group already has an entry, that entry's id, if non-empty, is queued
                // once in deleteFileIds before index 0 is replaced. For example, replacing an
                // entry whose id is "A" adds "A"; replacing that newcomer later, if its id is "B",
                // adds "B"; and a repeated "A" never adds a second copy.
                String oldId = authList.get(0).getId();
                if (!TextUtils.isEmpty(oldId)) {
                    if (deleteFileIds == null) {
                        deleteFileIds = new ArrayList<>();
                    }
                    if (!deleteFileIds.contains(oldId)) {
                        deleteFileIds.add(oldId);
                    }
                }
                // Stored back every time because the list may have just been created here.
                partnerSignBean.setDeleteFileIds(deleteFileIds);
                authList.set(0, authListBean);
                return;
            }
        }
    }
}
