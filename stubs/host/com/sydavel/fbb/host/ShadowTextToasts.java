/*
 * Part of the host: on a phone, a text toast of an app that targets SDK 29 or lower (as this one
 * does) carries the platform's text view, which the app may style (ToastUtils does). Robolectric's
 * own toast has no view; this shadow builds it as the platform does and keeps Robolectric's record
 * of shown toasts.
 */
package com.sydavel.fbb.host;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ShadowTextToasts extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        if (context.getApplicationInfo().targetSdkVersion < 30) {
            toast.setView(ToastPresenter.getTextToastView(context, text));
        }
        toast.setText(text);
        return toast;
    }
}
