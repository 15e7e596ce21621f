package com.obtedor.lib.recorder;

/**
 * An encoder that writes a recording; VideoRecorderUtil stops it when the recording time is up.
 */
public abstract class BaseVideoEncoder {

    /**
     * Ends the recording and closes its output.
     */
    public abstract void stop();
}
