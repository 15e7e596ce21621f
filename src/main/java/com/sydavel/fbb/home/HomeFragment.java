package com.sydavel.fbb.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.profile.HomeFunc;
import com.sydavel.fbb.bean.profile.PrivilegeBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.MessageEvent;
import com.sydavel.fbb.global.UserPrivilegeType;
import com.sydavel.fbb.home.activity.MsgActivity;
import com.sydavel.fbb.home.adapter.HomeFuncAdapter;
import com.sydavel.fbb.home.contract.HomeContract;
import com.sydavel.fbb.home.presenter.HomePresenter;
import com.sydavel.fbb.utils.AssetsUtils;
import com.sydavel.fbb.utils.UserUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeFragment extends BaseFragment implements HomeContract.View {
    /**
     * Both maps are keyed by privilege code. Their entries are changed in place and added to
     * funcs, so list items and map values are the same objects.
     */
    private Map<String, HomeFunc> topFunctions;
    private Map<String, HomeFunc> bottomFunctions;
    private HomeFuncAdapter funcAdapter;
    private boolean hasSigningContract;
    private HomeFunc signingContractFunc;
    @BindView(R.id.rv_func)
    RecyclerView mRvFunc;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Holds the top entries, then one type 1 placeholder, then the bottom entries. It stays empty
     * when the user has no privileges.
     */
    private ArrayList<HomeFunc> funcs = new ArrayList<>();
    private String userId;
    private Disposable loadDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter();
    }

    private void bindListeners() {
        funcAdapter.setOnItemClickListener(this::onItemClick);
        srl.setOnRefreshListener(this::onRefresh);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFunc homeFunc = funcs.get(position);
        // Only type 0 items react to taps, so the placeholder is ignored.
        if (homeFunc.type == 0) {
            if (homeFunc.isEnabled) {
                ARouter.getInstance().build(homeFunc.routeUrl).navigation();
                MobclickAgent.onEvent(activity, homeFunc.event);
            } else {
                ToastUtils.show("敬请期待");
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        ((HomeContract.Presenter) presenter).loadHomeInfo();
    }

    private void initRecyclerView() {
        //功能列表
        funcAdapter = new HomeFuncAdapter(activity, funcs);
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        mRvFunc.setLayoutManager(layoutManager);
        mRvFunc.setAdapter(funcAdapter);
    }

    private void loadFunctions() {
        String topJson = AssetsUtils.readAssetText("TopFunctions.json", activity);
        String bottomJson = AssetsUtils.readAssetText("BottomFunctions.json", activity);
        Type mapType = new TypeToken<HashMap<String, HomeFunc>>() {
        }.getType();
        topFunctions = JsonUtils.fromJson(topJson, mapType);
        bottomFunctions = JsonUtils.fromJson(bottomJson, mapType);
    }

    private void buildFunctionList() {
        List<PrivilegeBean> privileges = UserUtils.getPrivilegeList();
        // With no privileges, funcs stays empty and hasSigningContract keeps its previous value.
        if (privileges == null || privileges.size() == 0) return;
        for (PrivilegeBean privilege : privileges) {
            if (privilege.getPrivilege_code().equals(UserPrivilegeType.MANAGE_SIGNING_CONTRACT)) {
                hasSigningContract = true;
                // This is the same object addTopFunction adds to funcs, so showMsgCount updates
                // the visible item through it.
                signingContractFunc = topFunctions.get(privilege.getPrivilege_code());
            }
            addTopFunction(privilege);
        }
        // The placeholder goes after the top entries. For example, 3 top and 2 bottom entries give
        // the placeholder index 3 and a list size of 6.
        int position = funcs.size();
        for (PrivilegeBean privilege : privileges) {
            addBottomFunction(privilege);
        }
        //没有底部功能则不需要占位
        if (funcs.size() == position) return;
        HomeFunc holder = new HomeFunc();
        holder.type = 1;
        funcs.add(position, holder);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("HomeFragment", "onResume..");
        // The message count is queried only for users holding the signing privilege. The unread
        // message badge is refreshed on every resume.
        if (hasSigningContract) {
            ((HomeContract.Presenter) presenter).queryMsgCount(UserUtils.getUserPhone());
        }
        ((HomeContract.Presenter) presenter).fetchUnreadMsgCount(userId, null);

    }

    private void addTopFunction(PrivilegeBean privilege) {
        HomeFunc func = topFunctions.get(privilege.getPrivilege_code());
        if (func != null) {
            func.content = privilege.getPrivilege_name();
            // An item is enabled only when the flag equals 1.
            func.isEnabled = privilege.isEnabled() == 1;
            funcs.add(func);
        }
    }

    private void addBottomFunction(PrivilegeBean privilege) {
        HomeFunc func = bottomFunctions.get(privilege.getPrivilege_code());
        if (func != null) {
            func.content = privilege.getPrivilege_name();
            func.isEnabled = privilege.isEnabled() == 1;
            funcs.add(func);
        }
    }

    @Override
    public void initView() {
        userId = UserUtils.getUserId();
        // Assets are read and the list is built inside the emitter. View setup runs only after it
        // emits, and the emitted value itself is ignored.
        Observable.create(e -> loadInBackground(e))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {

                    public void setupViews(String s) {
                        initRecyclerView();
                        bindListeners();
                        // The tiles exist only now: a resume that came first had no signing tile to count for.
                        if (hasSigningContract) {
                            ((HomeContract.Presenter) presenter).queryMsgCount(UserUtils.getUserPhone());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(Object value) {
                        setupViews((String) value);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (loadDisposable != null) loadDisposable.dispose();
        super.onDestroyView();
    }

    private void loadInBackground(ObservableEmitter e) throws Exception {
        // The maps must load first, because buildFunctionList reads them.
        loadFunctions();
        //build function data
        buildFunctionList();
        e.onNext("");
        e.onComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent messageEvent) {
        ((HomeContract.Presenter) presenter).fetchUnreadMsgCount(userId, null);
    }

    @Override
    public void showHomeFunctions() {
        hideRefresh(srl);
        // Clear before rebuilding, or every entry would be added twice.
        funcs.clear();
        buildFunctionList();
        // With the signing privilege, the presenter then refreshes the count through showMsgCount.
        funcAdapter.setNewData(funcs);
    }

    @Override
    public void showMsgCount(String count) {
        // Requires that the signing privilege was found and its key exists in TopFunctions.json,
        // so signingContractFunc is set.
        signingContractFunc.count = count;
        funcAdapter.setNewData(funcs);
    }

    @Override
    public void showUnreadMsgCount(String source) {
        // Empty or "0" hides the badge. A non-numeric value would make parseInt throw.
        if (!TextUtils.isEmpty(source) && !"0".equals(source)) {
            int num = Integer.parseInt(source);
            // For example, "150" shows "99+" and "42" shows "42".
            if (num > 99) {
                tvCount.setText("99+");
            } else {
                tvCount.setText(source);
            }
            tvCount.setVisibility(View.VISIBLE);
        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
    }

    @OnClick(R.id.ll_msg)
    public void onViewClicked() {
        startActivity(new Intent(activity, MsgActivity.class));
    }
}
