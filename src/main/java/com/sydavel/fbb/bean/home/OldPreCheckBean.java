/*
 * Gathers fourteen values into one Serializable object: business mode text and code, a
 * PreCheckBankEvent and a PreCheckIdEvent, three UrlImageBean images, a phone number and three id
 * and name pairs. Java serialization writes the whole object graph, so writing an instance
 * succeeds only when every non-null referenced event and image object is itself Serializable;
 * otherwise ObjectOutputStream throws NotSerializableException. Setters return void, unlike
 * BusinessModeBean's chained setters, and nothing checks the values.
 */
package com.sydavel.fbb.bean.home;

import com.sydavel.fbb.bean.UrlImageBean;
import com.sydavel.fbb.bus.event.PreCheckBankEvent;
import com.sydavel.fbb.bus.event.PreCheckIdEvent;

import java.io.Serializable;

/**
 * 旧版预审批
 */
public class OldPreCheckBean implements Serializable {
    /**
     * The explicit serialVersionUID keeps serialized copies readable across compatible changes;
     * changing it makes earlier copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1563487750986016498L;
    private String businessMode;
    private String businessModeCode;
    private PreCheckBankEvent bankEvent;
    private PreCheckIdEvent idEvent;
    /**
     * The three image fields are held by reference, so later changes made through the same
     * UrlImageBean object show up here too.
     */
    private UrlImageBean idFrontUrlBean;
    private UrlImageBean idBackUrlBean;
    private UrlImageBean bankUrlBean;
    private String phoneNum;
    /**
     * Each id field here has a matching name field set separately; keeping a pair consistent is up
     * to the caller.
     */
    private String cartypeId;
    private String cartypeName;
    private String carFuncId;
    private String carFuncName;
    private String proTypecId;
    private String proTypeName;

    public String getBusinessModeCode() {
        return businessModeCode;
    }

    public void setBusinessModeCode(String businessModeCode) {
        this.businessModeCode = businessModeCode;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public PreCheckBankEvent getBankEvent() {
        return bankEvent;
    }

    public void setBankEvent(PreCheckBankEvent bankEvent) {
        this.bankEvent = bankEvent;
    }

    public PreCheckIdEvent getIdEvent() {
        return idEvent;
    }

    public void setIdEvent(PreCheckIdEvent idEvent) {
        this.idEvent = idEvent;
    }

    public UrlImageBean getIdFrontUrlBean() {
        return idFrontUrlBean;
    }

    public void setIdFrontUrlBean(UrlImageBean idFrontUrlBean) {
        this.idFrontUrlBean = idFrontUrlBean;
    }

    public UrlImageBean getIdBackUrlBean() {
        return idBackUrlBean;
    }

    public void setIdBackUrlBean(UrlImageBean idBackUrlBean) {
        this.idBackUrlBean = idBackUrlBean;
    }

    public UrlImageBean getBankUrlBean() {
        return bankUrlBean;
    }

    public void setBankUrlBean(UrlImageBean bankUrlBean) {
        this.bankUrlBean = bankUrlBean;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCartypeId() {
        return cartypeId;
    }

    public void setCartypeId(String cartypeId) {
        this.cartypeId = cartypeId;
    }

    public String getCartypeName() {
        return cartypeName;
    }

    public void setCartypeName(String cartypeName) {
        this.cartypeName = cartypeName;
    }

    public String getCarFuncId() {
        return carFuncId;
    }

    public void setCarFuncId(String carFuncId) {
        this.carFuncId = carFuncId;
    }

    public String getCarFuncName() {
        return carFuncName;
    }

    public void setCarFuncName(String carFuncName) {
        this.carFuncName = carFuncName;
    }

    /**
     * The accessor keeps the field's spelling proTypecId, so property-name lookups must use that
     * exact spelling.
     */
    public String getProTypecId() {
        return proTypecId;
    }

    public void setProTypecId(String proTypecId) {
        this.proTypecId = proTypecId;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }
}
