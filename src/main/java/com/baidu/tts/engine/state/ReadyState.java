/*
 * Models the initialized engine: every lifecycle and parameter call is forwarded to the engine's
 * controller-backed methods, and getError reports no error.
 */
package com.baidu.tts.engine.state;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.model.ParamQuery;
import com.baidu.tts.model.TtsRequest;

public class ReadyState extends TtsState {

    public ReadyState(TtsEngine engine) {
        super(engine);
    }

    @Override
    public void start() {
        engine.doStart();
    }

    @Override
    public void pause() {
        engine.doPause();
    }

    @Override
    public void resume() {
        engine.doResume();
    }

    @Override
    public void stop() {
        // Stop tears down the controller session, authentication, resources and parameters, so the
        // engine returns to its initial state and needs getError again before the next start.
        engine.doStop();
        setState(engine.getInitState());
    }

    @Override
    public void setParam(TtsRequest param) {
        engine.applyParam(param);
    }

    @Override
    public void unsetParam(TtsRequest param) {
        engine.removeParam(param);
    }

    @Override
    public int getParam(ParamQuery param) {
        return engine.queryParam(param);
    }

    @Override
    public int adjustVolumeAndPitch(float volumePercent, float f1) {
        return engine.setVolumeAndPitch(volumePercent, f1);
    }

    @Override
    public int applyIntParam(int intParam) {
        return engine.setIntParam(intParam);
    }

    @Override
    public TtsError getError() {
        return null;
    }
}
