/*
 * Shows one face-sign record passed in from FaceSignListActivity: the person's name, order id and
 * person id as text, and the video URL in a JzvdStd player. It has no presenter and handles back
 * presses and pausing on the player's behalf.
 */
package com.sydavel.fbb.facesign;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.facesign.FaceSignListBean;
import com.sydavel.fbb.view.LRTextView;

public class FaceSignDetailActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.lrt_name)
    LRTextView lrtName;
    @BindView(R.id.lrt_id_num)
    LRTextView lrtIdNum;
    @BindView(R.id.lrt_apply_num)
    LRTextView lrtApplyNum;

    @Override
    protected void initView() {
        tvHeadTitle.setText("面签详情");
        // The extra key must match the one FaceSignListActivity writes; if the extra is missing,
        // info is null and the next line throws.
        FaceSignListBean info = getIntent().getParcelableExtra("detail_infor");
        lrtName.setRightText(info.getRelatePersonNm());
        lrtApplyNum.setRightText(info.getRelateOrderId());
        lrtIdNum.setRightText(info.getRelatePersonId());
        lrtIdNum.setEtRightAutoUpperCase();
        // Only prepares the player with the URL and an empty title.
        videoplayer.setUp(info.getVideoUrl(), "", 0);
    }



    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_sign_detail;
    }
}
