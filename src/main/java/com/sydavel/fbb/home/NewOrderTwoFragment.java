/*
 * Shows the customer's ID-card images and lets the user confirm name and ID number before both
 * images are uploaded. idCardEvent receives a PreCheckIdEvent on the main thread and keeps it in
 * preCheckEvent. It loads the front and back image files, and fills the text fields only for OCR
 * results. The confirm click validates the input and writes the edited event into the host
 * activity's OldPreCheckBean. It then uploads the front image, and onImageUploaded chains the back
 * upload after it. The click handler depends on preCheckEvent having been set by an earlier event.
 */
package com.sydavel.fbb.home;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bean.home.OldPreCheckBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.PreCheckIdEvent;
import com.sydavel.fbb.home.activity.NewOrderActivity;
import com.sydavel.fbb.home.contract.ImageUploadContract;
import com.sydavel.fbb.home.presenter.ImageUpLoadPresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.view.LRTextView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewOrderTwoFragment extends BaseFragment implements ImageUploadContract.View {
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lrt_name)
    LRTextView lrtName;
    @BindView(R.id.lrt_id_num)
    LRTextView lrtIdNum;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Host activity, looked up again in the click handler so the bean always comes from the
     * current host.
     */
    private NewOrderActivity activity;
    /**
     * Last event received; the click handler edits it and onImageUploaded compares uploaded files
     * against its front and back files.
     */
    private PreCheckIdEvent preCheckEvent;
    private OldPreCheckBean oldPreCheckBean;
    @Override
    protected BasePresenter createPresenter() {
        return createImageUploadPresenter();
    }

    /**
     * Separate factory so the presenter type can be replaced; createPresenter hands its result to
     * the base class.
     */
    protected ImageUploadContract.Presenter createImageUploadPresenter() {
        return new ImageUpLoadPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_order_two;
    }

    @Override
    public void initView() {
        lrtIdNum.setEtRightAutoUpperCase();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void idCardEvent(PreCheckIdEvent event) {
        // Runs on the main thread by subscription mode, so views and Glide can be touched
        // directly.
        activity = (NewOrderActivity) getActivity();
        preCheckEvent = event;
        // Only OCR results overwrite the text fields; otherwise whatever the user typed stays
        // while the images are still refreshed.
        if (event.isOcr()) {
            lrtName.setEditText(event.getName());
            lrtIdNum.setEditText(event.getIdNum());
        }
        GlideUtils.loadFileImage(activity, event.getFileFront(), ivFront, R.drawable.default_id_card);
        GlideUtils.loadFileImage(activity, event.getFileBack(), ivBack, R.drawable.default_id_card);
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        String name = lrtName.getEditText();
        String idNum = lrtIdNum.getEditText();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入客户姓名");
            return;
        }
        // Any ID shorter than 18 characters is rejected, so "11010519491231002" (17) fails while
        // an 18-character value passes; longer input and content are not checked here.
        if (TextUtils.isEmpty(idNum) || idNum.length() < 18) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        activity = (NewOrderActivity) getActivity();
        oldPreCheckBean = activity.getOldPreCheckBean();
        preCheckEvent.setName(name);
        preCheckEvent.setIdNum(idNum);
        // The event with the edited name and ID is stored in the shared bean before uploading, so
        // it is in place whatever the upload outcome.
        oldPreCheckBean.setIdEvent(preCheckEvent);
        // Loading stays visible until either the back image finishes in onImageUploaded or
        // dismissUploadDialog reports a failure.
        showLoading();
        // 先上传正面，成功后再上传反面
        ((ImageUploadContract.Presenter) presenter).uploadImage(preCheckEvent.getFileFront());
    }

    @Override
    public void dismissUploadDialog() {
        // Called on a failed upload of either image; the chain stops here, so a front failure
        // means the back is never sent.
        hideLoading();
        ToastUtils.show("上传图片失败");
    }

    @Override
    public void onImageUploaded(File file, UrlImageBean urlImageBean) {
        // The callback is routed by comparing the uploaded File with the event's files: the front
        // result stores the front URL and starts the back upload, and the back result stores the
        // back URL and ends loading.
        if (file.equals(preCheckEvent.getFileFront())) {
            oldPreCheckBean.setIdFrontUrlBean(urlImageBean);
            ((ImageUploadContract.Presenter) presenter).uploadImage(preCheckEvent.getFileBack());
        } else if (file.equals(preCheckEvent.getFileBack())) {
            oldPreCheckBean.setIdBackUrlBean(urlImageBean);
            hideLoading();
            // The analytics event is sent only after the back image, which is the second upload,
            // succeeds.
            MobclickAgent.onEvent(activity, "bankRecognition");
        }
    }
}
