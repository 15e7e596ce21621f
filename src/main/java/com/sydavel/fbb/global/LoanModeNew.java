package com.sydavel.fbb.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新车放款方式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface LoanModeNew {
    /**
     * Int codes 0 to 3. The same numbers mean different modes in LoanModeSecond, so keep the two
     * apart.
     */
    int MORTGAGE_AFTER = 0; //货到抵押审批后
    int CAR_LICENCE_AFTER = 1; //牌证取得后
    int INVOICE_AFTER = 2; //发票取得后
    int APPROVAL_AFTER = 3; //批文取得后
}
