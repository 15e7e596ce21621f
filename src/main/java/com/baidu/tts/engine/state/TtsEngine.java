/*
 * Implements the public TTS interface as a state machine: each call is forwarded to the current
 * state object, which either rejects it, stores values, or calls back into this engine's
 * package-private operations. Two state instances are created once, swapped by setState, and the
 * engine starts in the initial state. Initialization verifies resources and builds a synthesizer
 * builder and config for the chosen mode. It wires these, a front end and the parameters into an
 * engine controller that start, pause, resume and parameter calls then reach. Errors go to the
 * listener as events, or are thrown when no listener is set.
 */
package com.baidu.tts.engine.state;

import android.content.Context;

import com.baidu.tts.aop.tts.ITts;
import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.aop.ttslistener.TtsListener;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.auth.AuthManager;
import com.baidu.tts.component.frontend.core.DefaultFrontEnd;
import com.baidu.tts.component.frontend.core.FrontEnd;
import com.baidu.tts.component.frontend.param.voice.VoiceParams;
import com.baidu.tts.component.synth.SynthesizerFactory;
import com.baidu.tts.component.synth.impl.SynthesizerBuilder;
import com.baidu.tts.config.SpeechConfig;
import com.baidu.tts.control.engine.ControllerConfig;
import com.baidu.tts.control.engine.EngineController;
import com.baidu.tts.core.error.ErrorFactory;
import com.baidu.tts.core.resource.ResourceManager;
import com.baidu.tts.enums.EngineType;
import com.baidu.tts.enums.ErrorCode;
import com.baidu.tts.enums.OptionKey;
import com.baidu.tts.enums.TtsMode;
import com.baidu.tts.model.ParamQuery;
import com.baidu.tts.model.TtsEvent;
import com.baidu.tts.model.TtsParams;
import com.baidu.tts.model.TtsRequest;

public class TtsEngine implements ITts {

    private TtsListener listener;

    private TtsMode mode;

    /**
     * Shared parameter store; it is replaced with a fresh instance on every stop, so values set
     * before a stop are discarded.
     */
    private TtsParams params = new TtsParams();

    private InitState initState = new InitState(this);

    private ReadyState readyState = new ReadyState(this);

    /**
     * Current state; volatile so a transition made on one thread is seen by calls on another.
     */
    private volatile TtsState state = initState;

    /**
     * Created by initialize; the do* methods and parameter forwarding use it without a null check
     * and are only called from the ready state.
     */
    private EngineController synthesizer;

    @Override
    public TtsError getError() {
        return state.getError();
    }

    @Override
    public void start() {
        state.start();
    }

    @Override
    public void pause() {
        state.pause();
    }

    @Override
    public void resume() {
        state.resume();
    }

    @Override
    public void stop() {
        state.stop();
    }

    @Override
    public void applyListener(TtsListener listener) {
        state.applyListener(listener);
    }

    public TtsListener getListener() {
        return state.getListener();
    }

    @Override
    public void setContext(Context context) {
        state.setContext(context);
    }

    @Override
    public void applyMode(TtsMode mode) {
        state.applyMode(mode);
    }

    public TtsMode getMode() {
        return state.getMode();
    }

    @Override
    public AuthInfo getAuthInfo(TtsMode mode) {
        return state.getAuthInfo(mode);
    }

    @Override
    public int getOption(OptionKey key, String value) {
        return state.getOption(key, value);
    }

    @Override
    public void setParam(TtsRequest param) {
        state.setParam(param);
    }

    @Override
    public void unsetParam(TtsRequest param) {
        state.unsetParam(param);
    }

    @Override
    public int getParam(ParamQuery param) {
        return state.getParam(param);
    }

    @Override
    public int adjustVolumeAndPitch(float volumePercent, float f1) {
        return state.adjustVolumeAndPitch(volumePercent, f1);
    }

    @Override
    public int applyIntParam(int intParam) {
        return state.applyIntParam(intParam);
    }

    /**
     * Routed through the state, which in both states returns the same stored params field.
     */
    public TtsParams getParams() {
        return state.getParams();
    }

    void setState(TtsState state) {
        this.state = state;
    }

    public InitState getInitState() {
        return initState;
    }

    public ReadyState getReadyState() {
        return readyState;
    }

    TtsError initialize() {
        // A missing mode falls back to ONLINE, and a null params object is replaced before its
        // configs are read.
        if (mode == null) {
            mode = TtsMode.ONLINE;
        }
        if (params == null) {
            params = new TtsParams();
        }

        // A resource verification failure is returned before any synthesizer is built.
        TtsError t = ResourceManager.getInstance().verify();
        if (t != null) {
            return t;
        }

        SynthesizerBuilder builder = null;
        SpeechConfig speechConfig = null;
        // 构建合成器
        switch (mode) {
            case ONLINE:
                builder = SynthesizerFactory.getInstance().create(EngineType.ONLINE);
                speechConfig = params.getOnlineConfig();
                break;
            case OFFLINE:
                builder = SynthesizerFactory.getInstance().create(EngineType.OFFLINE);
                speechConfig = params.getOfflineConfig();
                break;
            case MIX:
                builder = SynthesizerFactory.getInstance().create(EngineType.MIX);
                speechConfig = params.getMixConfig();
                break;
        }
        // A factory that returns no builder for the engine type, or a null mode-specific config,
        // yields TTS_UNINITIAL.
        if (null == builder || null == speechConfig) {
            return ErrorFactory.getInstance().createError(ErrorCode.TTS_UNINITIAL);
        }
        builder.setConfig(speechConfig);
        // 构建前端
        FrontEnd frontEnd = new DefaultFrontEnd();
        // 给前端设置资源配置
        frontEnd.setResource(params.getFrontEndConfig());
        // 构建控制器
        synthesizer = new EngineController();
        // 配置控制器参数
        ControllerConfig controllerConfig = new ControllerConfig(builder, frontEnd, params);
        // 给控制器设置参数
        synthesizer.setConfig(controllerConfig);
        // 设置控制器回调
        if (listener != null) {
            // A listener set before initialization is passed on here; later changes reach the
            // controller through setListener.
            synthesizer.setListener(listener);
        }
        // The controller's own initialization result becomes this method's result; null means
        // success.
        t = synthesizer.initialize();

        return t;
    }

    void doStart() {
        synthesizer.start();
    }

    void doPause() {
        synthesizer.pause();
    }

    void doResume() {
        synthesizer.resume();
    }

    void doStop() {
        // Stops the controller first; the reference itself is kept until the next initialize
        // replaces it.
        synthesizer.stop();
        // 清空认证记录
        AuthManager.getInstance().clear();
        // 销毁所有资源
        ResourceManager.getInstance().release();
        // 清空参数记录
        params = new TtsParams();
    }

    void setListener(TtsListener listener) {
        // Null and the already-set listener are ignored; a new listener also replaces the one on
        // an existing controller.
        if (listener != null && listener != this.listener) {
            this.listener = listener;
            if (synthesizer != null) {
                synthesizer.setListener(this.listener);
            }
        }
    }

    TtsListener peekListener() {
        return listener;
    }

    void initContext(Context context) {
        ResourceManager.getInstance().setContext(context);
    }

    void setMode(TtsMode mode) {
        this.mode = mode;
    }

    TtsMode peekMode() {
        return mode;
    }

    AuthInfo authenticate(TtsMode mode) {
        return AuthManager.getInstance().authenticate(mode, params);
    }

    int queryOption(OptionKey key, String value) {
        if (params != null) {
            // Forwards key and value to params.setOption and returns its result, or 0 when params
            // is null.
            return params.setOption(key, value);
        }
        return 0;
    }

    void applyParam(TtsRequest param) {
        synthesizer.apply(param);
    }

    void removeParam(TtsRequest param) {
        synthesizer.remove(param);
    }

    int queryParam(ParamQuery param) {
        return synthesizer.query(param);
    }

    TtsParams peekParams() {
        return params;
    }

    int setVolumeAndPitch(float f, float f2) {
        return synthesizer.setVolumeAndPitch(f, f2);
    }

    int setIntParam(int intParam) {
        int result = -1;
        try {
            ControllerConfig controller = synthesizer.getConfig();
            VoiceParams specialParams = controller.getVoiceParams();
            // On success the result is whatever the voice params report for the value.
            result = specialParams.setIntParam(intParam);
        } catch (Exception e) {
            // any failure is reported as -1
        }

        return result;
    }

    /**
     * Rejects a call made before initialization. With a listener, the TTS_UNINITIAL error is
     * delivered as an event and -1 is returned. Without one, an IllegalStateException carrying the
     * error description is thrown instead.
     */
    public int reportUninitialized() {
        if (listener != null) {
            reportError(ErrorFactory.getInstance().createError(ErrorCode.TTS_UNINITIAL));
        } else {
            throw new IllegalStateException(ErrorCode.TTS_UNINITIAL.getDescription());
        }
        return -1;
    }

    public void reportError(TtsError ttsError) {
        dispatch(TtsEvent.fromError(ttsError));
    }

    public void dispatch(TtsEvent statusEvent) {
        // Events are dropped silently when no listener is registered.
        if (listener != null) {
            listener.onEvent(statusEvent);
        }
    }

    public boolean isReady() {
        // Identity comparison works because the ready state is a single instance created with the
        // engine.
        return readyState == state;
    }
}
