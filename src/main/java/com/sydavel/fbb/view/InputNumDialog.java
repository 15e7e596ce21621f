/*
 * A dialog that fills the current order's basic-information records in the local database, either
 * by copying another order's records or by loading sample values from JSON files in the assets
 * folder. The layout is bound in onCreate, so the click handler and both loaders rely on the
 * dialog having been shown first. The btn button copies the order whose number is typed into et;
 * the submit button ignores et and loads the assets instead. Both paths key every record on
 * OrderUtils.getOrderId(), insert the child records before the BasicInforBean row, show a toast
 * and dismiss.
 */
package com.sydavel.fbb.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.db.record.basicinfor.AddressBean;
import com.sydavel.fbb.db.record.basicinfor.AddressDao;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.basicinfor.BasicInforDao;
import com.sydavel.fbb.db.record.basicinfor.DriveBean;
import com.sydavel.fbb.db.record.basicinfor.DriveDao;
import com.sydavel.fbb.db.record.basicinfor.FriendsBean;
import com.sydavel.fbb.db.record.basicinfor.FriendsDao;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeBean;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeDao;
import com.sydavel.fbb.db.record.basicinfor.MarriageBean;
import com.sydavel.fbb.db.record.basicinfor.MarriageDao;
import com.sydavel.fbb.db.record.basicinfor.PersonInforBean;
import com.sydavel.fbb.db.record.basicinfor.PersonInforDao;
import com.sydavel.fbb.db.record.basicinfor.WorkBean;
import com.sydavel.fbb.db.record.basicinfor.WorkDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailDao;
import com.sydavel.fbb.utils.AssetsUtils;
import com.sydavel.fbb.utils.OrderUtils;

public class InputNumDialog extends Dialog {
    @BindView(R.id.btn)
    Button btn;
    /**
     * Held so insertData can open the asset files.
     */
    private Context context;
    @BindView(R.id.et)
    EditText et;

    public InputNumDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView, because binding looks up et, btn and
        // submit in the inflated layout and would not find them before it exists.
        setContentView(R.layout.dialog_input_num);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both buttons. The view id picks the path, and any other id does nothing.
     */
    @OnClick({R.id.btn, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                copyData();
                break;
            case R.id.submit:
                insertData();
                break;
        }
    }

    /**
     * 根据订单号拷贝数据到本地
     */
    private void copyData() {
        // The input is trimmed and then only its length is checked. Seven or more characters pass,
        // so "1234567" and "12345678" both reach the query, while "123456" is stopped with a
        // toast. Text that passes but is not a number reaches Long.valueOf, which throws
        // NumberFormatException.
        String s = et.getText().toString().trim();
        if (s.length() < 7) {
            ToastUtils.show("订单号为七位数");
            return;
        }
        // queryDeep loads the order together with its linked records. A null result stops the copy
        // before anything is written.
        BasicInforBean infor = BasicInforDao.queryDeep(Long.valueOf(s));
        if (infor == null) {
            ToastUtils.show("此单号的客户数据库信息为空");
            return;
        }
        // Each record read from the source order is given the current order id, so the inserts
        // below write a copy under the current order rather than under the typed number.
        infor.setId(OrderUtils.getOrderId());
        AddressBean address = infor.liveInformation;
        address.setId(OrderUtils.getOrderId());
        DriveBean drive = infor.driversInformation;
        drive.setId(OrderUtils.getOrderId());
        FriendsBean friends = infor.relationFriendsContact;
        friends.setId(OrderUtils.getOrderId());
        MarriageBean marrage = infor.maritalStatus;
        marrage.setId(OrderUtils.getOrderId());
        // The marriage record also takes the current product type code, so that field does not
        // carry over from the source order.
        marrage.setProductTypeCode(OrderUtils.getProductTypeCode());
        PersonInforBean more = infor.personInformation;
        more.setId(OrderUtils.getOrderId());
        WorkBean work = infor.workInformation;
        work.setId(OrderUtils.getOrderId());
        GuaranteeBean guarantee = infor.guarantee;
        guarantee.setId(OrderUtils.getOrderId());
        // Child records are inserted first and the BasicInforBean last, the same order insertData
        // uses.
        AddressDao.insert(address);
        DriveDao.insert(drive);
        FriendsDao.insert(friends);
        MarriageDao.insert(marrage);
        PersonInforDao.insert(more);
        WorkDao.insert(work);
        GuaranteeDao.insert(guarantee);
        BasicInforDao.insert(infor);
        ToastUtils.show("拷贝成功");
        dismiss();
    }

    private void insertData() {
        // The id is read once and shared by all eight records, so every inserted row keys on the
        // same order.
        Long id = OrderUtils.getOrderId();
        // Each bean is parsed from a named asset file, and the names must match the assets
        // exactly. For example, FriendBean.json feeds FriendsBean and MoreInforBean.json feeds
        // PersonInforBean.
        AddressBean address = JsonUtils.fromJson(AssetsUtils.readAsset("AddressBean.json", context), AddressBean.class);
        address.setId(id);
        DriveBean drive = JsonUtils.fromJson(AssetsUtils.readAsset("DriveBean.json", context), DriveBean.class);
        drive.setId(id);
        FriendsBean friends = JsonUtils.fromJson(AssetsUtils.readAsset("FriendBean.json", context), FriendsBean.class);
        friends.setId(id);
        MarriageBean marrage = JsonUtils.fromJson(AssetsUtils.readAsset("MarrigeBean.json", context), MarriageBean.class);
        marrage.setId(id);
        marrage.setProductTypeCode(OrderUtils.getProductTypeCode());
        PersonInforBean more = JsonUtils.fromJson(AssetsUtils.readAsset("MoreInforBean.json", context), PersonInforBean.class);
        more.setId(id);
        WorkBean work = JsonUtils.fromJson(AssetsUtils.readAsset("WorkBean.json", context), WorkBean.class);
        work.setId(id);
        GuaranteeBean guarantee = JsonUtils.fromJson(AssetsUtils.readAsset("GuaranteeBean.json", context), GuaranteeBean.class);
        guarantee.setId(id);
        // The guarantee's unit name is replaced by the detail's enterprise name only when the
        // detail exists and its enterprise id is the string "0". Otherwise the value from
        // GuaranteeBean.json stays.
        GuaranteeDetailBean detail = GuaranteeDetailDao.query(OrderUtils.getOrderId());
        if (detail != null && "0".equals(detail.getGuaranteeEnterpriseId())) {
            guarantee.setUnitName(detail.getGuaranteeEnterpriseName());
        }
        // The parent row is not read from an asset. It is built empty and carries only the shared
        // id and a done flag set to true.
        BasicInforBean infor = new BasicInforBean();
        infor.setId(id);
        infor.setIsDone(true);
        AddressDao.insert(address);
        DriveDao.insert(drive);
        FriendsDao.insert(friends);
        MarriageDao.insert(marrage);
        PersonInforDao.insert(more);
        WorkDao.insert(work);
        GuaranteeDao.insert(guarantee);
        BasicInforDao.insert(infor);
        ToastUtils.show("拷贝成功");
        dismiss();
    }

}
