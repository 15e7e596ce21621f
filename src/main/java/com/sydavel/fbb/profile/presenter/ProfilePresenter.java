/*
 * Builds the profile screen from the locally stored user. It shows the user details and then a
 * menu list whose entries depend on privileges checked through UserUtils.
 */
package com.sydavel.fbb.profile.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.ItemBean;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.profile.contract.ProfileContract;
import com.sydavel.fbb.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfilePresenter extends AbsPresenter<ProfileContract.View>
        implements ProfileContract.Presenter {

    /**
     * Reused across loadProfile calls and cleared rather than reallocated on each load. It is
     * reset to null when the view detaches.
     */
    private List<ItemBean> items;

    @Override
    public void detachView() {
        super.detachView();
        items = null;
    }

    @Override
    public void loadProfile() {
        UserBean userBean = UserUtils.getUserInfo();
        // Without a stored user, nothing at all is shown.
        if (userBean == null) {
            return;
        }

        //填充数据
        getView().showUserInfo(userBean);
        //判断是否有数据items，有则清空，没有则创建
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // When the user type is missing, the list has already been cleared, but showItems is not
        // called for this load.
        if (userBean.getUser_type() == null) return;
        //添加数据
        if (UserUtils.hasPrivilege("manage_refefee")) {
            items.add(new ItemBean().setName("推荐人管理").setPath("/app/ReferrerDetail"));
        }
        if (UserUtils.hasPrivilege("manage_partner")) {
            items.add(new ItemBean().setName("合作伙伴管理").setPath("/app/partnerList"));
        }
        if (UserUtils.hasPrivilege("manage_enterpriseAuthentication")) {
            items.add(new ItemBean().setName("企业认证").setPath("/app/enterPriseAuth"));
        }
        getView().showItems(items);
    }
}
