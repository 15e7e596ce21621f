package com.sydavel.fbb.db.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 记录审批信息
 */

@Entity
public class ApprovalMessage {

    private String approvalContent;
    private String processState;
    private String approvalType;
    private String submitter;
    private String operateTime;
    @Id
    private Long id;
    private boolean isDone;

    @Generated(hash = 177066712)
    public ApprovalMessage(Long id, boolean isDone, String approvalContent, String processState,
							String approvalType, String submitter, String operateTime) {
        this.id = id;
        this.isDone = isDone;
        this.approvalContent = approvalContent;
        this.processState = processState;
        this.approvalType = approvalType;
        this.submitter = submitter;
        this.operateTime = operateTime;
    }

    @Generated(hash = 1110821769)
    public ApprovalMessage() {
    }

    public String getApprovalContent() {
        return approvalContent;
    }

    public void setApprovalContent(String approvalContent) {
        this.approvalContent = approvalContent;
    }

    public String getProcessState() {
        return processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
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

}
