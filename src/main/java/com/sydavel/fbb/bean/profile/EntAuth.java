package com.sydavel.fbb.bean.profile;

/**
 * description:企业授权的实体
 */
public class EntAuth {
    /**
     * 授权企业名称
     */
    public String enterpriseNm;

    /**
     * 授权内容
     */
    public String authName;

    /**
     * 授权使用说明
     */
    public String remark;

    /**
     * 企业授权API_id
     */
    public String enterpriseAuthId;
    /**
     * 状态
     */
    public int status;
}
