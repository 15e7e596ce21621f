/*
 * Builds a list of tool entries from the user's privileges and opens the route of a tapped,
 * enabled entry. loadFunctions reads an asset JSON that maps privilege codes to HomeFunc entries.
 * loadPrivileges looks up each of the user's privileges in that map and appends the matches to
 * funcs. Only after that is the adapter created on funcs. The order in initView matters:
 * addFunction reads funcMap, and the adapter shows whatever funcs holds when it is built.
 */
package com.sydavel.fbb.home.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.profile.HomeFunc;
import com.sydavel.fbb.bean.profile.PrivilegeBean;
import com.sydavel.fbb.home.adapter.SmallToolAdapter;
import com.sydavel.fbb.utils.AssetsUtils;
import com.sydavel.fbb.utils.UserUtils;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/app/smallTools")
public class SmallToolActivity extends BaseActivity {
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * funcMap maps a privilege code to its tool entry. funcs is the displayed list, kept in the
     * order of the user's privileges.
     */
    private HashMap<String, HomeFunc> funcMap;
    private ArrayList<HomeFunc> funcs = new ArrayList<>();
    private SmallToolAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_small_tool;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("小工具");
        loadFunctions();
        loadPrivileges();
        initAdapter();
        initListeners();
    }

    private void initAdapter() {
        adapter = new SmallToolAdapter(funcs);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRv.setAdapter(adapter);
    }

    private void loadFunctions() {
        String functionText = AssetsUtils.readAssetText("ToolFunctions.json", context);
        Type typeOfT = new TypeToken<HashMap<String, HomeFunc>>() {
        }.getType();
        // The TypeToken keeps the generic key and value types so Gson can parse the map.
        funcMap = JsonUtils.fromJson(functionText, typeOfT);
    }

    private void loadPrivileges() {
        List<PrivilegeBean> privileges = UserUtils.getPrivilegeList();
        // With no privileges the list stays empty.
        if (privileges == null || privileges.size() == 0) {
            return;
        }
        for (PrivilegeBean privilegeBean : privileges) {
            addFunction(privilegeBean);
        }
    }

    private void addFunction(PrivilegeBean privilegeBean) {
        // Codes missing from the asset map are skipped. If the same code appears twice, the same
        // HomeFunc object is added twice, and the later privilege's name and flag apply to both
        // rows.
        HomeFunc homeFunc = funcMap.get(privilegeBean.getPrivilege_code());
        if (homeFunc != null) {
            homeFunc.content = privilegeBean.getPrivilege_name();
            // Only an enabled value of exactly 1 makes the entry active.
            homeFunc.isEnabled = privilegeBean.isEnabled() == 1;
            funcs.add(homeFunc);
        }
    }

    private void initListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeFunc func = funcs.get(position);
        // Entries of any type other than 0 do nothing on tap.
        if (func.type == 0) {
            if (func.isEnabled) {
                ARouter.getInstance().build(func.routeUrl).navigation();
                // After navigating, the tap is logged to analytics under the entry's event name.
                MobclickAgent.onEvent(context, func.event);
            } else {
                ToastUtils.show("敬请期待");
            }
        }
    }
}
