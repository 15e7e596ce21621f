/*
 * Shows a paged list of messages of one type, taking the type, title and count from launch extras
 * that are filled in before these methods use them. initData reads the user id and decides from
 * the count whether a MsgEvent still needs posting. requestData asks MsgDetailPresenter for one
 * page with that user id and type. showNoData posts the MsgEvent at most once per screen.
 */
package com.sydavel.fbb.home.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.MsgDetail;
import com.sydavel.fbb.bus.event.MsgEvent;
import com.sydavel.fbb.home.adapter.MsgDetailAdapter;
import com.sydavel.fbb.home.contract.MsgListContract;
import com.sydavel.fbb.home.presenter.MsgDetailPresenter;
import com.sydavel.fbb.utils.UserUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/msgDetail")
public class MsgDetailActivity extends BaseListActivity<MsgDetail, MsgListContract.View, MsgListContract.Presenter> implements MsgListContract.View {

    @Autowired(name = "msgType")
    String msgType;
    @Autowired(name = "msgTitle")
    String mTitle;
    @Autowired(name = "msgCount")
    String mCount;

    private String userId6;
    /**
     * Starts true. initData clears it when the count is exactly "0", and the first showNoData
     * clears it, so at most one MsgEvent is posted; a null count keeps it true.
     */
    private boolean needPostEvent = true;

    @Override
    protected MsgListContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        userId6 = UserUtils.getUserId();
        tvHeadTitle.setText(mTitle);
        if ("0".equals(mCount)) {
            needPostEvent = false;
        }
    }

    @Override
    public BaseQuickAdapter createAdapter(List mData) {
        return new MsgDetailAdapter(mData);
    }


    @Override
    public void requestData() {
        // Combines the user id read in initData with the paging fields inherited from
        // BaseListActivity.
        presenter.loadMessages(userId6, msgType, currentPage, pageSize);
    }

    protected MsgListContract.Presenter initRecycler() {
        return new MsgDetailPresenter();
    }

    @Override
    public void showNoData() {
        //如果有未读消息，查看详情后，消息中心页面减少相应未读消息
        if (needPostEvent) {
            EventBus.getDefault().post(new MsgEvent());
        }
        needPostEvent = false;
    }
}
