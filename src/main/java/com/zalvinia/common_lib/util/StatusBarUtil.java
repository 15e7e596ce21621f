/*
 * Configures an activity's status and navigation bars through ImmersionBar: each method builds a
 * fresh chain on the activity and ends with init(), which applies it, and destroy releases that
 * setup. The variants differ in whether the layout fits beside the status bar or is drawn under a
 * transparent one, whether bars are hidden, and whether keyboard adjustment is on.
 */
package com.zalvinia.common_lib.util;

import android.app.Activity;

import com.zalvinia.common_lib.R;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

public class StatusBarUtil {

    /**
     * 初始化状态栏,控制键盘
     *
     * @param isKeyboardEnable 是否键盘适配
     */
    public static void initWithKeyboard(Activity activity, boolean isKeyboardEnable) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.statusBarColor)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)              //状态栏字体是深色，不写默认为亮色
                .navigationBarEnable(false)                   //是否可以修改导航栏颜色，默认为true
                .fitsSystemWindows(true)                     //解决状态栏和布局重叠问题
                .keyboardEnable(isKeyboardEnable)                    //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .init();                                    //必须调用方可应用以上所配置的参数
    }

    public static void init(Activity activity) {
        // Default setup, with keyboard adjustment turned on.
        initWithKeyboard(activity, true);
    }

    /**
     * 初始化沉浸式
     */
    public static void initTransparent(Activity activity) {
        // With fitsSystemWindows off and a transparent bar, content extends under the status bar,
        // so layouts must leave room for it themselves.
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init();
    }

    /**
     * 初始化状态栏
     *
     * @param isDarkFont 状态栏字体是深色，不写默认为亮色
     */
    public static void initTransparentDarkFont(Activity activity, boolean isDarkFont) {
        // Same as initTransparent, except the caller chooses dark or light status bar text.
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .statusBarDarkFont(isDarkFont, 0.2f)
                .navigationBarEnable(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init();  //必须调用方可应用以上所配置的参数
    }

    /**
     * 隐藏状态栏和导航栏
     */
    public static void hideBars(Activity activity) {
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init();  //必须调用方可应用以上所配置的参数
    }

    /**
     * 隐藏状态栏
     */
    public static void hideStatusBar(Activity activity) {
        // Unlike hideBars, only the status bar is hidden.
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)//隐藏状态栏
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init();  //必须调用方可应用以上所配置的参数
    }

    /**
     * 销毁沉浸式
     */
    public static void destroy(Activity activity) {
        // Releases the ImmersionBar setup for this activity.
        ImmersionBar.with(activity).destroy();
    }
}
