/*
 * Collects photos of both sides of an ID card and passes them on by posting a PreCheckIdEvent on
 * the default EventBus. The photos can come from the camera, from a gallery pick, or from the
 * IdCardActivity scanner. Tapping either image sets isFrontSide and opens a two-item bottom
 * dialog, and the chosen item starts the camera or gallery with a request code that encodes the
 * side. onActivityResult compresses the returned image and stores it on the shared
 * preCheckIdEvent. A scanner result fills the event with both images plus name, number and address
 * and posts it at once, while the confirm button posts only after both files exist and differ.
 * initView must run before any click, because it creates the dialog, the compressor and the event.
 */
package com.sydavel.fbb.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.FileUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bus.event.PreCheckIdEvent;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.UriUtils;
import com.sydavel.fbb.utils.compress.CompressImageUtil;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sensetime.sample.common.idcard.IdCardActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewOrderOneFragment extends BaseFragment {
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_front_retry)
    TextView tvFrontRetry;
    @BindView(R.id.tv_back_retry)
    TextView tvBackRetry;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Side that the next camera or gallery result belongs to; it is set on each image tap before
     * the dialog opens and read when a dialog item is chosen.
     */
    private boolean isFrontSide = true;
    private CompressImageUtil compressImageUtil;
    /**
     * Target file of the latest camera request, kept in a field because onActivityResult needs it
     * to compress the capture for codes 113 and 114.
     */
    private File photoFile;
    /**
     * One event object is reused across all uploads and scans, so files and fields set by earlier
     * results stay on it until they are replaced.
     */
    private PreCheckIdEvent preCheckIdEvent;
    private BottomChooseDialog<BottomChooseBean> chooseDialog;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; results leave this fragment only through EventBus.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order_one;
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(activity,"idRecognition");
        compressImageUtil = new CompressImageUtil(activity);
        preCheckIdEvent = new PreCheckIdEvent();
        initChooseDialog();
    }

    /**
     * Item codes "0" and "1" pick camera or gallery, and the side is read from isFrontSide at
     * click time rather than when the dialog is built.
     */
    private void initChooseDialog() {
        List<BottomChooseBean> chooseList = new ArrayList<>();
        chooseList.add(new BottomChooseBean("拍照", "0"));
        chooseList.add(new BottomChooseBean("相册", "1"));
        BottomChooseAdapter chooseAdapter = new BottomChooseAdapter(chooseList);
        chooseDialog = new BottomChooseDialog<>(getContext(), chooseAdapter);
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (((BottomChooseBean) chooseList.get(position)).getDropDownBoxCode()) {
                case "0":
                    takePhoto(isFrontSide);
                    break;
                case "1":
                    pickFromGallery(isFrontSide);
                    break;
                default:
                    break;
            }
            // Dismisses after any item, including an unknown code that starts nothing.
            chooseDialog.dismiss();
        });
    }

    @OnClick({R.id.iv_front, R.id.iv_back, R.id.rl_scan, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // Set before show() so the chooser's result is routed to the front image.
                isFrontSide = true;
                chooseDialog.show();
                break;
            case R.id.iv_back:
                isFrontSide = false;
                chooseDialog.show();
                break;
            case R.id.rl_scan:
                // Starts the ID scanner; its result comes back as request code 118 and is posted
                // straight away, without the confirm button.
                Intent intent = new Intent(activity, IdCardActivity.class);
                intent.putExtra("extra_scan_mode", 2);
                intent.putExtra("extra_scan_side", 0);
                intent.putExtra("extra_key_require", 255);
                startActivityForResult(intent, 118);
                break;
            case R.id.btn_sure:
                MobclickAgent.onEvent(activity,"idConfirm");
                confirmSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: neither file, front missing, back missing, then the same file on both
     * sides; the first failing check shows its toast and returns. Example: with only a back photo
     * taken, the second check fires and asks for the front photo.
     */
    private void confirmSubmit() {
        File fileFront = preCheckIdEvent.getFileFront();
        File fileBack = preCheckIdEvent.getFileBack();
        boolean isFrontExit = fileFront != null && fileFront.exists();
        boolean isBackExit = fileBack != null && fileBack.exists();
        if (!isFrontExit && !isBackExit) {
            ToastUtils.show("请先上传身份证照片或者点击OCR识别");
            return;
        }
        if (!isFrontExit) {
            ToastUtils.show("请上传身份证正面照片");
            return;
        }
        if (!isBackExit) {
            ToastUtils.show("请上传身份证反面照片");
            return;
        }
        // File.equals compares paths, not image contents, so two different files holding the same
        // picture pass this check.
        if (fileFront.equals(fileBack)) {
            ToastUtils.show("两张图片相同，请重新上传");
            return;
        }
        // Marks a manual upload; a prior scan may have left ocr true, along with its name, number
        // and address, on the reused event.
        preCheckIdEvent.setOcr(false);
        EventBus.getDefault().post(preCheckIdEvent);
    }

    /**
     * 调用系统相机，拍照
     */
    private void takePhoto(boolean isFront) {
        // The timestamped name gives every capture its own file, so successive captures never
        // share a path.
        photoFile = new File(Constants.IMAGE_SAVE_PATH, "idcard_photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        //判断当前系统，7.0特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(activity, activity.getApplicationInfo()
                    .packageName + ".fileProvider", photoFile);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the receiving camera app open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The request code carries the side: 113 for the front, 114 for the back.
        startActivityForResult(intent, isFront ? 113 : 114);
    }

    private void pickFromGallery(boolean isFront) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 向Intent中传参：1. 数据源（外部存储），2. 数据类型（照片）
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 115 for the front, 116 for the back; the picked image arrives as the result Intent's
        // data Uri.
        startActivityForResult(intent, isFront ? 115 : 116);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving any earlier image and the event unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 113:
                // The compressed output path, not photoFile, becomes the front file, and the retry
                // label is shown.
                compressImageUtil.compressFile(photoFile, new CompressImageUtil.CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        tvFrontRetry.setVisibility(View.VISIBLE);
                        preCheckIdEvent.setFileFront(new File(path));
                        GlideUtils.loadFileImage(activity, preCheckIdEvent.getFileFront(), ivFront,
                                R.drawable.ic_id_face);
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        ToastUtils.show("图片压缩失败");
                    }
                });
                break;
            case 114:
                // Same as the front case, but it fills the back file and the back image.
                compressImageUtil.compressFile(photoFile, new CompressImageUtil.CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        tvBackRetry.setVisibility(View.VISIBLE);
                        preCheckIdEvent.setFileBack(new File(path));
                        GlideUtils.loadFileImage(activity, preCheckIdEvent.getFileBack(), ivBack,
                                R.drawable.ic_id_face);
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        ToastUtils.show("图片压缩失败");
                    }
                });
                break;
            case 115:
                // The gallery Uri is turned into a file path by UriUtils before compressing.
                compressImageUtil.compressPath(UriUtils.getPath(getContext(), data.getData()), new CompressImageUtil.CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        tvFrontRetry.setVisibility(View.VISIBLE);
                        preCheckIdEvent.setFileFront(FileUtils.getFileByPath(path));
                        GlideUtils.loadFileImage(activity, preCheckIdEvent.getFileFront(), ivFront,
                                R.drawable.ic_id_face);
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        ToastUtils.show("图片压缩失败");
                    }
                });
                break;
            case 116:
                // Gallery pick for the back side, resolved the same way as the front.
                compressImageUtil.compressPath(UriUtils.getPath(getContext(), data.getData()), new CompressImageUtil.CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        tvBackRetry.setVisibility(View.VISIBLE);
                        preCheckIdEvent.setFileBack(FileUtils.getFileByPath(path));
                        GlideUtils.loadFileImage(activity, preCheckIdEvent.getFileBack(), ivBack,
                                R.drawable.ic_id_face);
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        ToastUtils.show("图片压缩失败");
                    }
                });
                break;
            case 118:
                // 识别成功，获取身份信息和图片
                String name = data.getStringExtra("extra_name"); // 姓名
                String idNumber = data.getStringExtra("extra_number"); // 身份证号
                String address = data.getStringExtra("extra_address"); // 地址
                // 身份证正反面图片保存的路径
                File frontFile = new File(data.getStringExtra("extra_front_result_image"));
                File backFile = new File(data.getStringExtra("extra_back_result_image"));

                tvBackRetry.setVisibility(View.VISIBLE);
                tvFrontRetry.setVisibility(View.VISIBLE);

                GlideUtils.loadFileImage(activity, frontFile, ivFront, R.drawable.ic_id_face);
                GlideUtils.loadFileImage(activity, backFile, ivBack, R.drawable.ic_id_face);

                // Sets ocr true, unlike the manual path in confirmSubmit, which sets it false.
                preCheckIdEvent.setOcr(true);
                preCheckIdEvent.setFileFront(frontFile);
                preCheckIdEvent.setFileBack(backFile);
                preCheckIdEvent.setName(name);
                preCheckIdEvent.setIdNum(idNumber);
                preCheckIdEvent.setAddress(address);

                // Posted straight from the scan result; confirmSubmit is not involved.
                EventBus.getDefault().post(preCheckIdEvent);
                break;
        }
    }
}
