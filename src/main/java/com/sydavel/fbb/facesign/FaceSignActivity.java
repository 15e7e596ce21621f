/*
 * Collects ID card photos and applicant details, checks them, then uploads both photos before
 * opening VideoRecordActivity. Tapping either photo opens IdCardActivity, and its result fills
 * both image files plus the name and ID number fields. The confirm button runs checkInput, asks
 * for the record-audio permission and, once it is granted, shows loading and calls the presenter's
 * checkFaceSignInfo. The presenter's callbacks then drive the rest in order: showCheckSuccess
 * renames the photos and uploads the front, showUploadResult uploads the back after the front, and
 * the back's result starts the video step; each failure path hides loading and shows a toast.
 */
package com.sydavel.fbb.facesign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.facesign.contract.FaceSignContract;
import com.sydavel.fbb.facesign.presenter.FaceSignPresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.PermissonDialog;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class FaceSignActivity extends BaseActivity implements FaceSignContract.View {
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lrt_name)
    LRTextView lrtName;
    @BindView(R.id.lrt_id_num)
    LRTextView lrtIdNum;
    @BindView(R.id.lrt_apply_num)
    LRTextView lrtApplyNum;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Set only by fillFromIdCardResult and then replaced by the renamed file in showCheckSuccess;
     * upload results are matched against these by path.
     */
    private File idCardFrontFile;
    private File idCardBackFile;
    /**
     * These three are read from the input fields in checkInput and later forwarded as extras, so
     * they hold whatever the fields contained at the last confirm tap.
     */
    private String idNumber;
    private String applyNumber;
    private String userName;
    /**
     * Filled by the two upload results, front first, and both are passed on to
     * VideoRecordActivity.
     */
    private String frontUrl;
    private String backUrl;

    @Override
    protected void initView() {
        tvHeadTitle.setText("视频面签");
        lrtIdNum.setEtRightAutoUpperCase();
    }

    @Override
    protected FaceSignContract.Presenter createPresenter() {
        return new FaceSignPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_sign;
    }


    @Override
    public void showCheckSuccess() {
        // 按身份证号和申请编号重命名身份证照片后再上传
        File renamedFront = new File(idCardFrontFile.getParentFile(), idNumber + "_" + applyNumber + "_IDF.jpg");
        // renameTo reports failure by returning false rather than throwing, so the result is
        // checked here; loading is hidden because onPermissionGranted showed it and no upload will
        // follow to end it.
        if (!idCardFrontFile.renameTo(renamedFront)) {
            hideLoading();
            ToastUtils.show("身份证照片重命名失败，请检查申请编号");
            return;
        }
        // The field must point at the renamed file before the upload, because showUploadResult
        // identifies the front by comparing against this field.
        idCardFrontFile = renamedFront;
        File renamedBack = new File(idCardBackFile.getParentFile(), idNumber + "_" + applyNumber + "_IDB.jpg");
        if (!idCardBackFile.renameTo(renamedBack)) {
            hideLoading();
            ToastUtils.show("身份证照片重命名失败，请检查申请编号");
            return;
        }
        idCardBackFile = renamedBack;
        ((FaceSignContract.Presenter) presenter).uploadImage(idCardFrontFile);
    }

    @Override
    public void showUploadResult(File src, UrlImageBean url) {
        // File.equals compares paths, so src must be the same renamed file that was passed to
        // uploadImage.
        if (src.equals(idCardFrontFile)) {
            frontUrl = url.getUrl();
            ((FaceSignContract.Presenter) presenter).uploadImage(idCardBackFile);
        } else if (src.equals(idCardBackFile)) {
            backUrl = url.getUrl();
            hideLoading();
            // The checked inputs and both uploaded URLs travel as string extras under these keys.
            Intent intent = new Intent(context, VideoRecordActivity.class);
            intent.putExtra("id_num", idNumber);
            intent.putExtra("apply_num", applyNumber);
            intent.putExtra("name", userName);
            intent.putExtra("front_url", frontUrl);
            intent.putExtra("back_url", backUrl);
            startActivity(intent);
        }
    }

    @Override
    public void showUploadFailure() {
        hideLoading();
        ToastUtils.show("上传图片失败");
    }

    @Override
    public void showError(int errorCode, String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    @OnClick({R.id.iv_front, R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
            case R.id.iv_back:
                // Both photo views start the same scan, and its single result sets both the front
                // and back images; 188 is the request code that onActivityResult matches.
                Intent idCardIntent = new Intent(context, IdCardActivity.class);
                idCardIntent.putExtra("extra_scan_mode", 2);
                idCardIntent.putExtra("extra_scan_side", 0);
                idCardIntent.putExtra("extra_key_require", 0xff);
                startActivityForResult(idCardIntent, 188);
                break;
            case R.id.btn_sure:
                checkInput();
                break;
        }
    }

    private void checkInput() {
        userName = lrtName.getEditText();
        idNumber = lrtIdNum.getEditText();
        applyNumber = lrtApplyNum.getEditText();
        // Photos are checked before the text fields, and each check returns early, so only the
        // first missing item is reported per tap.
        if (idCardFrontFile == null || idCardBackFile == null) {
            ToastUtils.show("请拍摄身份证正反面");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // Rejects ID numbers shorter than 18 characters; a longer one passes this check.
        if (TextUtils.isEmpty(idNumber) || idNumber.length() < 18) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(applyNumber)) {
            ToastUtils.show("请输入申请编号");
            return;
        }
        requestRecordPermission();
    }

    private void requestRecordPermission() {
        // The face-sign check starts only from onGranted; a denial shows PermissonDialog with the
        // denied permissions and nothing else runs.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO")
                .onGranted(p -> onPermissionGranted(p))
                .onDenied(p -> showPermissionDialog(p))
                .start();
    }

    private void onPermissionGranted(List<String> permissions) {
        showLoading();
        ((FaceSignContract.Presenter) presenter).checkFaceSignInfo(idNumber, applyNumber);
    }

    private void showPermissionDialog(List<String> permissions) {
        new PermissonDialog(context, permissions).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns here, leaving any earlier photos and field text in
        // place.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 188) {
            fillFromIdCardResult(data);
        }
    }

    private void fillFromIdCardResult(Intent data) {
        String name = data.getStringExtra("extra_name");
        String number = data.getStringExtra("extra_number");
        // Both image path extras must be present, since the File constructor throws
        // NullPointerException on a null path.
        idCardFrontFile = new File(data.getStringExtra("extra_front_result_image"));
        idCardBackFile = new File(data.getStringExtra("extra_back_result_image"));
        GlideUtils.loadFileImage(context, idCardFrontFile, ivFront, R.drawable.ic_default);
        GlideUtils.loadFileImage(context, idCardBackFile, ivBack, R.drawable.ic_default);
        // Replaces whatever the user typed in the name and ID number fields with the scanned
        // values.
        lrtName.setEditText(name);
        lrtIdNum.setEditText(number);
    }
}
