/*
 * Holds the state for the attachment screen: the order id, the stored order input sheet, the loan
 * record, the product and the list currently shown. initOrderId must run first. Then either
 * loadProduct followed by loadAttachmentTypes builds the order attachment list, or
 * loadLoanAttachments builds the loan payout list. In both flows a template from the server is
 * merged with file lists already stored, matched by enclosure type id, and the result is shown and
 * written back. updateAttachment swaps one entry, and checkAttachmentsDone tests that every
 * required entry has files.
 */
package com.sydavel.fbb.record.attachment.presenter;

import com.zalvinia.common_lib.util.JsonUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.loan.LoanDao;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.OrderApi;
import com.sydavel.fbb.net.api.RequestLoanApi;
import com.sydavel.fbb.record.attachment.contract.AttachmentContract;
import com.sydavel.fbb.utils.OrderUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class AttachmentPresenter extends AbsPresenter<AttachmentContract.View> implements AttachmentContract.Presenter {

    /**
     * When this is null, loadProduct, loadOrderInput and loadLoan return early, and the order
     * branch of checkAttachmentsDone reports false.
     */
    private Long orderId;
    private OrderInputBean orderInput;
    private LoanBean loan;
    private ProductBean product;
    /**
     * Starts empty and is replaced as a whole by the two save methods, while updateAttachment
     * edits it in place; before any load, updateAttachment finds no match and persists this empty
     * list.
     */
    private List<AttachmentBean> attachments = new ArrayList<>();

    @Override
    public void initOrderId() {
        orderId = OrderUtils.getOrderId();
    }

    @Override
    public void loadProduct() {
        // Needs initOrderId to have run first.
        if (orderId == null) return;
        //获取产品
        product = ProductPlanDao.query(orderId);
    }

    @Override
    public void loadAttachmentTypes() {
        // Needs loadProduct to have found a product, because the request sends its programme id
        // together with the order input serialized to JSON.
        if (product == null) return;
        //加载附件类型模板
        loadOrderInput();
        // orderInput is reloaded from the database just above, so the merge starts from the file
        // lists stored now.
        if (orderInput == null) return;
        ApiManager.getInstance().getApi(OrderApi.class)
                .getAttachmentTypes(product.getProductProgrammeId(),
                        JsonUtils.toJson(orderInput))
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<DataListBean<AttachmentBean>>() {

                    @Override
                    public void onSuccess(DataListBean<AttachmentBean> bean) {
                        handleAttachmentTypes(bean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Loading is shown here and hidden either in onError or in
                        // handleAttachmentTypes, which hides it before any early return.
                        getView().showLoading();
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleAttachmentTypes(DataListBean<AttachmentBean> listBean) {
                        getView().hideLoading();
                        List<AttachmentBean> newAttachments = listBean.getDataList();
                        // A null or empty template leaves both the shown list and the stored sheet
                        // as they were.
                        if (newAttachments == null || newAttachments.size() == 0)
                            return;
                        //新模版，需要为附件设置文件列表
                        List<AttachmentBean> oldAttachments = orderInput.getRecordSheetEnclosure();
                        // With no stored entries there is nothing to carry over, so the template
                        // is saved unchanged.
                        if (oldAttachments == null || oldAttachments.size() == 0) {
                            //直接保存新模版
                            saveAttachmentsToOrder(newAttachments);
                        } else {
                            //将旧附件的文件列表保存到新的模版中
                            for (AttachmentBean newAttachment : newAttachments) {
                                for (AttachmentBean oldAttachment : oldAttachments) {
                                    if (newAttachment.getEnclosureTypeId().equals(oldAttachment.getEnclosureTypeId())) {
                                        newAttachment.setFileList(oldAttachment.getFileList());
                                        break;
                                    }

                                }
                            }
                            //保存新的模板
                            saveAttachmentsToOrder(newAttachments);
                        }
                    }
                });
    }

    /**
     * orderInput is non-null here because loadAttachmentTypes returns before the request when it
     * is null.
     */
    private void saveAttachmentsToOrder(List<AttachmentBean> list) {
        attachments = list;
        getView().showAttachments(attachments);
        //保存到订单录入单中
        orderInput.setRecordSheetEnclosure(attachments);
        OrderInputDao.insert(orderInput);
    }

    /**
     * Same as saveAttachmentsToOrder, but writes to the loan record when one is loaded.
     */
    private void saveAttachmentsToLoan(List<AttachmentBean> list) {
        // Without a loaded loan, the list is still shown but nothing is persisted.
        attachments = list;
        getView().showAttachments(attachments);
        if (loan != null) {
            loan.setPayOutEnclosure(attachments);
            LoanDao.insert(loan);
        }
    }

    /**
     * Public because it is also used to refresh the sheet before each save in updateAttachment.
     */
    public void loadOrderInput() {
        if (orderId == null) return;
        // 获取订单录入单
        orderInput = OrderInputDao.queryDeep(orderId);
    }

    @Override
    public void updateAttachment(AttachmentBean attachmentBean, int type) {
        // Replaces only the first entry whose type id matches. If none matches, the list is left
        // unchanged but is still shown and saved.
        ListIterator<AttachmentBean> iterator = attachments.listIterator();
        while (iterator.hasNext()) {
            AttachmentBean next = iterator.next();
            if(next.getEnclosureTypeId().equals(attachmentBean.getEnclosureTypeId())){
                iterator.set(attachmentBean);
                break;
            }
        }
        getView().showAttachments(attachments);
        //保存到订单录入单
        if (type != 1) {
            loadOrderInput();
            if (orderInput != null) {
                orderInput.setRecordSheetEnclosure(attachments);
                OrderInputDao.insert(orderInput);

            }
        } else {
            // 放款附件
            if (loan != null) {
                loan.setPayOutEnclosure(attachments);
                LoanDao.insert(loan);
            }
        }
    }

    @Override
    public void checkAttachmentsDone(int type) {
        // This local shadows the field, so completion is judged on the persisted lists rather than
        // the shown one.
        List<AttachmentBean> attachments;
        if (type == 1) {
            attachments = loan.getPayOutEnclosure();
        } else {
            if (orderId == null) {
                getView().onSaveResult(false);
                return;
            }
            // orderInput is only set by loadAttachmentTypes or updateAttachment, so leaving the
            // screen before either has run reports false.
            if (orderInput == null) {
                getView().onSaveResult(false);
                return;
            }
            attachments = orderInput.getRecordSheetEnclosure();
        }
        // An empty or missing list is treated as a failed save, not as done.
        if (attachments == null || attachments.size() == 0) {
            getView().onSaveResult(false);
            return;
        }
        // Optional entries are ignored. For example, required entries holding 2 files and 0 files
        // give false, and the loop stops at the first such entry.
        boolean isDone = true;
        for (AttachmentBean attachment : attachments) {
            if (attachment.isRequire() && (attachment.getFileList() == null || attachment
                    .getFileList
                            ().size() == 0)) {
                isDone = false;
                break;
            }
        }
        // The loan branch always reports true after saving the flag. The order branch reports
        // whatever the DAO returns, so isDone is stored but never reported itself.
        if (type == 1) {
            loan.setIsAttachmentDone(isDone);
            LoanDao.insert(loan);
            getView().onSaveResult(true);
        } else {
            boolean checkAttachmentsResult = OrderInputDao
                    .setIsAttachmentDone(orderId, isDone);
            getView().onSaveResult(checkAttachmentsResult);
        }
    }

    @Override
    public void loadLoanAttachments(String loanModel) {
        // The loan is read first so the response handler can carry over its stored payout files.
        loadLoan();
        // Unlike the order flow, the response is not unwrapped by map; the handler reads getData
        // itself.
        ApiManager.getInstance().getApi(RequestLoanApi.class)
                .queryLoanAttachmentList(orderId, loanModel)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<AttachmentBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AttachmentBean>> listBaseBean) {
                        handleLoanAttachments(listBaseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showLoading();
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }

                    private void handleLoanAttachments(BaseBean<List<AttachmentBean>>
                                                               listBaseBean) {
                        getView().hideLoading();
                        List<AttachmentBean> newAttachments = listBaseBean.getData();
                        if (newAttachments == null || newAttachments.size() == 0)
                            return;
                        //新模版，需要为附件设置文件列表
                        List<AttachmentBean> oldAttachments = loan == null ? null : loan.getPayOutEnclosure();
                        if (oldAttachments == null || oldAttachments.size() == 0) {
                            //直接保存新模版
                            saveAttachmentsToLoan(newAttachments);
                        } else {
                            //将旧附件的文件列表保存到新的模版中
                            for (AttachmentBean newAttachment : newAttachments) {
                                for (AttachmentBean oldAttachment : oldAttachments) {
                                    if (newAttachment.getEnclosureTypeId().equals(oldAttachment.getEnclosureTypeId())) {
                                        newAttachment.setFileList(oldAttachment.getFileList());
                                        break;
                                    }

                                }
                            }
                            //保存新的模板
                            saveAttachmentsToLoan(newAttachments);
                        }

                    }
                });
    }

    /**
     * Leaves loan unchanged when there is no order id, so an earlier loaded record stays in use.
     */
    public void loadLoan() {
        if (orderId == null) {
            return;
        }
        loan = LoanDao.query(orderId);
    }

}
