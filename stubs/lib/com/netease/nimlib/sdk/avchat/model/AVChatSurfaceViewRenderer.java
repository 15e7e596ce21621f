/* Stand-in for the NetEase NIM SDK (com.netease.nimlib), which Maven Central does not serve at a usable version: only the members this app calls. */
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Surface a video stream is drawn into; no stream reaches it here.
 */
public class AVChatSurfaceViewRenderer extends SurfaceView {
    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }
}
