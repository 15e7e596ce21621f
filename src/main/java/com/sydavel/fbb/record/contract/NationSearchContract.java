/*
 * Pairs a view with a presenter that fetches nations, which the view receives as CarCategory
 * entries, or an error code and message.
 */
package com.sydavel.fbb.record.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarCategory;

import java.util.List;

public interface NationSearchContract {
    interface Presenter extends BasePresenter<View> {
        void fetchNations();
    }

    interface View {
        void showError(int code, String msg);
        void showNations(List<CarCategory> carCategories);
    }
}
