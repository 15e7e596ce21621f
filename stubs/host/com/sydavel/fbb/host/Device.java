/*
 * Part of the host (Robolectric stands in for the phone): the device's part and no more. It starts the
 * launcher activity as Android does, starts the activities and services the app asks for (with their
 * results, back stack and singleTask), waits until the app and the backend replacement are quiet, and lets a person
 * or a test touch the screen (type, tap, tap-text, item, back) and read it (title, visible texts, ids,
 * dialogs and toasts). It creates no project class itself and calls no presenter. Its camera puts
 * pictures of cards among the phone's pictures (photo), where its gallery (GalleryActivity) finds them.
 */
package com.sydavel.fbb.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydavel.fbb.backend.CardPicture;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        Activity requester;
        int requestCode = -1;
        /** Brought back by a later plain start of the same screen, which overwrote Robolectric's record of the request. */
        boolean restarted;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final StringBuilder log = new StringBuilder();
    private int toastsSeen;
    /** The text toasts the last touch brought, in order; a new touch starts a new list. */
    private List<String> toasts = new ArrayList<>();
    private boolean touchEnded = true;
    private int serviceStarts;
    /** What the camera sees: the result extras the next card scanner screen reads. */
    private android.os.Bundle card;

    /** Starts the app's launcher activity, as the phone's home screen does. */
    public static Device launch() {
        Device device = new Device();
        Intent launcher = device.app.getPackageManager().getLaunchIntentForPackage(device.app.getPackageName());
        device.open(launcher, null, -1);
        device.settle();
        return device;
    }

    /** Opens a screen by intent, as another app or a link would; the app's own screens open themselves. */
    public Device startScreen(Intent intent) {
        open(intent, null, -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    // ---- touches ----

    /** Types into the field, which a finger's tap focuses first; a field row (a group) takes the text in its edit box. */
    public Device type(String id, String text) {
        View view = view(id);
        if (!(view instanceof TextView)) {
            view = find(view, EditText.class);
            if (view == null) {
                throw new AssertionError("no field to type in at " + id + "\n" + screen());
            }
        }
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
        ((TextView) view).setText(text);
        return settle();
    }

    /** Presses the keyboard's action key (search, done...) while typing in the field. */
    public Device submit(String id) {
        TextView field = (TextView) view(id);
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /** Taps the icon at the right end of a field (its text box's right-hand picture). */
    public Device tapIcon(String id) {
        TextView field = iconField(view(id), EditText.class);
        field = field != null ? field : iconField(view(id), TextView.class);
        if (field == null) {
            throw new AssertionError("no icon in " + id + "\n" + screen());
        }
        touch(field, field.getWidth() - field.getPaddingRight() - 1, field.getHeight() / 2f);
        return settle();
    }

    /** A finger's tap at the point of the view. */
    private static void touch(View view, float x, float y) {
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The camera takes a picture of a card showing the text (see CardPicture); it is kept among the phone's pictures. */
    public Device photo(String fileName, String cardText) {
        java.io.File file = new java.io.File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try {
            java.nio.file.Files.write(file.toPath(), CardPicture.draw(cardText));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Holds a code before the camera of the scanner on screen: the scanner reads it. */
    public Device scan(String text) {
        View scanner = null;
        for (View root : roots()) {
            scanner = scanner == null ? find(root, cn.bingoogolapple.qrcode.core.QRCodeView.class) : scanner;
        }
        if (scanner == null) {
            throw new AssertionError("no scanner on screen\n" + screen());
        }
        ((cn.bingoogolapple.qrcode.core.QRCodeView) scanner).onPostParseData(text);
        return settle();
    }

    /** Taps the view (a disabled one does not answer, as on a phone). */
    public Device tap(String id) {
        View view = view(id);
        if (view.isEnabled() && !view.performClick() && view.getParent() instanceof View) {
            ((View) view.getParent()).performClick();
        }
        return settle();
    }

    /** Taps the visible view showing exactly this text (dialogs and popups first). */
    public Device tapText(String text) {
        View view = null;
        for (View root : roots()) {
            view = findText(root, text);
            if (view != null) {
                break;
            }
        }
        if (view == null) {
            throw new AssertionError("no visible view with text '" + text + "'\n" + screen());
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AdapterView) {
                // a row of a list (a dialog's items, a picker's files): the list hears the tap
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return settle();
            }
            target = (View) target.getParent();
        }
        target.performClick();
        return settle();
    }

    /** Taps row n of a list. */
    public Device item(String id, int position) {
        RecyclerView list = (RecyclerView) view(id);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            layout();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            throw new AssertionError("list " + id + " has no row " + position + "\n" + screen());
        }
        holder.itemView.performClick();
        return settle();
    }

    /** Drags a finger down (pull to refresh) or, with up, up (load more) across the view. */
    public Device pull(String id, boolean up) {
        View view = view(id);
        float x = view.getWidth() / 2f;
        // A push starts inside the view's bottom edge, so a list that can still scroll takes it first.
        float from = up ? view.getHeight() - 10 : 10;
        float to = up ? view.getHeight() - 2000 : 2000;
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i * 10,
                    android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 120, android.view.MotionEvent.ACTION_UP, x, to, 0));
        return settle();
    }

    /**
     * Holds an ID card before the camera: the next card scanner the app opens reads its name and
     * number, and photographs both sides (small JPEG files in the app's cache).
     */
    public Device idCard(String name, String number) {
        card = new android.os.Bundle();
        card.putString("extra_name", name);
        card.putString("extra_number", number);
        for (String side : new String[]{"front", "back"}) {
            java.io.File photo = new java.io.File(app.getCacheDir(), "idcard_" + side + ".jpg");
            try {
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(86, 54,
                        java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            card.putString("extra_" + side + "_result_image", photo.getPath());
        }
        return this;
    }

    public Device back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return settle();
    }

    /** Lets the time pass, for the app's clock as for the server's. */
    public Device waitMillis(long millis) {
        pass(millis);
        return settle();
    }

    /** Lets the app run until the condition holds (at most the given time); what it brings counts to the last touch. */
    public Device waitFor(java.util.function.BooleanSupplier condition, long millis) {
        touchEnded = false;
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            pass(50);
        }
        return settle();
    }

    /** Time passes for the app and the server; the screens the app starts meanwhile open, as on a phone. */
    private void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        long clockEnd = android.os.SystemClock.uptimeMillis() + millis;
        while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < clockEnd) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            openStarted();
            collectToasts();
            sleep(20);
        }
    }

    /** Runs the touches of a script one after another. */
    public Device walk(String... touches) {
        for (String touch : touches) {
            run(touch);
        }
        return this;
    }

    /** Runs one line of a touch script; returns the screen text for "screen". */
    public String run(String line) {
        String[] parts = line.trim().split("\\s+", 3);
        switch (parts[0]) {
            case "type":
                type(parts[1], parts.length > 2 ? parts[2] : "");
                return null;
            case "tap":
                tap(parts[1]);
                return null;
            case "scan":
                scan(parts[1]);
                return null;
            case "sms":
                // types the code the SMS gateway stand-in last delivered to this phone
                type(parts[1], HostApplication.server.store.lastSmsCode(parts[2]));
                return null;
            case "submit":
                submit(parts[1]);
                return null;
            case "tap-icon":
                tapIcon(parts[1]);
                return null;
            case "photo":
                // a picture of a card showing the text; with no text, of the file's name
                photo(parts[1], parts.length > 2 ? parts[2] : parts[1]);
                return null;
            case "tap-text":
                tapText(line.trim().substring(9).trim());
                return null;
            case "item":
                item(parts[1], Integer.parseInt(parts[2]));
                return null;
            case "pull":
                pull(parts[1], false);
                return null;
            case "push":
                pull(parts[1], true);
                return null;
            case "back":
                back();
                return null;
            case "open":
                // opens a screen by its class, as a link or `am start` would
                startScreen(new Intent().setClassName(app, parts[1]));
                return null;
            case "card":
                idCard(parts[1], parts[2]);
                return null;
            case "wait":
                waitMillis(Long.parseLong(parts[1]));
                return null;
            case "screen":
                return screen();
            default:
                throw new IllegalArgumentException("unknown touch: " + line);
        }
    }

    // ---- reading the screen ----

    /** The visible view with the id; "list#n" names row n of a list, "list#n/id" a view in that row. */
    public View view(String id) {
        if (id.contains("#")) {
            String[] parts = id.split("[#/]");
            RecyclerView list = (RecyclerView) view(parts[0]);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(Integer.parseInt(parts[1]));
            View view = row == null ? null : parts.length > 2 ? find(row.itemView, parts[2]) : row.itemView;
            if (view == null) {
                throw new AssertionError("no row " + id + "\n" + screen());
            }
            return view;
        }
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        for (View root : roots()) {
            View view = res == 0 ? null : onScreen(root, res);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no visible view with id " + id + "\n" + screen());
    }

    /** The text of a view; of a group (a field row), its visible texts joined by spaces. */
    public String text(String id) {
        View view = view(id);
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        print(view, out, "", false);
        return out.toString().replace("\u270e ", "").replace(" [icon]", "").replace('\n', ' ').trim();
    }

    /** All visible texts of the screen, dialogs and popups, one string. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            print(root, out, "", false);
        }
        return out.toString();
    }

    /** The text toasts the last touch brought, in order (a library's picture-only toast, such as the leak detector's, is skipped). */
    public List<String> toasts() {
        return toasts;
    }

    /** The text of the last text toast the last touch brought, or null. */
    public String lastToast() {
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    private static String textOf(android.widget.Toast toast) {
        View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        if (top == null) {
            return "(no screen: the app has finished)\n";
        }
        out.append("== ").append(top.getClass().getSimpleName());
        View title = find(top.getWindow().getDecorView(), "tv_head_title");
        if (title instanceof TextView && title.isShown()) {
            out.append(" \u300c").append(((TextView) title).getText()).append("\u300d");
        }
        out.append('\n');
        print(top.getWindow().getDecorView(), out, "  ", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("-- dialog\n");
            print(dialog.getWindow().getDecorView(), out, "  ", true);
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.append("-- popup\n");
            print(popup.getContentView(), out, "  ", true);
        }
        return out.toString();
    }

    /** What happened since the last call: toasts shown and screens opened. */
    public String events() {
        String events = log.toString();
        log.setLength(0);
        return events;
    }

    // ---- the device's own work ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The first visible text view of the type with a right-hand picture (an edit box's icon first). */
    private static TextView iconField(View view, Class<? extends TextView> type) {
        if (type.isInstance(view) && view.isShown()) {
            return ((TextView) view).getCompoundDrawables()[2] != null ? (TextView) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && view.isShown() && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = iconField(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first visible view of the type in the tree (the view itself included), or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(View root, String id) {
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        return res == 0 ? null : root.findViewById(res);
    }

    /** The first shown view with this id, leaving out the pages of a pager that are off the screen. */
    private static View onScreen(View view, int res) {
        if (!view.isShown() || offPage(view)) {
            return null;
        }
        if (view.getId() == res) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), res);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean offPage(View view) {
        if (!(view.getParent() instanceof android.support.v4.view.ViewPager)) {
            return false;
        }
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view.getParent();
        return view.getLeft() / Math.max(1, view.getWidth() + pager.getPageMargin()) != pager.getCurrentItem();
    }

    private static View findText(View view, String text) {
        if (!view.isShown() || offPage(view)) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(View view, StringBuilder out, String indent, boolean ids) {
        if (view == null || !view.isShown() || offPage(view)) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            try {
                id = app.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        String line = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "\u270e " + edit.getText() + (edit.getText().length() == 0 && edit.getHint() != null ? "(" + edit.getHint() + ")" : "")
                    + (edit.getCompoundDrawables()[2] != null ? " [icon]" : "");
        } else if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((CompoundButton) view).getText();
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0 || !id.isEmpty()) {
                line = text.toString().replace('\n', ' ');
            }
        } else if (view instanceof ImageView && !id.isEmpty()) {
            line = "(image)";
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            line = "(list of " + (adapter == null ? 0 : adapter.getItemCount()) + ")";
        }
        String nextIndent = indent;
        if (line != null) {
            out.append(indent).append(ids && !id.isEmpty() ? "[" + id + "] " : "").append(line).append('\n');
            if (view instanceof RecyclerView) {
                nextIndent = indent + "  ";
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, nextIndent, ids);
            }
        }
    }

    private void open(Intent intent, Activity requester, int requestCode) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null && String.valueOf(intent.getType()).startsWith("image/")
                && (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))) {
            name = GalleryActivity.class.getName();
        }
        if (name == null) {
            log.append("(nothing to open for ").append(intent).append(")\n");
            return;
        }
        if (card != null && name.startsWith("com.sensetime.")) {
            intent.putExtras(card);
            card = null;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            log.append("(no such screen ").append(name).append(")\n");
            return;
        }
        for (int i = 0; i < stack.size(); i++) {
            Entry entry = stack.get(i);
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || singleTask(type);
            if (entry.activity.getClass() == type && clearTop) {
                entry.restarted = true;
                for (int j = stack.size() - 1; j > i; j--) {
                    stack.get(j).activity.finish();
                }
                closeFinished();
                entry.controller.newIntent(intent);
                if (top() == entry.activity) {
                    entry.controller.resume();
                }
                return;
            }
        }
        Entry entry = new Entry();
        entry.intent = intent;
        entry.requester = requester;
        entry.requestCode = requestCode;
        Activity below = top();
        if (below != null) {
            controllerOf(below).pause();
        }
        entry.controller = Robolectric.buildActivity(type, intent.getComponent() == null ? new Intent(intent) : intent);
        entry.activity = entry.controller.get();
        stack.add(entry);
        entry.controller.setup();
        if (below != null && !below.isFinishing()) {
            controllerOf(below).stop();
        }
        log.append("-> ").append(type.getSimpleName()).append('\n');
    }

    /** Runs a service the app started, as the system would. */
    private void startService(Intent intent) {
        try {
            Class<? extends android.app.Service> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, ++serviceStarts);
            log.append("service ").append(type.getSimpleName()).append('\n');
        } catch (ClassNotFoundException | NullPointerException e) {
            log.append("(no such service ").append(intent).append(")\n");
        }
    }

    private boolean singleTask(Class<?> type) {
        try {
            ActivityInfo info = app.getPackageManager().getActivityInfo(
                    new android.content.ComponentName(app, type.getName()), 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (Entry entry : stack) {
            if (entry.activity == activity) {
                return entry.controller;
            }
        }
        throw new IllegalStateException("not on the stack: " + activity);
    }

    /** Closes finished screens, handing each result to the screen that asked for it. */
    private boolean closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity.isFinishing()) {
                continue;
            }
            changed = true;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            ShadowActivity shadow = shadowOf(entry.activity);
            if (wasTop) {
                entry.controller.pause();
            }
            if (entry.requester != null && !entry.requester.isFinishing() && entry.requestCode >= 0 && entry.restarted) {
                // the code the screen was started with, even when a later start brought it back
                shadowOf(entry.requester).internalCallDispatchActivityResult(null, entry.requestCode,
                        shadow.getResultCode(), shadow.getResultIntent());
            } else if (entry.requester != null && !entry.requester.isFinishing()) {
                shadowOf(entry.requester).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (wasTop && top() != null) {
                controllerOf(top()).restart().resume();
            }
            entry.controller.stop().destroy();
            log.append("<- ").append(entry.activity.getClass().getSimpleName()).append('\n');
        }
        return changed;
    }

    /** Runs the app until it and the backend replacement are quiet. */
    public Device settle() {
        long deadline = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 6 && System.currentTimeMillis() < deadline) {
            boolean busy = false;
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            if (!main.isIdle()) {
                busy = true;
            }
            main.idleFor(Duration.ofMillis(10));
            if (openStarted()) {
                busy = true;
            }
            // ARouter runs a navigation through its interceptors on its own pool before it starts the screen.
            java.util.concurrent.ThreadPoolExecutor router = com.alibaba.android.arouter.thread.DefaultPoolExecutor.getInstance();
            if (router.getTaskCount() > router.getCompletedTaskCount()) {
                busy = true;
            }
            if (CountingScheduler.PENDING.get() > 0
                    || (HostApplication.server != null && HostApplication.server.inFlight() > 0)) {
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            if (!busy) {
                sleep(15);
            }
        }
        collectToasts();
        touchEnded = true;
        return this;
    }

    /** Keeps and prints the text toasts shown since the last look. */
    private void collectToasts() {
        if (touchEnded) {
            toasts = new ArrayList<>();
            touchEnded = false;
        }
        List<android.widget.Toast> shown = shadowOf(app).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            String text = textOf(shown.get(toastsSeen));
            if (text != null) {
                toasts.add(text);
                log.append("toast: ").append(text).append('\n');
            }
        }
    }

    /** Opens the screens and runs the services the app started, and closes the finished ones; true when there were any. */
    private boolean openStarted() {
        boolean busy = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            busy = true;
            // Every screen's record of starts is the one list; a start with a request code
            // (startActivityForResult) comes from the screen on top, which gets the result.
            Activity requester = null;
            int requestCode = -1;
            // the record of started-for-result screens is one for the whole app: the screen
            // on top is the one that asked
            ShadowActivity.IntentForResult forResult = top() == null ? null
                    : shadowOf(top()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                shadowOf(top()).getNextStartedActivityForResult();
                requester = top();
                requestCode = forResult.requestCode;
            }
            open(next, requester, requestCode);
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            busy = true;
            startService(service);
        }
        return closeFinished() || busy;
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Ends the run: every screen closes, as when the app is swiped away. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            try {
                if (i == stack.size() - 1) {
                    entry.controller.pause();
                }
                entry.controller.stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen already destroyed by the app
            }
        }
        stack.clear();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
