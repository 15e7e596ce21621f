package com.sydavel.fbb.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.baiduocr.IdInfoBean;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.home.contract.IdOcrChooseContract;
import com.sydavel.fbb.home.presenter.IdOcrChoosePresenter;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.imageLaucher.ImageLauncher;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Gathers ID card fields from OCR of both sides into idInfo. On confirm it returns them as the
 * "id_info" extra with RESULT_OK.
 */
public class IdOcrChooseActivity extends BaseActivity<IdOcrChooseContract.View, IdOcrChooseContract.Presenter> implements IdOcrChooseContract
        .View {

    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_front_retry)
    TextView tvFrontRetry;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back_retry)
    TextView tvBackRetry;
    private String frontImagePath;
    private String backImagePath;
    /**
     * One bean collects both sides. A repeated scan overwrites only the fields the new result
     * contains. Fields missing from it keep their earlier values.
     */
    private IdInfoBean idInfo = new IdInfoBean();

    @Override
    protected IdOcrChooseContract.Presenter createPresenter() {
        return createOcrPresenter();
    }

    protected IdOcrChooseContract.Presenter createOcrPresenter() {
        return new IdOcrChoosePresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_id_ocr_choose;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("OCR身份证识别");
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setText("确定");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.red_light));
    }

    /**
     * This also shows the failure toast, so it serves as the OCR failure path as well as hiding
     * the spinner.
     */
    @Override
    public void dismissProgress() {
        hideLoading();
        ToastUtils.show("OCR识别失败");
    }

    @Override
    public void showIdOcrResult(IdOcrBean idOcrBean, boolean frontSide) {
        hideLoading();
        IdOcrBean.WordsResultBean resultBean = idOcrBean.words_result;
        if (frontSide) {
            if (resultBean.name != null) {
                idInfo.name = resultBean.name.words;
            }
            if (resultBean.address != null) {
                idInfo.address = resultBean.address.words;
            }
            if (resultBean.number != null) {
                idInfo.number = resultBean.number.words;
            }
            if (resultBean.birth != null) {
                // formatDate returns null for text it cannot parse, so birth can end up null even
                // when OCR found it.
                idInfo.birth = formatDate(resultBean.birth.words);
            }
            if (resultBean.sex != null) {
                idInfo.sex = resultBean.sex.words;
            }
            if (resultBean.nation != null) {
                idInfo.nation = resultBean.nation.words;
            }
            // recognizeFront stores the path before the request, so the path belongs to the image
            // that was just recognised.
            if (frontImagePath != null) {
                idInfo.frontImgPath = frontImagePath;
            }
            // The retry hint appears only after a side has been recognised at least once.
            tvFrontRetry.setVisibility(View.VISIBLE);
            GlideUtils.loadFileImage(context, new File(frontImagePath), ivFront, R.drawable.bg_default_image);
        } else {
            if (resultBean.endDate != null) {
                idInfo.endDate = formatDate(resultBean.endDate.words);
            }
            if (resultBean.startDate != null) {
                idInfo.startDate = formatDate(resultBean.startDate.words);
            }
            if (resultBean.authority != null) {
                idInfo.authority = resultBean.authority.words;
            }
            if (backImagePath != null) {
                idInfo.backImgPath = backImagePath;
            }
            tvBackRetry.setVisibility(View.VISIBLE);
            GlideUtils.loadFileImage(context, new File(backImagePath), ivBack, R.drawable.bg_default_image);
        }
    }

    @OnClick({R.id.iv_front, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // Both sides use the OCR image picker. Only the callback decides which side the
                // result fills.
                ImageLauncher.createWithOcr(this, true).pickImage(this::recognizeFront);
                break;
            case R.id.iv_back:
                ImageLauncher.createWithOcr(this, true).pickImage(this::recognizeBack);
                break;
        }
    }

    /**
     * The path is kept so showIdOcrResult can attach it to idInfo and display the image.
     */
    private void recognizeFront(String picPath) {
        frontImagePath = picPath;
        showLoading();
        presenter.recognizeIdCard(picPath, true);
    }

    private void recognizeBack(String picPath) {
        backImagePath = picPath;
        showLoading();
        presenter.recognizeIdCard(picPath, false);
    }

    @OnClick(R.id.tv_head_extend)
    public void onViewClicked() {
        // Confirm returns whatever has been collected, even if no side was scanned.
        Intent intent = new Intent();
        intent.putExtra("id_info", idInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 日期处理
     *
     * @param dateA 20170216
     * @return 2017-02-16；"长期"原样返回，解析失败返回 null
     */
    public String formatDate(String dateA) {
        if ("长期".equals(dateA)) {
            return dateA;
        }
        String date = null;
        // SimpleDateFormat is lenient by default, so leniency is turned off here and out-of-range
        // digits such as "20171345" fail to parse instead of rolling over.
        SimpleDateFormat formatA = new SimpleDateFormat("yyyyMMdd");
        formatA.setLenient(false);
        SimpleDateFormat formatB = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = formatB.format(formatA.parse(dateA));
        } catch (ParseException e) {
            // A ParseException leaves date null, and null is what gets returned.
            e.printStackTrace();
        }
        return date;
    }
}
