/*
 * Builds the profile page. It shows the user's avatar, name and masked phone, plus a menu list
 * whose rows route to a path when clicked. initView sets up the list and asks the presenter for
 * the profile only when a user is logged in. The presenter answers through showUserInfo and
 * showItems. A sticky logout event puts the header back to the logged-out state, and header clicks
 * lead to login or settings.
 */
package com.sydavel.fbb.profile.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.SizeUtils;
import com.zalvinia.common_lib.util.StatusBarUtil;
import com.zalvinia.common_lib.util.StringUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.ItemBean;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.LogoutEvent;
import com.sydavel.fbb.profile.contract.ProfileContract;
import com.sydavel.fbb.profile.presenter.ProfilePresenter;
import com.sydavel.fbb.profile.ui.adapter.ProfilePageAdapter;
import com.sydavel.fbb.utils.ARouterUtils;
import com.sydavel.fbb.utils.GlideUtils;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.CircleImageView;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @desc : 个人主页
 */
@BindEventBus
public class ProfileFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemClickListener,
        ProfileContract.View {

    @BindView(R.id.civ_profile_head)
    CircleImageView civProfileHead;

    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;

    @BindView(R.id.tv_profile_phone)
    TextView tvProfilePhone;

    @BindView(R.id.rv_profile)
    RecyclerView rvProfile;

    private ProfilePageAdapter pageAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ProfileContract.Presenter newPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initView() {
        StatusBarUtil.initTransparent(activity);
        // The adapter starts with null data, which the adapter library treats as an empty list;
        // showItems fills it later.
        pageAdapter = new ProfilePageAdapter(null);
        pageAdapter.setOnItemClickListener(this);
        rvProfile.setLayoutManager(new LinearLayoutManager(activity));
        // Divider rows are 1dp thick in #ECECEC, inset 10dp from the start, and drawn after the
        // last item as well.
        rvProfile.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color("#ECECEC")
                .paddingStart(SizeUtils.dp2px(10.0F))
                .thickness(SizeUtils.dp2px(1.0F))
                .lastLineVisible(true)
                .create());
        rvProfile.setAdapter(pageAdapter);
        // When no user is logged in, no request is made and the header keeps the layout's default
        // content.
        if (UserUtils.isLoggedIn()) {
            ((ProfileContract.Presenter) presenter).loadProfile();
        }
    }

    /**
     * Because the subscription is sticky, a logout posted while this fragment was not registered
     * is still delivered when it registers. Removing the event afterwards stops it from being
     * delivered again.
     */
    @Subscribe(sticky = true)
    public void onUserLogoutEvent(LogoutEvent event) {
        clearUserInfo();
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void clearUserInfo() {
        GlideUtils.loadResourceImage(activity,
                R.drawable.img_default_profile,
                civProfileHead,
                R.drawable.img_default_profile);
        tvProfileName.setText("请登录");
        tvProfilePhone.setText("");
    }

    @OnClick({R.id.civ_profile_head,
            R.id.tv_profile_name,
            R.id.iv_profile_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_profile_head:
            case R.id.tv_profile_name:
                // Head and name clicks open login only while logged out; once logged in they do
                // nothing.
                if (!UserUtils.isLoggedIn()) {
                    ARouter.getInstance().build("/app/login").navigation();
                }
                break;
            case R.id.iv_profile_setting:
                ARouter.getInstance().build("/app/setting").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUserInfo(UserBean userBean) {
        GlideUtils.loadResourceImage(activity,
                R.drawable.img_default_profile,
                civProfileHead,
                R.drawable.img_default_profile);
        tvProfileName.setText(userBean.getUser_name());
        // The mobile number is masked by StringUtils.maskPhone before it is displayed.
        String phone = StringUtils.maskPhone(userBean.getMobile_no());
        tvProfilePhone.setText(phone);
    }

    @Override
    public void showItems(List<ItemBean> items) {
        // setNewData replaces the whole list rather than appending to it.
        pageAdapter.setNewData(items);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        // Returns early on an empty list or a null entry, so a stray click never reaches the cast
        // or navigation.
        if (data.size() == 0) {
            return;
        }
        Object obj = data.get(position);
        if (obj == null) {
            return;
        }
        // getData is a raw List, so the type is checked before reading the route path from the
        // item.
        if (obj instanceof ItemBean) {
            ItemBean itemBean = (ItemBean) obj;
            ARouterUtils.navigate(itemBean.getPath());
        }
    }
}
