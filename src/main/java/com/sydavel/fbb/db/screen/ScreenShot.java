package com.sydavel.fbb.db.screen;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 截屏记录：每个用户一条，截屏发生的页面与时间以json存储
 */
@Entity
public class ScreenShot {
    @Id
    private Long userId;
    private String phoneNum;
    private String userName;
    @Convert(columnType = String.class, converter = PageListConvert.class)
    private List<PageLog> pageLogs;

    @Generated
    public ScreenShot(Long userId, String phoneNum, String userName, List<PageLog> pageLogs) {
        this.userId = userId;
        this.phoneNum = phoneNum;
        this.userName = userName;
        this.pageLogs = pageLogs;
    }

    @Generated
    public ScreenShot() {
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<PageLog> getPageLogs() {
        return this.pageLogs;
    }

    public void setPageLogs(List<PageLog> pageLogs) {
        this.pageLogs = pageLogs;
    }
}
