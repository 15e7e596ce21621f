package com.sydavel.fbb;

/**
 * ButterKnife's copy of the resource ids used in annotations and switches; each points at R.
 */
public final class R2 {
    public static final class id {
        public static final int btn_cal_platform_fee = R.id.btn_cal_platform_fee;
        public static final int et_search = R.id.et_search;
        public static final int fl_operation = R.id.fl_operation;
        public static final int rv_list = R.id.rv_list;
        public static final int stateLayout = R.id.stateLayout;
        public static final int tv_head_extend = R.id.tv_head_extend;
        public static final int tv_search = R.id.tv_search;
    }
}
