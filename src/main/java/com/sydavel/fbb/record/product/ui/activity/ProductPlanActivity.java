/*
 * Lets the user choose, for the current order, a car model and then a chain of product package,
 * product class and product programme, and saves the choices through ProductPlanDao. initView
 * loads the saved ProductBean, or starts a new one from OrderUtils, into productInfo, which every
 * handler reads and writes. Clicks on the package, class and programme rows ask the presenter for
 * options; the show* callbacks fill a picker, and the picker's selection callback writes back into
 * productInfo. Car model data arrives through the CarModel event subscriber or from the
 * frame-number search result. Changing the model, the package or the class blanks the ids below
 * it, so the levels must be picked again in order before the header confirm button lets a save
 * through.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;
import com.sydavel.fbb.bean.order.ProductClass;
import com.sydavel.fbb.bean.order.ProductProgramme;
import com.sydavel.fbb.bean.order.ProductSet;
import com.sydavel.fbb.bean.order.VehicleTypeBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.CarModel;
import com.sydavel.fbb.bus.event.FastUpdateProductEvent;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.RecordBean;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.record.product.CarBrandSelectActivity;
import com.sydavel.fbb.record.product.contract.ProductPlanContract;
import com.sydavel.fbb.record.product.presenter.ProductPlanPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ProductPlanActivity extends BaseActivity implements ProductPlanContract.View {
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.tv_car_model)
    LRTextView tvCarModel;
    @BindView(R.id.tv_car_type)
    LRTextView tvCarType;
    @BindView(R.id.tv_car_frame_number)
    LRTextView tvCarFrameNumber;
    @BindView(R.id.tv_product_package)
    LRTextView tvProductPackage;
    @BindView(R.id.tv_product_type)
    LRTextView tvProductType;
    @BindView(R.id.tv_product_plan)
    LRTextView tvProductPlan;
    @BindView(R.id.tv_leasing_type)
    LRTextView tvLeasingType;
    /**
     * Each picker is built once in initView and refilled by setPicker whenever a non-empty list
     * arrives. The list field beside it keeps that same list so the selection callback can turn
     * the chosen index back into an item.
     */
    private OptionsPickerView<ProductSet> productSetPicker;
    private List<ProductSet> productSets;
    private OptionsPickerView<ProductClass> productClassPicker;
    private List<ProductClass> productClasses;
    private OptionsPickerView<ProductProgramme> productProgrammePicker;
    private List<ProductProgramme> productProgrammes;
    /**
     * Working copy of the order's product data. It is written to ProductPlanDao only from the
     * header confirm click or from the wipe-confirm callback.
     */
    private ProductBean productInfo;

    /**
     * Comes from OrderInputDao.isEdit. When false, submit closes the screen without saving, unless this is a fast update.
     */
    private boolean editMode;  //是否为可编辑
    private Long recordId;//订单id

    private String orderNumber;//订单号

    /**
     * Read from the fastUpdatePrice intent extra. In this mode a model or frame-number change
     * keeps the product chain, and a save takes the branch that may discard finance data.
     */
    private boolean isFastUpdatePrice;

    /**
     * Delegates to a separate protected factory, so a subclass can supply its own
     * ProductPlanPresenter by overriding a single method.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createProductPlanPresenter();
    }

    protected ProductPlanPresenter createProductPlanPresenter() {
        return new ProductPlanPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_plan;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("产品选择");
        editMode = OrderInputDao.isEdit(OrderUtils.getOrderId());
        isFastUpdatePrice = getIntent().getBooleanExtra("fastUpdatePrice", false);
        // The header button is the only click that can write to ProductPlanDao, so hiding it
        // leaves this screen unable to save.
        if (editMode || isFastUpdatePrice) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            tvHeadExtend.setVisibility(View.GONE);
        }
        recordId = OrderUtils.getOrderId();
        orderNumber = OrderUtils.getPretrialOrderNumber();
        // Fast update skips llMode.setEditMode and sets row states one by one. The frame-number
        // block that follows runs afterwards and can disable the car model row again.
        if (isFastUpdatePrice) {
            tvCarModel.setEnabled(true);
            tvCarType.setEnabled(false);
            tvLeasingType.setEnabled(false);
            tvProductPlan.setEnabled(false);
            tvProductPackage.setEnabled(false);
            tvProductType.setEnabled(false);
        } else {
            llMode.setEditMode(editMode);
        }
        tvCarFrameNumber.setEtRightAutoUpperCase();
        // isNewCarLease implies isSpecialVehicle, so the else-if branch runs only for vehicle type
        // id "2" with a rent type id other than "1". In that branch the frame number is read from
        // the row's own text. For rent type "1" it comes from CarFrameNumberSearchActivity, and
        // the car model row is locked because that result supplies the model.
        if (isNewCarLease()) {
            tvCarFrameNumber.setVisibility(View.VISIBLE);
            tvCarModel.setEnabled(false);
            tvCarModel.showMode1();
            tvCarModel.setRightTextColor(ContextCompat.getColor(this, R.color.text_color2));
            tvCarModel.setRightHintText("");
        } else if (isSpecialVehicle()) {
            tvCarFrameNumber.setVisibility(View.VISIBLE);
            tvCarFrameNumber.showMode5();
            tvCarFrameNumber.setClickable(false);
        } else
            tvCarFrameNumber.setVisibility(View.GONE);
        // A saved bean restores every row's text. Otherwise a new bean is keyed by the order id
        // and seeded with the rent type, which is the only source of the leasing type because its
        // row's click does nothing.
        productInfo = ProductPlanDao.query(OrderUtils.getOrderId());
        if (productInfo == null) {
            productInfo = new ProductBean();
            productInfo.setId(OrderUtils.getOrderId());
            productInfo.setRentTypeId(OrderUtils.getRentTypeId());
            productInfo.setRentType(OrderUtils.getRentType());
        } else {
            tvCarModel.setRightText(productInfo.getCarModel());
            tvCarType.setRightText(productInfo.getCarKindCode());
            tvProductPackage.setRightText(productInfo.getProductSetMeal());
            tvProductType.setRightText(productInfo.getProductLargeClass());
            tvProductPlan.setRightText(productInfo.getProductProgramme());
            tvCarFrameNumber.setRightText(productInfo.getCarFrameNumber());
        }
        tvLeasingType.setRightText(productInfo.getRentType());
        // The method references route each picker's confirmation to the matching on*Selected
        // handler, which indexes into the list stored by the corresponding show* method.
        productSetPicker = new OptionsPickerBuilder(context, this::onProductSetSelected).build();
        productClassPicker = new OptionsPickerBuilder(context, this::onProductClassSelected).build();
        productProgrammePicker = new OptionsPickerBuilder(context, this::onProductProgrammeSelected).build();
    }

    /**
     * Picking a package different from the stored one empties the class and programme ids and
     * their row texts, so the TextUtils.isEmpty checks force them to be chosen again. Example:
     * stored id "A" and a new pick "B" clear both; re-picking "A", or a first pick while the id is
     * still null, clears nothing.
     */
    private void onProductSetSelected(int options1, int option2, int options3, View v) {
        ProductSet productSet = productSets.get(options1);
        if (productInfo.getProductSetMealId() != null && !productSet.productSetMealId.equals(productInfo.getProductSetMealId())) {
            tvProductType.setRightText("");
            tvProductPlan.setRightText("");
            productInfo.setProductLargeClassId("");
            productInfo.setProductProgrammeId("");
        }
        tvProductPackage.setRightText(productSet.productSetMeal);
        productInfo.setProductSetMeal(productSet.productSetMeal);
        productInfo.setProductSetMealId(productSet.productSetMealId);
    }

    /**
     * The same cascade one level down: changing the class empties only the programme id and its
     * row.
     */
    private void onProductClassSelected(int options1, int option2, int options3, View v) {
        ProductClass productClass = productClasses.get(options1);
        if (productInfo.getProductLargeClassId() != null && !productClass.productLargeClassId.equals(productInfo.getProductLargeClassId())) {
            tvProductPlan.setRightText("");
            productInfo.setProductProgrammeId("");
        }
        tvProductType.setRightText(productClass.productLargeClass);
        productInfo.setProductLargeClass(productClass.productLargeClass);
        productInfo.setProductLargeClassId(productClass.productLargeClassId);
    }

    /**
     * The programme is the bottom of the chain, so nothing below it needs clearing.
     */
    private void onProductProgrammeSelected(int options1, int option2, int options3, View v) {
        ProductProgramme productProgramme = productProgrammes.get(options1);
        tvProductPlan.setRightText(productProgramme.productProgramme);
        productInfo.setProductProgramme(productProgramme.productProgramme);
        productInfo.setProductProgrammeId(productProgramme.productProgrammeId);
    }

    /**
     * True only for rent type id "1" together with vehicle type id "2"; a null vehicle type makes
     * it false.
     */
    private boolean isNewCarLease() {
        return "1".equals(OrderUtils.getRentTypeId()) && OrderUtils.getVehicleType() != null && "2".equals(OrderUtils.getVehicleType().getVehicleTypeId());
    }


    /**
     * Checks only the vehicle type, so it is also true whenever isNewCarLease is; callers test
     * isNewCarLease first, which leaves this branch for the other rent types.
     */
    private boolean isSpecialVehicle() {
        return OrderUtils.getVehicleType() != null && "2".equals(OrderUtils.getVehicleType().getVehicleTypeId());
    }

    /**
     * Null-tolerant vehicle type id that is passed to each presenter query.
     */
    private String getVehicleTypeId2() {
        VehicleTypeBean bean = OrderUtils.getVehicleType();
        if (bean == null)
            return null;
        return bean.getVehicleTypeId();
    }

    /**
     * Each option request first checks only the id directly above it: the package needs a model
     * id, the class needs a package id and the programme needs a class id.
     */
    @OnClick({R.id.tv_leasing_type, R.id.tv_car_model, R.id.tv_product_package, R.id.tv_product_type, R.id.tv_product_plan, R.id.tv_head_extend, R.id.tv_car_frame_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_frame_number:
                Intent carFrameNumberIntent = new Intent(ProductPlanActivity.this, CarFrameNumberSearchActivity.class);
                // Request code 100 is matched in onActivityResult, which reads the chosen frame
                // number back.
                startActivityForResult(carFrameNumberIntent, 100);
                break;
            case R.id.tv_car_model:
                // For rent type "1" the frame number must already have come from the search. For
                // the other "2" vehicles the typed text is upper-cased into productInfo now, so
                // CarBrandSelectActivity receives it. startActivity returns no result here; a
                // chosen model is applied when updateCarMode receives a CarModel event.
                if (isNewCarLease()) {
                    if (TextUtils.isEmpty(productInfo.getCarFrameNumber())) {
                        ToastUtils.show("请先选择车架号");
                        break;
                    }
                } else if (isSpecialVehicle()) {
                    String carFrameNumber = tvCarFrameNumber.getRightText();
                    if (TextUtils.isEmpty(carFrameNumber)) {
                        ToastUtils.show("请输入车架号");
                        break;
                    }
                    productInfo.setCarFrameNumber(carFrameNumber.toUpperCase());
                }
                Intent intent = new Intent(context, CarBrandSelectActivity.class);
                intent.putExtra("leasingType", productInfo.getRentTypeId());
                intent.putExtra("carFrameNum", productInfo.getCarFrameNumber());
                startActivity(intent);
                break;
            // The leasing type is fixed by the order, so this click is ignored.
            case R.id.tv_leasing_type:
                break;
            // The queries send every known key of the order, with the record id concatenated into
            // a string (42 becomes "42", a null id becomes "null"). The matching picker opens only
            // when its show* method receives a non-empty list.
            case R.id.tv_product_package:
                if (TextUtils.isEmpty(productInfo.getCarModelId())) {
                    ToastUtils.show("请先选择车型");
                    break;
                }
                ((ProductPlanContract.Presenter) presenter).loadProductMeals(productInfo.getRentTypeId(), productInfo.getCarModelId(), "" + recordId, orderNumber
                        , productInfo.getCarKindCodeId(), getVehicleTypeId2(), productInfo.getCarFrameNumber());
                break;
            case R.id.tv_product_type:
                if (TextUtils.isEmpty(productInfo.getProductSetMealId())) {
                    ToastUtils.show("请先选择产品套餐");
                    break;
                }
                ((ProductPlanContract.Presenter) presenter).loadProductClasses(productInfo.getRentTypeId(), productInfo.getCarModelId(), productInfo.getProductSetMealId(),
                        "" + recordId, orderNumber, productInfo.getCarKindCodeId(), getVehicleTypeId2(), productInfo.getCarFrameNumber());
                break;
            case R.id.tv_product_plan:
                if (TextUtils.isEmpty(productInfo.getProductLargeClassId())) {
                    ToastUtils.show("请先选择产品大类");
                    break;
                }
                ((ProductPlanContract.Presenter) presenter).loadProductProgrammes(productInfo.getRentTypeId(), productInfo.getCarModelId(), productInfo.getProductSetMealId(),
                        productInfo.getProductLargeClassId(), "" + recordId, orderNumber, productInfo.getCarKindCodeId(), getVehicleTypeId2(), productInfo.getCarFrameNumber());
                break;
            // Repeats the frame-number checks from the car model click, so a special-vehicle frame
            // number typed after the model was chosen is still captured before saving.
            case R.id.tv_head_extend:
                if (isNewCarLease()) {
                    if (TextUtils.isEmpty(productInfo.getCarFrameNumber())) {
                        ToastUtils.show("请先选择车架号");
                        break;
                    }
                } else if (isSpecialVehicle()) {
                    String carFrameNumber = tvCarFrameNumber.getRightText();
                    if (TextUtils.isEmpty(carFrameNumber)) {
                        ToastUtils.show("请输入车架号");
                        break;
                    }
                    productInfo.setCarFrameNumber(carFrameNumber.toUpperCase());
                }
                // Validation runs from the top of the chain down and reports only the first
                // missing id.
                if (TextUtils.isEmpty(productInfo.getCarModelId())) {
                    ToastUtils.show("请先选择车型");
                } else if (TextUtils.isEmpty(productInfo.getProductSetMealId())) {
                    ToastUtils.show("请先选择产品套餐");
                } else if (TextUtils.isEmpty(productInfo.getProductLargeClassId())) {
                    ToastUtils.show("请先选择产品大类");
                } else if (TextUtils.isEmpty(productInfo.getProductProgrammeId())) {
                    ToastUtils.show("请先选择产品方案");
                } else {
                    if (editMode || isFastUpdatePrice) {
                        // The stored copy is compared with productInfo to decide how much
                        // dependent data a save must discard.
                        ProductBean old = ProductPlanDao.query(OrderUtils.getOrderId());
                        // With nothing stored yet there is no dependent data, so the bean is
                        // marked done and inserted directly.
                        if (old == null) {
                            productInfo.setIsDone(true);
                            ProductPlanDao.insert(productInfo);
                            setResult(RESULT_OK);
                            finish();
                        } else if (isFastUpdatePrice) {
                            ProductPlanDao.insert(productInfo);
                            if ((productInfo.getCarFrameNumber() != null && !productInfo.getCarFrameNumber().equals(old.getCarFrameNumber())) || !productInfo.getCarModelId().equals(old.getCarModelId())) {
                                RecordBean temp = RecordDao.query(recordId);
                                if (temp != null) {
                                    temp.setOtherFinancingList(null);
                                    RecordDao.insert(temp);
                                }
                                FinanceDao.delete(recordId);
                                EventBus.getDefault().post(new FastUpdateProductEvent());
                            }
                            setResult(RESULT_OK);
                            finish();
                        } else if (!productInfo.getRentTypeId().equals(old.getRentTypeId()) ||
                                !productInfo.getCarModelId().equals(old.getCarModelId()) ||
                                !productInfo.getProductSetMealId().equals(old.getProductSetMealId()) ||
                                !productInfo.getProductLargeClassId().equals(old.getProductLargeClassId()) ||
                                !productInfo.getProductProgrammeId().equals(old.getProductProgrammeId())
                                ) {
                            // A change in the rent type, model, package, class or programme id
                            // goes through this dialog, because confirming runs onClearConfirmed,
                            // which discards the order's dependent data before saving.
                            new SCDialog(context).showConfirm("变更此页面内容将清空车辆信息，融资信息以及附件，是否确认删除？", this::onClearConfirmed);
                        } else {
                            // Nothing in the chain changed, so the bean is rewritten as it is.
                            ProductPlanDao.insert(productInfo);
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else
                        finish();
                }
                break;
        }
    }

    /**
     * Confirm callback of the change dialog. It records deletion ids only when the order already
     * has a record order number, clears the attachments and marks the input as "1" before saving
     * it. It then calls OrderUtils.deleteOrder with false, and only after that stores the new
     * product bean as done.
     */
    private void onClearConfirmed(DialogInterface dialog1, int which) {
        OrderInputBean orderInputBean = OrderInputDao.query(recordId);
        if (!TextUtils.isEmpty(orderInputBean.getRecordOrderNumber())) {
            OrderInputDao.setAllDeleteId(orderInputBean);
        }
        orderInputBean.setRecordSheetEnclosure(null);
        orderInputBean.setIsAttchmentDone(false);
        orderInputBean.setIsEdit("1");
        OrderInputDao.insert(orderInputBean);
        OrderUtils.deleteOrder(recordId, false);
        productInfo.setIsDone(true);
        ProductPlanDao.insert(productInfo);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Delivered on the main thread because it updates views. onActivityResult also calls it
     * directly with a CarModel built from the frame-number result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarMode(CarModel event) {
        // A change in either the model id or the car kind code blanks the package, class and
        // programme ids, except during fast update; for example, the same model with a new kind
        // code still clears the chain.
        if (!isFastUpdatePrice && (!event.carModelId.equals(productInfo.getCarModelId()) || !event.carKindCode.equals(productInfo.getCarKindCodeId()))) {
            tvProductPackage.setRightText("");
            tvProductType.setRightText("");
            tvProductPlan.setRightText("");
            productInfo.setProductSetMealId("");
            productInfo.setProductLargeClassId("");
            productInfo.setProductProgrammeId("");
        }
        tvCarModel.setRightText(event.carModelName);
        tvCarType.setRightText(event.carKindCodeName);
        productInfo.setCarBrand(event.carBrandName);
        productInfo.setCarBrandId(event.carBrandId);
        productInfo.setCarSystem(event.carSystemName);
        productInfo.setCarSystemId(event.carSystemId);
        productInfo.setCarModel(event.carModelName);
        productInfo.setCarModelId(event.carModelId);
        productInfo.setCarKindCode(event.carKindCodeName);
        productInfo.setCarKindCodeId(event.carKindCode);
    }

    /**
     * A null or empty list only shows a toast and leaves the previous list and the picker contents
     * in place; the two sibling methods below behave the same way.
     */
    @Override
    public void showProductSets(List<ProductSet> productSets) {
        if (productSets == null || productSets.size() == 0)
            ToastUtils.show("没有查询到产品套餐");
        else {
            this.productSets = productSets;
            productSetPicker.setPicker(productSets);
            productSetPicker.show();
        }
    }

    @Override
    public void showProductClasses(List<ProductClass> productClasses) {
        if (productClasses == null || productClasses.size() == 0)
            ToastUtils.show("没有查询到产品大类");
        else {
            this.productClasses = productClasses;
            productClassPicker.setPicker(productClasses);
            productClassPicker.show();
        }
    }

    @Override
    public void showProductProgrammes(List<ProductProgramme> productProgrammes) {
        if (productProgrammes == null || productProgrammes.size() == 0)
            ToastUtils.show("没有查询到产品方案");
        else {
            this.productProgrammes = productProgrammes;
            productProgrammePicker.setPicker(productProgrammes);
            productProgrammePicker.show();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Only request 100 with RESULT_OK is handled, and a result without a car_frame_number extra
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                CarFrameNumberBean carFrameNumberBean = (CarFrameNumberBean) data.getSerializableExtra("car_frame_number");
                if (carFrameNumberBean == null)
                    return;
                // The comparison uses the row's text, not productInfo. A different number blanks
                // the product chain, outside fast update, before the new number is stored.
                if (!tvCarFrameNumber.getRightText().equals(carFrameNumberBean.getCarFrameNumber()) && !isFastUpdatePrice) {
                    tvProductPackage.setRightText("");
                    tvProductType.setRightText("");
                    tvProductPlan.setRightText("");
                    productInfo.setProductSetMealId("");
                    productInfo.setProductLargeClassId("");
                    productInfo.setProductProgrammeId("");
                }
                productInfo.setCarFrameNumber(carFrameNumberBean.getCarFrameNumber());
                tvCarFrameNumber.setRightText(carFrameNumberBean.getCarFrameNumber());
                // Reuses the event handler, so the frame-number result sets the brand, system,
                // model and kind exactly as a manual model pick would, including that handler's
                // own chain-clearing check.
                updateCarMode(
                        new CarModel().setCarBrandName(carFrameNumberBean.getCarBrand())
                                .setCarBrandId(carFrameNumberBean.getCarBrandId())
                                .setCarSystemName(carFrameNumberBean.getCarSystem())
                                .setCarSystemId(carFrameNumberBean.getCarSystemId())
                                .setCarModelName(carFrameNumberBean.getCarModel())
                                .setCarModelId(carFrameNumberBean.getCarModelId())
                                .setCarKindCodeName(carFrameNumberBean.getCarKindCode())
                                .setCarKindCode(carFrameNumberBean.getCarKindCodeId())
                );
            }
        }
    }
}
