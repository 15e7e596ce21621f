/*
 * Part of the host (Robolectric stands in for the phone): the device's part and no more. It starts the
 * launcher activity as Android does, starts the activities and services the app asks for (with their
 * results, back stack and singleTask), waits until the app and the backend replacement are quiet, and lets a person
 * or a test touch the screen (type, tap, tap-text, item, back) and read it (title, visible texts, ids,
 * dialogs and toasts). It creates no project class itself and calls no presenter.
 */
package com.sydavel.fbb.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final StringBuilder log = new StringBuilder();
    private int toastsSeen;
    private int serviceStarts;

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
        open(intent, top() == null ? null : top(), -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    // ---- touches ----

    public Device type(String id, String text) {
        View view = view(id);
        if (!(view instanceof TextView)) {
            // a labelled row (LRTextView): its visible edit field takes the text
            view = findEditable(view);
            if (view == null) {
                throw new AssertionError("no field to type in at " + id + "\n" + screen());
            }
        }
        view.requestFocus();
        ((TextView) view).setText(text);
        return settle();
    }

    public Device tap(String id) {
        View view = view(id);
        if (!view.performClick() && view.getParent() instanceof View) {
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
                // a row of a list (a dialog's items, a picker's files): the list takes the tap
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
        float from = up ? 2000 : 10;
        float to = up ? 10 : 2000;
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i * 10,
                    android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 120, android.view.MotionEvent.ACTION_UP, x, to, 0));
        return settle();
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

    /** Presses the keyboard's search key in the field. */
    public Device search(String id) {
        ((TextView) view(id)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        return settle();
    }

    /** Takes a photo: a small real PNG lands in the app's Pictures folder, where the gallery lists it. */
    public java.io.File photo(String name) {
        java.io.File file = new java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), name);
        try {
            java.nio.file.Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP438AARwzEcQB+ohfxXaFgBQAAAABJRU5ErkJggg=="));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    public Device waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(20);
        }
        return settle();
    }

    /** Lets the app run until the condition holds (at most the given time). */
    public Device waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            waitMillis(50);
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
            case "sms":
                // types the code the SMS gateway stand-in last delivered to this phone
                type(parts[1], HostApplication.server.store.lastSmsCode(parts[2]));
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
            case "search":
                search(parts[1]);
                return null;
            case "photo":
                photo(parts[1]);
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
            View view = res == 0 ? null : root.findViewById(res);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no visible view with id " + id + "\n" + screen());
    }

    public String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** All visible texts of the screen, dialogs and popups, one string. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            print(root, out, "", false);
        }
        return out.toString();
    }

    public String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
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

    private View find(View root, String id) {
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        return res == 0 ? null : root.findViewById(res);
    }

    private static View findEditable(View view) {
        if (view instanceof EditText && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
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
        if (view == null || !view.isShown()) {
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
            line = "\u270e " + edit.getText() + (edit.getText().length() == 0 && edit.getHint() != null ? "(" + edit.getHint() + ")" : "");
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
        if (name == null) {
            log.append("(nothing to open for ").append(intent).append(")\n");
            return;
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
        entry.controller = Robolectric.buildActivity(type, intent);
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
            if (entry.requester != null && !entry.requester.isFinishing() && entry.requestCode >= 0) {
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
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                busy = true;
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
            if (closeFinished()) {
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
        int shown = ShadowToast.shownToastCount();
        if (shown > toastsSeen) {
            toastsSeen = shown;
            log.append("toast: ").append(lastToast()).append('\n');
        }
        return this;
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
