/* Stand-in for the NetEase NIM SDK (com.netease.nimlib), which Maven Central does not serve at a usable version: only the members this app calls. */
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

/**
 * Video-call control. Calls are outside this build: no stream is ever drawn, so binding a
 * renderer does nothing and reports success.
 */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param render      the renderer for the account's stream, or null to detach it
     * @param scalingType how the video fills the renderer
     */
    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }

    /**
     * @param render the renderer for the local camera, or null to detach it
     */
    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }
}
