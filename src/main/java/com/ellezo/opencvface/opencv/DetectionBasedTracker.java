/*
 * Wraps a native detector behind an opaque handle. The constructor stores the handle that
 * nativeCreateObject returns, and setFaceSize and detect pass it to native code together with the
 * native addresses of the OpenCV Mats.
 */
package com.ellezo.opencvface.opencv;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;

public class DetectionBasedTracker {
    private long nativeObj = 0;

    public DetectionBasedTracker(String filePath, int a) {
        nativeObj = nativeCreateObject(filePath, a);
    }


    public void setFaceSize(int size) {
        nativeSetFaceSize(nativeObj, size);
    }

    public void detect(Mat frame, MatOfRect matOfRect) {
        nativeDetect(nativeObj, frame.getNativeObjAddr(), matOfRect.getNativeObjAddr());
    }

    private static native long nativeCreateObject(String filePath, int a);

    private static native void nativeDetect(long nativeObj, long frameAddr, long mogRectAddr);

    private static native void nativeSetFaceSize(long nativeObj, int size);
}
