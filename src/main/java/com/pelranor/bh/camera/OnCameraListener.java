package com.pelranor.bh.camera;

/**
 * Camera preview data listener
 */
public interface OnCameraListener {

	/**
	 * Camera preview callback function.
	 * 
	 * @param frameData
	 *            preview data.
	 */
	void onPreviewFrame(byte[] frameData);

	/**
	 * Occurs on a camera error.
	 * 
	 * @param error
	 *            the error.
	 */
	void onCameraError(final CameraError error);

}
