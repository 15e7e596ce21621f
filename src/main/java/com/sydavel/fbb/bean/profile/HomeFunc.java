/*
 * List entry with public mutable fields. getItemType reports the type field so that a multi-type
 * adapter can choose a layout for each item.
 */
package com.sydavel.fbb.bean.profile;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFunc implements MultiItemEntity {
    /**
     * 功能类型
     */
    public static final int HOME_FUNC = 0;

    /**
     * 头部
     */
    public static final int HOME_HEAD = 1;

    /**
     * 是否开放
     */
    public boolean isEnabled;

    /**
     * 功能图标
     */
    public String resId;

    /**
     * 功能描述
     */
    public String content;

    /**
     * 消息数量
     */
    public String count;

    /**
     * 埋点事件
     */
    public String event;

    /**
     * 功能路由Url
     */
    public String routeUrl;

    /**
     * 类型
     */
    public int type;

    /**
     * Returns type as stored. HOME_FUNC (0) and HOME_HEAD (1) are the intended values, but nothing
     * prevents other numbers.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
