/*
 * Button for requesting a verification code. Once started, it disables itself, counts down 60
 * seconds, and then restores its default text and color. When a code type is set, the start time
 * in epoch seconds is saved through SpUtils under that key, so a new button given the same key
 * resumes the remaining countdown. The countdown is an RxJava interval whose ticks update the view
 * on the main thread; end and window detachment dispose it.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zalvinia.common_lib.util.SpUtils;
import com.sydavel.fbb.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时按钮
 */

public class TimerButton extends AppCompatButton {
  public static final String LOGIN_CODE_TIME="login_code_time";
  public static final String REGISTER_CODE_TIME="register_code_time";
  /**
   * Countdown length in seconds.
   */
  private static final long COUNT = 60;

  private String defText = "获取验证码";
  private int defTextColor = Color.parseColor("#3B77C3");
  private int countColor = Color.parseColor("#808080");

  private Disposable subscribe;
  private String codeType;

  public TimerButton(Context context) {
    super(context);
    init();
  }

  public TimerButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttr(context, attrs);
    init();
  }

  public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttr(context, attrs);
    init();
  }

  private void initAttr(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimerButton);
    // Index 1 gives the idle text, index 2 the idle color and index 0 the color while counting.
    // Missing values keep the defaults above.
    String text = ta.getString(1);
    if (text != null) defText = text;
    defTextColor = ta.getColor(2, defTextColor);
    countColor = ta.getColor(0, countColor);
    ta.recycle();
  }

  private void init() {
    setAllCaps(false);
    setText(defText);
    setTextColor(defTextColor);
  }
  
  public String getCodeType() {
    return codeType;
  }

  public void setCodeType(String codeType) {
    this.codeType = codeType;

    // Example: a countdown saved at 1000 s and checked at 1025 s gives a delta of 25, so 35
    // seconds remain. A stored 0, a time not in the past, or an age of 60 s or more starts
    // nothing.
    Long time = SpUtils.get(codeType, 0L);
    if (time == null) return;
    if (time <= 0) return;
    Long timestamp = System.currentTimeMillis() / 1000;

    if (timestamp <= time) return;

    long delta = timestamp - time;
    if (delta >= 60) return;

    startInternal(COUNT - delta);
  }

  private void startInternal(long count) {
    // Emits 0, 1, 2 and so on one second apart, starting immediately. take and map turn that into
    // count, count-1 and so on down to 1, so with 60 the text runs from 60s down to 1s.
    subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(count)
        .map(aLong -> count - aLong)
        .doOnSubscribe(disposable -> {
          setTextColor(defTextColor);
          setText(defText);
          setEnabled(false);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          setTextColor(countColor);
          setText(String.format(Locale.getDefault(), "重新获取%ds", aLong));
        }, throwable -> {

        }, () -> {
          setTextColor(defTextColor);
          setText(defText);
          setEnabled(true);
        });
  }

  private void start(long count) {
    // Without a code type nothing is persisted, so the countdown cannot be resumed later.
    if (!TextUtils.isEmpty(codeType)) {
      SpUtils.put(codeType, System.currentTimeMillis() / 1000);
    }
    startInternal(count);
  }

  public void start() {
    start(COUNT);
  }

  public void end() {
    if (subscribe != null && !subscribe.isDisposed()) {
      subscribe.dispose();
    }
    // Only a disabled button, meaning one that was counting, is reset, so calling end while idle
    // changes nothing.
    if (!isEnabled()) {
      setTextColor(defTextColor);
      setText(defText);
      setEnabled(true);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Disposing stops ticks from updating a detached view. The saved timestamp still lets
    // setCodeType resume the countdown later.
    if (subscribe != null && !subscribe.isDisposed()) {
      subscribe.dispose();
    }
  }
}
