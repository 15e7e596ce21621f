/*
 * Task node type: a display name and its code, both public strings.
 */
package com.sydavel.fbb.bean.order;

public class TaskType {
    public String taskTypeName;//节点名称
    public String taskTypeCode;//节点代码
}
