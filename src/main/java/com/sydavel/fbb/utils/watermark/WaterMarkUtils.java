package com.sydavel.fbb.utils.watermark;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.utils.UserUtils;

/**
 * Lays the logged-in user's name and phone number over a screen as faint slanted text, so a
 * screenshot shows who took it. Nothing is added when neither is known.
 */
public class WaterMarkUtils {

    /**
     * Call after setContentView: the mark is added on top of the activity's content and takes no
     * touches.
     */
    public static void addWatermark(Activity activity) {
        UserBean user = UserUtils.getUserInfo();
        String name = user == null ? null : user.getUser_name();
        String phone = UserUtils.getUserPhone();
        String text = ((name == null ? "" : name) + " " + (phone == null ? "" : phone)).trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.addView(new WaterMarkView(activity, text), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WaterMarkView extends View {
        private static final float DEGREES = -30;
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WaterMarkView(Context context, String text) {
            super(context);
            this.text = text;
            paint.setColor(Color.argb(0x26, 0x80, 0x80, 0x80));
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics()));
            setClickable(false);
            setFocusable(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            float textWidth = paint.measureText(text);
            float stepX = textWidth * 1.5f;
            float stepY = paint.getTextSize() * 6;
            canvas.save();
            canvas.rotate(DEGREES, width / 2f, height / 2f);
            // The rotated grid is drawn over the diagonal so the corners are covered too.
            int diagonal = (int) Math.hypot(width, height);
            for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += stepY) {
                for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }
    }
}
