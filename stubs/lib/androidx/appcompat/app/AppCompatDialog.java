/* Stand-in for AndroidX AppCompat's AppCompatDialog (androidx.appcompat), which this support-library build leaves out (its resources clash with appcompat-v7's): only the members the served AndPermission 2.0.2 calls (its wait dialog extends it). */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the theme given.
 */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
