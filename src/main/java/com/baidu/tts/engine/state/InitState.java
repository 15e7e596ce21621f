/*
 * Models the engine before initialization. Lifecycle and parameter calls report the uninitialized
 * error through the engine. Volume, pitch and the integer parameter are instead written straight
 * into the engine's stored voice parameters. Calling getError runs the engine's initialization and
 * moves the engine to its ready state on success.
 */
package com.baidu.tts.engine.state;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.component.frontend.param.voice.VoiceParams;
import com.baidu.tts.enums.ErrorCode;
import com.baidu.tts.model.ParamQuery;
import com.baidu.tts.model.TtsRequest;

public class InitState extends TtsState {

    public InitState(TtsEngine engine) {
        super(engine);
    }

    @Override
    public void start() {
        engine.reportUninitialized();
    }

    @Override
    public void pause() {
        engine.reportUninitialized();
    }

    @Override
    public void resume() {
        engine.reportUninitialized();
    }

    /**
     * Stopping an engine that is not initialized does nothing, unlike the other lifecycle calls,
     * which report an error.
     */
    @Override
    public void stop() {

    }

    @Override
    public void setParam(TtsRequest param) {
        engine.reportUninitialized();
    }

    @Override
    public void unsetParam(TtsRequest param) {
        engine.reportUninitialized();
    }

    @Override
    public int getParam(ParamQuery param) {
        return engine.reportUninitialized();
    }

    @Override
    public int adjustVolumeAndPitch(float volumePercent, float f1) {
        // Stores volume and pitch in the engine's parameters rather than in a controller, and
        // always returns 0.
        VoiceParams specialParams = engine.getParams().getVoiceParams();

        specialParams.setVolume(volumePercent);
        specialParams.setPitch(f1);

        return 0;
    }

    @Override
    public int applyIntParam(int intParam) {
        VoiceParams specialParams = engine.getParams().getVoiceParams();
        specialParams.setIntParam(intParam);
        return 0;
    }

    @Override
    public TtsError getError() {
        TtsError ttsError = engine.initialize();
        if (ttsError != null) {
            ErrorCode errorCode = ttsError.getErrorCode();
            if (errorCode != null) {
                ErrorCode.Category category = errorCode.getCategory();
                // An error in the MIX_ERROR category still moves the engine to ready. Any other
                // error leaves it in this state, so a later getError call tries initialization
                // again.
                if (ErrorCode.Category.MIX_ERROR.equals(category)) {
                    setState(engine.getReadyState());
                }
            }
        } else {
            setState(engine.getReadyState());
        }

        return ttsError;
    }
}
