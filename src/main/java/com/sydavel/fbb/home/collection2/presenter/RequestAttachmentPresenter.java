/*
 * Builds a two-level expandable attachment list for an app code. The CuishouApi response, a list
 * of RequestAttachBean groups, passes through the presenter's ioToMainTransformer.
 * buildLevel0Items then maps it into MultiItemEntity rows, which the CommonObserver passes to
 * showData. Errors go to onError.
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.collection2.RequestAttachBean;
import com.sydavel.fbb.bean.collection2.RequestAttachLevel0Bean;
import com.sydavel.fbb.bean.collection2.RequestAttachLevel1Bean;
import com.sydavel.fbb.home.collection2.contract.RequestAttachmentContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RequestAttachmentPresenter extends AbsPresenter<RequestAttachmentContract.View>
        implements RequestAttachmentContract.Presenter {
    @Override
    public void loadRequestAttach(String appCode) {
        ApiManager.getInstance().getApi(CuishouApi.class)
                .requestAttach(appCode)
                .compose(this.<BaseBean<List<RequestAttachBean>>>ioToMainTransformer())
                .map(bean -> buildLevel0Items(bean))
                .subscribe(new CommonObserver<List<MultiItemEntity>>() {
                    @Override
                    public void onSuccess(List<MultiItemEntity> body) {
                        getView().showData(body);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }

    // Flattens the response into expandable level-0 items holding their level-1 children.
    private static List<MultiItemEntity> buildLevel0Items(BaseBean bean) throws Exception {
        // The raw BaseBean data is cast to the group list, and the groups keep their order in the
        // result.
        List<RequestAttachBean> levels0Items = (List<RequestAttachBean>) bean.getData();
        List<MultiItemEntity> items = new ArrayList<>();
        for (RequestAttachBean level0Item : levels0Items) {
            RequestAttachLevel0Bean lv0 = new RequestAttachLevel0Bean();
            lv0.setCount(level0Item.getCount());
            lv0.setName(level0Item.getName());
            List levels1Items = level0Item.getList();
            // Each child is cast to RequestAttachLevel1Bean and attached to its group in order.
            // For example, groups A with 3 children and B with 1 give two top-level items holding
            // 3 and 1 sub items.
            for (int i = 0; i < levels1Items.size(); i++) {
                RequestAttachLevel1Bean level1Item = ((RequestAttachLevel1Bean) levels1Items.get(i));
                lv0.addSubItem(level1Item);
            }
            items.add(lv0);
        }
        return items;
    }
}
