package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 二手车放款方式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface LoanModeSecond {
    /**
     * Int codes 0 to 2. Here 2 means approval, while in LoanModeNew 2 means invoice.
     */
    int MORTGAGE_AFTER = 0; //抵押审批后
    int TRANSFTER_AFTER = 1;//过户后
    int APPROVAL_AFTER = 2;//批文取得后
}
