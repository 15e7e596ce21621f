/*
 * Collects a photo of a bank card's front and passes it on by posting a PreCheckBankEvent on the
 * default EventBus. The photo can come from the camera, from the gallery, or from the
 * BankCardActivity scanner. Camera and gallery results are compressed and stored on the shared
 * event, and the confirm button posts it once an image file exists. Before the first scan, tapping
 * scan asks SupportBankPresenter for the supported banks; showSupportBanks caches their codes and
 * then starts the scanner, so later scans start at once. A scan result is accepted only if its
 * bank code is in that cached list, and its organisation code is looked up from the cached beans.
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
import com.sydavel.fbb.bean.home.PreCheckBankBean;
import com.sydavel.fbb.bus.event.PreCheckBankEvent;
import com.sydavel.fbb.global.Constants;
import com.sydavel.fbb.home.contract.SupportBankContract;
import com.sydavel.fbb.home.presenter.SupportBankPresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.UriUtils;
import com.sydavel.fbb.utils.compress.CompressImageUtil;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sensetime.sample.common.bankcard.BankCardActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewOrderThreeFragment extends BaseFragment implements SupportBankContract.View {
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_front_retry)
    TextView tvFrontRetry;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Target file of the latest camera request, read back in onActivityResult for code 132.
     */
    private File photoFile;
    private CompressImageUtil compressImageUtil;
    private BottomChooseDialog<BottomChooseBean> chooseDialog;
    /**
     * One event is reused for every upload and scan, so earlier values stay on it until they are
     * overwritten.
     */
    private PreCheckBankEvent preCheckBankEvent;

    /**
     * Both lists are null until showSupportBanks runs; a null bankIdList is the signal to load the
     * list before scanning.
     */
    private List<PreCheckBankBean> preCheckBankList;
    private List<String> bankIdList;

    @Override
    protected BasePresenter createPresenter() {
        // This presenter is later cast to SupportBankContract.Presenter in onViewClicked to call
        // loadSupportBanks.
        return createBankPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order_three;
    }

    @Override
    public void initView() {
        compressImageUtil = new CompressImageUtil(activity);
        preCheckBankEvent = new PreCheckBankEvent();
        initChooseDialog();
    }

    private void initChooseDialog() {
        List<BottomChooseBean> chooseList = new ArrayList<>();
        chooseList.add(new BottomChooseBean("拍照", "0"));
        chooseList.add(new BottomChooseBean("相册", "1"));
        BottomChooseAdapter chooseAdapter = new BottomChooseAdapter(chooseList);
        chooseDialog = new BottomChooseDialog<>(getContext(), chooseAdapter);
        chooseAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (((BottomChooseBean) chooseList.get(position)).getDropDownBoxCode()) {
                case "0":
                    takePhoto();
                    break;
                case "1":
                    pickFromGallery();
                    break;
                default:
                    break;
            }
            chooseDialog.dismiss();
        });
    }

    /**
     * Protected factory, so a subclass can supply a different presenter.
     */
    protected SupportBankContract.Presenter createBankPresenter() {
        return new SupportBankPresenter();
    }

    @OnClick({R.id.iv_front, R.id.rl_scan, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                chooseDialog.show();
                break;
            case R.id.rl_scan:
                // First scan: the bank list is loaded first and showSupportBanks starts the
                // scanner, so the scan result can be checked against that list.
                if (bankIdList == null) {
                    showLoading();
                    ((SupportBankContract.Presenter) presenter).loadSupportBanks();
                    return;
                }
                startBankCardScan();
                break;
            case R.id.btn_sure:
                // The analytics event is logged even when submitBankCard rejects the tap.
                submitBankCard();
                MobclickAgent.onEvent(activity,"bankConfirm");
                break;
            default:
                break;
        }
    }

    private void startBankCardScan() {
        // The scan result comes back as request code 143.
        Intent intent = new Intent(activity, BankCardActivity.class);
        intent.putExtra("extra_card_orientation", 2);
        startActivityForResult(intent, 143);
    }

    private void submitBankCard() {
        File fileImage = preCheckBankEvent.getFileImage();
        // Only the image is required; a null or deleted file shows a toast asking for a photo or
        // an OCR scan.
        if (fileImage == null || !fileImage.exists()) {
            ToastUtils.show("请先上传银行卡正面照片或者点击OCR识别");
            return;
        }
        // Marks a manual upload; the number, name and organisation code from an earlier scan stay
        // on the event.
        preCheckBankEvent.setOcr(false);
        EventBus.getDefault().post(preCheckBankEvent);
    }

    /**
     * 调用系统相机，拍照
     */
    private void takePhoto() {
        // The timestamped name gives each capture its own file.
        photoFile = new File(Constants.IMAGE_SAVE_PATH, "bankcard_photo_" + System.currentTimeMillis() + ".jpg");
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
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 132 marks a camera result.
        startActivityForResult(intent, 132);
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // 向Intent中传参：1. 数据源（外部存储），2. 数据类型（照片）
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 133 marks a gallery result; the picked image arrives as the result Intent's
        // data Uri.
        startActivityForResult(intent, 133);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results are ignored and the current image is kept.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 132:
                compressImageUtil.compressFile(photoFile, new CompressImageUtil.CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        tvFrontRetry.setVisibility(View.VISIBLE);
                        preCheckBankEvent.setFileImage(new File(path));
                        GlideUtils.loadFileImage(activity, preCheckBankEvent.getFileImage(), ivFront,
                                R.drawable.ic_id_face);
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        ToastUtils.show("图片压缩失败");
                    }
                });
                break;
            case 133:
                // The gallery Uri is turned into a file path by UriUtils before compressing.
                compressImageUtil.compressPath(UriUtils.getPath(getContext(), intent.getData()),
                        new CompressImageUtil.CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        tvFrontRetry.setVisibility(View.VISIBLE);
                        preCheckBankEvent.setFileImage(FileUtils.getFileByPath(path));
                        GlideUtils.loadFileImage(activity, preCheckBankEvent.getFileImage(), ivFront,
                                R.drawable.ic_id_face);
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        ToastUtils.show("图片压缩失败");
                    }
                });
                break;
            case 143:
                handleBankCardResult(intent);
                break;
        }
    }

    /**
     * Rejects a card whose bank code is not in the cached list, then takes the organisation code
     * from the bean with the matching code. Example: if the list holds beans with codes A and B
     * and the scan returns B, bankOrganCode is B's value; a code C stops with a toast before any
     * view or event changes.
     */
    private void handleBankCardResult(Intent intent) {
        // 识别成功，获取银行卡信息和图片
        String bankCode = intent.getStringExtra("extra_bank_id");
        if (!bankIdList.contains(bankCode)) {
            ToastUtils.show("不支持该行的银行卡");
            return;
        }
        // bankIdList is built from these same beans in showSupportBanks, so the loop finds the
        // bean whose code passed the check above.
        String bankOrganCode = "";
        for (PreCheckBankBean bean : preCheckBankList)
            if (bean.getBankInentiCode().equals(bankCode)) {
                bankOrganCode = bean.getBankOrganCode();
                break;
            }

        String bankNumber = intent.getStringExtra("extra_card_number");
        String bankName = intent.getStringExtra("extra_bank_name");
        // 银行卡图片保存的路径
        File bankCardFile = new File(intent.getStringExtra("extra_card_result_image"));

        tvFrontRetry.setVisibility(View.VISIBLE);
        GlideUtils.loadFileImage(activity, bankCardFile, ivFront, R.drawable.ic_id_face);

        // Sets ocr true, unlike submitBankCard, which sets it false.
        preCheckBankEvent.setOcr(true);
        preCheckBankEvent.setBankNum(bankNumber);
        preCheckBankEvent.setBankName(bankName);
        preCheckBankEvent.setBankOrganCode(bankOrganCode);
        preCheckBankEvent.setFileImage(bankCardFile);

        // Posted straight from the scan result, without the confirm button.
        EventBus.getDefault().post(preCheckBankEvent);
    }

    /**
     * Hides the loading shown by the scan tap; bankIdList stays null, so the next scan tap tries
     * the load again.
     */
    @Override
    public void showErrorMessage(int errorType, String message) {
        hideLoading();
        ToastUtils.show(message);
    }

    @Override
    public void showSupportBanks(List<PreCheckBankBean> bankList) {
        hideLoading();
        preCheckBankList = bankList;
        bankIdList = new ArrayList<>();
        for (PreCheckBankBean bean : bankList)
            bankIdList.add(bean.getBankInentiCode());
        startBankCardScan();
    }
}
