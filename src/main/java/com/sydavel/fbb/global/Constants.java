package com.sydavel.fbb.global;

import android.os.Environment;

/**
 * 常量定义
 */

public interface Constants {
    /**
     * A compile-time constant passed to the LogUtils log switch by initLog at startup.
     */
    boolean printLog = false;
    String TOUKEN_OUT_ACTION = "com.sydavel.action.TOKENOUT";

    int REFRESH_TIME = 10;  //限制时间

    //点选项 code
    String CODE_YES = "0";
    /**
     * Yes is "0" and no is "1"; these are string codes, not booleans.
     */
    String CODE_NO = "1";
    //点选项 name
    String NAME_YES = "是";
    String NAME_NO = "否";

    //意向金 点选项 code
    String CAN_EDIT = "1";      //可编辑
    String CAN_NOT_EDIT = "2";   //不可编辑

    //联系人规则bean
    String CONTACTS_TIME = "contacts_time";
    //通话记录规则bean
    String CALL_LOG_TIME = "call_log_time";
    //短息规则bean
    String SMS_TIME = "sms_time";


    //统计数据 消息类型
    String MSG_TYPES = "msgTypes";


    String CODE_BANK_TYPE_WEIZHONG1 = "1";      //微众1
    String CODE_BANK_TYPE_WEIZHONG2 = "2";      //微众2
    String CODE_BANK_TYPE_GONGHANG = "3";      //工行
    String CODE_BANK_TYPE_ZHONGGUANCUN = "4";      //中关村
    String CODE_BANK_TYPE_JIANGSU = "5";      //江苏

    //产品 code
    String PRODUCT_TYPE_CAR300 = "1";      //300车贷
    String PRODUCT_TYPE_OTHER = "2";      //300以外产品

    //门店类型 code
    String CODE_VEHICLE_NET = "21";
    String CODE_VEHICLE_PASSENGER = "22";
    String CODE_VEHICLE_BUSINESS = "23";
    String CODE_VEHICLE_XIAOJU = "24";
    /**
     * The commercial store type is "12", outside the 21 to 24 run above.
     */
    String CODE_VEHICLE_COMMERCIAL = "12";

    //app 附件业务类型
    interface AttachmentType {
        /**
         * An int, unlike the string codes elsewhere in this file.
         */
        int LOAN_TYPE = 1;       //贷款专用类型 hard code
    }
    //车辆类型
    String CODE_VEHICLE_TYPE_NEW_CAR = "1";
    String CODE_VEHICLE_TYPE_SECOND_CAR = "2";

    //出租方式
    String CODE_RENT_TYPE_DIRECT = "1";		//直租
    String CODE_RENT_TYPE_LEASEBACK = "2";		//回租
    String CODE_RENT_TYPE_TEMP_PURCHASE = "3";		//临采
    String NAME_RENT_TYPE_DIRECT = "直租";		//直租
    String NAME_RENT_TYPE_LEASEBACK = "回租";		//回租
    String NAME_RENT_TYPE_TEMP_PURCHASE = "临采";		//临采

    //图片压缩路径
    String IMAGE_SAVE_PATH = Environment.getExternalStorageDirectory().toString() + "/demo/fbb/image/";
    //视频路径
    String FILE_SAVE_PATH = Environment.getExternalStorageDirectory().toString() + "/demo/fbb/";

    //用户协议
    String USER_AGREEMENT_URL = FbbApplication.getWebBaseUrl() + "/agreementB.html";
}
