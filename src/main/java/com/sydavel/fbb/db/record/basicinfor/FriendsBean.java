package com.sydavel.fbb.db.record.basicinfor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 功能：一张关于互访人为关联的表
 */

@Entity
public class FriendsBean {
    @Id
    private Long id;

    private boolean isDone;

    /**
     * 用户对互访人联系方式一姓名
     */
    private String firstFullName;

    /**
     * 用户对互访人联系方式一手机号
     */
    private String firstPhoneNumber;

    /**
     * 用户对互访人联系方式二姓名
     */
    private String secondFullName;

    /**
     * 用户对互访人联系方式二手机号
     */
    private String secondPhoneNumber;

    /**
     * 用户对互访人联系方式一身份证号
     */
    private String firstFullId;

    /**
     * 用户对互访人联系方式二身份证号
     */
    private String secondFullId;

    /**
     * 联系人与承租人关系一code
     */
    private String firstIndvAndLesseeRelaCode;

    /**
     * 联系人与承租人关系一name
     */
    private String firstIndvAndLesseeRelaName;

    /**
     * 联系人与承租人关系二code
     */
    private String secondIndvAndLesseeRelaCode;

    /**
     * 联系人与承租人关系二name
     */
    private String secondIndvAndLesseeRelaName;

    @Generated(hash = 2015705146)
    public FriendsBean(Long id, boolean isDone, String firstFullName,
            String firstPhoneNumber, String secondFullName, String secondPhoneNumber,
            String firstFullId, String secondFullId, String firstIndvAndLesseeRelaCode,
            String firstIndvAndLesseeRelaName, String secondIndvAndLesseeRelaCode,
            String secondIndvAndLesseeRelaName) {
        this.id = id;
        this.isDone = isDone;
        this.firstFullName = firstFullName;
        this.firstPhoneNumber = firstPhoneNumber;
        this.secondFullName = secondFullName;
        this.secondPhoneNumber = secondPhoneNumber;
        this.firstFullId = firstFullId;
        this.secondFullId = secondFullId;
        this.firstIndvAndLesseeRelaCode = firstIndvAndLesseeRelaCode;
        this.firstIndvAndLesseeRelaName = firstIndvAndLesseeRelaName;
        this.secondIndvAndLesseeRelaCode = secondIndvAndLesseeRelaCode;
        this.secondIndvAndLesseeRelaName = secondIndvAndLesseeRelaName;
    }

    @Generated(hash = 2043992465)
    public FriendsBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public String getFirstFullName() {
        return this.firstFullName;
    }

    public void setFirstFullName(String firstFullName) {
        this.firstFullName = firstFullName;
    }

    public String getFirstPhoneNumber() {
        return this.firstPhoneNumber;
    }

    public void setFirstPhoneNumber(String firstPhoneNumber) {
        this.firstPhoneNumber = firstPhoneNumber;
    }

    public String getSecondFullName() {
        return this.secondFullName;
    }

    public void setSecondFullName(String secondFullName) {
        this.secondFullName = secondFullName;
    }

    public String getSecondPhoneNumber() {
        return this.secondPhoneNumber;
    }

    public void setSecondPhoneNumber(String secondPhoneNumber) {
        this.secondPhoneNumber = secondPhoneNumber;
    }

    public String getFirstFullId() {
        return this.firstFullId;
    }

    public void setFirstFullId(String firstFullId) {
        this.firstFullId = firstFullId;
    }

    public String getSecondFullId() {
        return this.secondFullId;
    }

    public void setSecondFullId(String secondFullId) {
        this.secondFullId = secondFullId;
    }

    public String getFirstIndvAndLesseeRelaCode() {
        return this.firstIndvAndLesseeRelaCode;
    }

    public void setFirstIndvAndLesseeRelaCode(String firstIndvAndLesseeRelaCode) {
        this.firstIndvAndLesseeRelaCode = firstIndvAndLesseeRelaCode;
    }

    public String getFirstIndvAndLesseeRelaName() {
        return this.firstIndvAndLesseeRelaName;
    }

    public void setFirstIndvAndLesseeRelaName(String firstIndvAndLesseeRelaName) {
        this.firstIndvAndLesseeRelaName = firstIndvAndLesseeRelaName;
    }

    public String getSecondIndvAndLesseeRelaCode() {
        return this.secondIndvAndLesseeRelaCode;
    }

    public void setSecondIndvAndLesseeRelaCode(String secondIndvAndLesseeRelaCode) {
        this.secondIndvAndLesseeRelaCode = secondIndvAndLesseeRelaCode;
    }

    public String getSecondIndvAndLesseeRelaName() {
        return this.secondIndvAndLesseeRelaName;
    }

    public void setSecondIndvAndLesseeRelaName(String secondIndvAndLesseeRelaName) {
        this.secondIndvAndLesseeRelaName = secondIndvAndLesseeRelaName;
    }

    
}
