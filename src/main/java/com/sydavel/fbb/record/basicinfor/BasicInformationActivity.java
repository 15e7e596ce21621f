/*
 * Shows one checklist row for each section of an order's basic information and keeps one stored
 * completion flag for the whole section. refreshViews loads or creates the BasicInforBean keyed by
 * OrderUtils.getOrderId(). It reads the readOnly rule from the rent type and paints each row from
 * its DAO's isDone. Tapping a row opens that section's screen with a request code.
 * onActivityResult maps the same code back to the row and repaints it. It then recomputes the
 * overall flag on an io thread and writes it into the bean loaded earlier, so refreshViews must
 * have run first.
 */
package com.sydavel.fbb.record.basicinfor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.db.record.basicinfor.AddressDao;
import com.sydavel.fbb.db.record.basicinfor.BasicInforBean;
import com.sydavel.fbb.db.record.basicinfor.BasicInforDao;
import com.sydavel.fbb.db.record.basicinfor.DriveDao;
import com.sydavel.fbb.db.record.basicinfor.FriendsDao;
import com.sydavel.fbb.db.record.basicinfor.GuaranteeDao;
import com.sydavel.fbb.db.record.basicinfor.MarriageDao;
import com.sydavel.fbb.db.record.basicinfor.PersonInforDao;
import com.sydavel.fbb.db.record.basicinfor.WorkDao;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.LRTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BasicInformationActivity extends BaseActivity {
    @BindView(R.id.lrt_marriage)
    LRTextView lrtMarriage;
    @BindView(R.id.lrt_address)
    LRTextView lrtAddress;
    @BindView(R.id.lrt_work)
    LRTextView lrtWork;
    @BindView(R.id.lrt_friend)
    LRTextView lrtFriend;
    @BindView(R.id.lrt_drive)
    LRTextView lrtDrive;
    @BindView(R.id.lrt_guarantee)
    LRTextView lrtGuarantee;
    @BindView(R.id.lrt_more_infor)
    LRTextView lrtMoreInfor;

    /**
     * Set in refreshViews when the rent type id equals "1". When set, the guarantee row is hidden
     * and calculateIsDone no longer checks the guarantee.
     */
    private boolean readOnly;
    /**
     * Row for the current order; it is non-null once refreshViews has run, and saveResult writes
     * its isDone flag back.
     */
    private BasicInforBean basicInfor;

    @Override
    protected int getLayoutResId() {
        return R.layout.act_basic_infor;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("基本信息");
        refreshViews();
    }

    private void refreshViews() {
        basicInfor = BasicInforDao.query(OrderUtils.getOrderId());
        readOnly = OrderUtils.getRentTypeId().equals("1");
        // If no row is stored for this order, a fresh bean carrying the order id is inserted at
        // once, so saveResult later has a bean to update.
        if (basicInfor == null) {
            basicInfor = new BasicInforBean();
            basicInfor.setId(OrderUtils.getOrderId());
            BasicInforDao.insert(basicInfor);
        }
        // Each row's status comes from its own DAO for the same order id; onActivityResult repeats
        // the matching call for a single row.
        UIUtils.updateStatus(lrtMarriage, MarriageDao.isDone(OrderUtils.getOrderId()));
        UIUtils.updateStatus(lrtAddress, AddressDao.isDone(OrderUtils.getOrderId()));
        UIUtils.updateStatus(lrtWork, WorkDao.isDone(OrderUtils.getOrderId()));
        UIUtils.updateStatus(lrtFriend, FriendsDao.isDone(OrderUtils.getOrderId()));
        UIUtils.updateStatus(lrtDrive, DriveDao.isDone(OrderUtils.getOrderId()));
        UIUtils.updateStatus(lrtGuarantee, GuaranteeDao.isDone(OrderUtils.getOrderId()));
        UIUtils.updateStatus(lrtMoreInfor, PersonInforDao.isDone(OrderUtils.getOrderId()));
        //是否展示担保信息
        lrtGuarantee.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        //是否展示更多信息
        lrtMoreInfor.setVisibility(isMoreInforRequired() ? View.VISIBLE : View.GONE);
    }

    /**
     * True only when the bank type id is "3", "4" or "5"; an id such as "2" gives false.
     * getBankTypeId() must be non-null, since equals is called on its result. This decides whether
     * the more-info row is shown and whether calculateIsDone checks PersonInforDao.
     */
    public boolean isMoreInforRequired() {
        return OrderUtils.getBankTypeId().equals("3")
                || OrderUtils.getBankTypeId().equals("4")
                || OrderUtils.getBankTypeId().equals("5");
    }

    /**
     * Each section row starts its screen with its own request code, from 160 to 166.
     * onActivityResult matches the same numbers, so a code changed here must be changed there too.
     */
    @OnClick({R.id.tv_confirm, R.id.lrt_marriage, R.id.lrt_address, R.id.lrt_work, R.id.lrt_friend
            , R.id.lrt_drive, R.id.lrt_guarantee,R.id.back_bt,R.id.lrt_more_infor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                break;
            case R.id.lrt_marriage:
                startActivityForResult(new Intent(context, MarriageActivity.class), 160);
                break;
            case R.id.lrt_address:
                startActivityForResult(new Intent(context, AddressActivity.class), 161);
                break;
            case R.id.lrt_work:
                startActivityForResult(new Intent(context, WorkActivity.class), 162);
                break;
            case R.id.lrt_friend:
                startActivityForResult(new Intent(context, FriendContractActivity.class), 163);
                break;
            case R.id.lrt_drive:
                startActivityForResult(new Intent(context, DriveActivity.class), 164);
                break;
            case R.id.lrt_guarantee:
                startActivityForResult(new Intent(context, GuaranteeActivity.class), 165);
                break;
            case R.id.lrt_more_infor:{
                startActivityForResult(new Intent(context, MoreInformationActivity.class), 166);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results skip both the row repaint and the recompute, so the stored flag
        // changes only after a sub-screen reports RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 160:
                UIUtils.updateStatus(lrtMarriage, MarriageDao.isDone(OrderUtils.getOrderId()));
                break;
            case 161:
                UIUtils.updateStatus(lrtAddress, AddressDao.isDone(OrderUtils.getOrderId()));
                break;
            case 162:
                UIUtils.updateStatus(lrtWork, WorkDao.isDone(OrderUtils.getOrderId()));
                break;
            case 163:
                UIUtils.updateStatus(lrtFriend, FriendsDao.isDone(OrderUtils.getOrderId()));
                break;
            case 164:
                UIUtils.updateStatus(lrtDrive, DriveDao.isDone(OrderUtils.getOrderId()));
                break;
            case 165:
                UIUtils.updateStatus(lrtGuarantee, GuaranteeDao.isDone(OrderUtils.getOrderId()));
                break;
            case 166:
                UIUtils.updateStatus(lrtMoreInfor, PersonInforDao.isDone(OrderUtils.getOrderId()));
                break;
        }
        //重新计算基本信息是否完成并保存
        Observable.create((ObservableOnSubscribe<Boolean>) e -> BasicInformationActivity.this.emitStatus(e))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean isDone) {
                        // Runs on the io scheduler, so the DAO write in saveResult happens off the
                        // main thread.
                        saveResult(isDone);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Emits exactly one value, the result of calculateIsDone, and never calls onComplete.
     */
    private void emitStatus(ObservableEmitter<Boolean> e) throws Exception {
        Boolean isDone = calculateIsDone();
        e.onNext(isDone);
    }

    /**
     * Worked cases. readOnly with bank type "2" needs only the five sections in isAllDone.
     * readOnly with "4" also needs PersonInforDao. Not readOnly with "2" needs the guarantee plus
     * the five. Not readOnly with "4" needs person info, the guarantee and the five.
     */
    private Boolean calculateIsDone() {
        boolean isPersonInforIsDoneOrNot;
        if (readOnly) {
            if (isMoreInforRequired())
                isPersonInforIsDoneOrNot = isPersonInforDone();//个人信息是否完成
            else
                isPersonInforIsDoneOrNot = true;
        } else {
            if (!isMoreInforRequired())
                isPersonInforIsDoneOrNot = isGuaranteeDone();
            else
                isPersonInforIsDoneOrNot = isPersonInforDone() && isGuaranteeDone();
        }
        return isPersonInforIsDoneOrNot && isAllDone();
    }

    /**
     * Writes the flag into the bean loaded by refreshViews and stores it again through
     * BasicInforDao.insert with the same order id.
     */
    private void saveResult(Boolean isDone) {
        basicInfor.setIsDone(isDone);
        BasicInforDao.insert(basicInfor);
    }

    private boolean isPersonInforDone() {
        return PersonInforDao.isDone(OrderUtils.getOrderId());
    }

    private boolean isGuaranteeDone() {
        return GuaranteeDao.isDone(OrderUtils.getOrderId());
    }

    /**
     * Checks the five sections that count in every case; && stops at the first false.
     */
    private boolean isAllDone() {
        return (MarriageDao.isDone(OrderUtils.getOrderId()) && AddressDao.isDone(OrderUtils.getOrderId())
                && WorkDao.isDone(OrderUtils.getOrderId()) && FriendsDao.isDone(OrderUtils.getOrderId())
                && DriveDao.isDone(OrderUtils.getOrderId()));
    }

    @Override
    public void onBackPressed() {
        // Any back navigation, including the back_bt case, reports RESULT_OK to the caller whether
        // or not the sections are done.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
