package com.sydavel.fbb.global;

/**
 * GPS设备的状态
 */

public interface GpsState {
    /**
     * Status codes are strings, not ints, so compare them with equals.
     */
    String UNDISTRIBUTED = "1001";//待分配
    String DISTRIBUTED = "1002";//已分配
    String INSTALLED_TO_CHECK = "1003";//待查验
    String INSTALL_SUCCESS = "1004";//安装完成
    String INSTALL_FAIL = "1005";//安装失败
    String DISTRIBUTE_FAIL = "1006";//分配失败
    String CANCELLED = "1007";//已作废
}
