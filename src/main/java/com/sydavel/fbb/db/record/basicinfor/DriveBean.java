package com.sydavel.fbb.db.record.basicinfor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 功能：以行驶证归属为关联的一张表（一对一表关系）
 */

@Entity
public class DriveBean {
    @Id
    private Long id;

    private boolean isDone;

    /**
     * 行驶证归属人
     */
    private String driversLicenseInformation;

    /**
     * 行驶证归属人Code
     */
    private String driversLicenseInformationId;

    /**
     *
     * 车型Name
     */
    private String fakeModel;

    /**
     * 车型Code
     */
    private String fakeModelId;

    /**
     * 发证日期
     */
    private String issueDate;

    @Generated(hash = 596043320)
    public DriveBean(Long id, boolean isDone, String driversLicenseInformation,
            String driversLicenseInformationId, String fakeModel, String fakeModelId,
            String issueDate) {
        this.id = id;
        this.isDone = isDone;
        this.driversLicenseInformation = driversLicenseInformation;
        this.driversLicenseInformationId = driversLicenseInformationId;
        this.fakeModel = fakeModel;
        this.fakeModelId = fakeModelId;
        this.issueDate = issueDate;
    }

    @Generated(hash = 1513944546)
    public DriveBean() {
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

    public String getDriversLicenseInformation() {
        return this.driversLicenseInformation;
    }

    public void setDriversLicenseInformation(String driversLicenseInformation) {
        this.driversLicenseInformation = driversLicenseInformation;
    }

    public String getDriversLicenseInformationId() {
        return this.driversLicenseInformationId;
    }

    public void setDriversLicenseInformationId(String driversLicenseInformationId) {
        this.driversLicenseInformationId = driversLicenseInformationId;
    }

    public String getFakeModel() {
        return this.fakeModel;
    }

    public void setFakeModel(String fakeModel) {
        this.fakeModel = fakeModel;
    }

    public String getFakeModelId() {
        return this.fakeModelId;
    }

    public void setFakeModelId(String fakeModelId) {
        this.fakeModelId = fakeModelId;
    }

    public String getIssueDate() {
        return this.issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    
}
