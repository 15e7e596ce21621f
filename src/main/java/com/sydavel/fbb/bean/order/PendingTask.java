package com.sydavel.fbb.bean.order;

/**
 * Plain holder with public fields; every value, the creation time included, stays a string.
 */
public class PendingTask {
    public String taskId;//任务ID
    public String taskName;//任务名称
    public String customerName;//客户名称
    public String applyState;//申请状态
    public String taskCreateTime;//任务创建时间
    public String applyNo;//申请编号
    public String linkUrl;//任务链接
}
