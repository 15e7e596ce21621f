/* Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which Maven Central does not serve: only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Scanner view. A camera is a device, so here the camera and spotting calls only keep their
 * state; decoded text reaches the delegate through {@link #onPostParseData(String)}, which the host
 * calls in place of the camera pipeline.
 */
public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    protected boolean mCameraOpen;
    protected boolean mSpotAble;
    protected boolean mScanRectShown;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Opens the camera preview; nothing is recognised until spotting starts.
     */
    public void startCamera() {
        mCameraOpen = true;
    }

    /**
     * Closes the preview and stops spotting.
     */
    public void stopCamera() {
        mSpotAble = false;
        mScanRectShown = false;
        mCameraOpen = false;
    }

    /**
     * Starts recognising (opening the camera if needed); one result is delivered, then spotting
     * stops until this is called again.
     */
    public void startSpot() {
        if (!mCameraOpen) {
            startCamera();
        }
        mSpotAble = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanRectShown = true;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Hands a decoded text to the delegate if spotting is on; empty text is ignored.
     *
     * @return whether the delegate got the text
     */
    public boolean onPostParseData(String result) {
        if (!mSpotAble || mDelegate == null || TextUtils.isEmpty(result)) {
            return false;
        }
        mSpotAble = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }
}
