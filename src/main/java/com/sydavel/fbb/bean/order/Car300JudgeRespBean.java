/*
 * Serializable result pairing a frame-number flag with an assessment fee, both kept as strings.
 * Setters return this for chaining.
 */
package com.sydavel.fbb.bean.order;

import java.io.Serializable;

/**
 * 车300的检测费和标识
 */

public class Car300JudgeRespBean implements Serializable {

    /**
     * Explicit version id; changing it makes results serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -7193164121091874812L;

    private String carFrameNumber; //车架号标识
    private String assessmentFee; //车300的检测费

    public String getCarFrameNumber() {
        return carFrameNumber;
    }

    public Car300JudgeRespBean setCarFrameNumber(String carFrameNumber) {
        this.carFrameNumber = carFrameNumber;
        return this;
    }

    public String getAssessmentFee() {
        return assessmentFee;
    }

    public Car300JudgeRespBean setAssessmentFee(String assessmentFee) {
        this.assessmentFee = assessmentFee;
        return this;
    }
}
