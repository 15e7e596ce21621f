/*
 * Base for the engine's states, holding the calls that behave the same in every state. Listener,
 * context, mode, authentication, option and params calls are forwarded to the owning engine
 * whether or not it is initialized.
 */
package com.baidu.tts.engine.state;

import android.content.Context;

import com.baidu.tts.aop.tts.ITts;
import com.baidu.tts.aop.ttslistener.TtsListener;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.enums.OptionKey;
import com.baidu.tts.enums.TtsMode;
import com.baidu.tts.model.TtsParams;

public abstract class TtsState implements ITts {

    /**
     * The owning engine; states hold no data of their own, so all values live on the engine.
     */
    protected TtsEngine engine;

    public TtsState(TtsEngine engine) {
        this.engine = engine;
    }

    @Override
    public void applyListener(TtsListener listener) {
        engine.setListener(listener);
    }

    public TtsListener getListener() {
        return engine.peekListener();
    }

    @Override
    public void setContext(Context context) {
        engine.initContext(context);
    }

    @Override
    public void applyMode(TtsMode mode) {
        engine.setMode(mode);
    }

    public TtsMode getMode() {
        return engine.peekMode();
    }

    @Override
    public AuthInfo getAuthInfo(TtsMode mode) {
        return engine.authenticate(mode);
    }

    @Override
    public int getOption(OptionKey key, String value) {
        return engine.queryOption(key, value);
    }

    public TtsParams getParams() {
        return engine.peekParams();
    }

    /**
     * Subclasses switch the engine's current state through this; the change applies to the next
     * call the engine forwards.
     */
    public void setState(TtsState state) {
        engine.setState(state);
    }
}
