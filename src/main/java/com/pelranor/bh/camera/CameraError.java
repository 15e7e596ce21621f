package com.pelranor.bh.camera;

/**
 * A camera failure reported through OnCameraListener.onCameraError.
 */
public class CameraError extends Exception {

    public CameraError(String message, Throwable cause) {
        super(message, cause);
    }
}
