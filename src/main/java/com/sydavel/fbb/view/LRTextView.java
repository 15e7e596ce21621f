/*
 * A one-row form item: a label on the left, and on the right either a read-only text view or an
 * editable field, with a divider line below. The constructor reads XML attributes into fields, and
 * init applies them to the inflated children; a preset mode can then override visibility, icons
 * and colors. The right side has two views, so the getters and setters for right text, hint and
 * icon go to whichever of tvRight and etRight is visible. What they touch therefore depends on the
 * current mode or the last showEdittext call. Unless wrapMode is set, the row's height is fixed.
 */
package com.sydavel.fbb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.utils.UpperCaseTransform;

public class LRTextView extends RelativeLayout {
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * The editable right-hand field. It is visible only after showEdittext(true) or mode 5;
     * otherwise it is GONE.
     */
    private DrawableEditText etRight;
    private View viewLine;
    private String leftText;
    private String rightText;
    private String rightHintText;
    /**
     * -1 means no hint color was given, and init then keeps the layout's hint color.
     */
    private int rightHintTextColor;
    private int backgroundColor;
    private boolean showRightIcon;//右边是否显示图标
    private boolean showLeftIcon;//左边是否显示图标
    private boolean showEdittext;
    private boolean leftTextBold;
    private int leftMaxWidth;
    private int leftTextColor;
    private int rightTextColor;
    private boolean showline;
    private boolean wrapMode;
    /**
     * A preset style numbered 1 to 10. Any other value, including the default 0, applies no
     * preset.
     */
    private int mode;
    private int etInputType;
    /**
     * Maximum number of characters for etRight, or -1 for no limit.
     */
    private int etLength;
    /**
     * When true, getEditText returns the field's content in upper case.
     */
    private boolean allCaps;

    public LRTextView(Context context) {
        this(context, null);
    }

    public LRTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in the LRTextView styleable array, so each index
        // here must keep matching the order of attributes in that array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LRTextView);
        leftText = typedArray.getString(5);
        rightHintText = typedArray.getString(8);
        rightText = typedArray.getString(10);
        etLength = typedArray.getInteger(3, -1);
        etInputType = typedArray.getInteger(2, 1);
        showline = typedArray.getBoolean(14, true);
        wrapMode = typedArray.getBoolean(17, false);
        rightHintTextColor = typedArray.getColor(9, -1);
        backgroundColor = typedArray.getColor(1, -1);
        showRightIcon = typedArray.getBoolean(16, false);
        showLeftIcon = typedArray.getBoolean(13, false);
        showEdittext = typedArray.getBoolean(12, false);
        leftTextBold = typedArray.getBoolean(6, false);
        // getDimension returns pixels. The float default -1 becomes the int -1 that init treats as
        // "no maximum width".
        leftMaxWidth = (int) typedArray.getDimension(4, -1.0F);
        allCaps = typedArray.getBoolean(0, false);
        leftTextColor = typedArray.getColor(7, ContextCompat.getColor(getContext(), R.color.font_black));
        rightTextColor = typedArray.getColor(11, ContextCompat.getColor(getContext(), R.color.font_black));
        mode = typedArray.getInteger(15, 0);
        // Recycled only after every value has been copied into a field, because the array must not
        // be read after recycle.
        typedArray.recycle();
        init();
    }

    private void init() {
        // backgroundColor has no "unset" check, so the attribute default of -1 is applied as the
        // background directly.
        this.setBackgroundColor(backgroundColor);
        View inflate = inflate(getContext(), R.layout.view_lrtext, this);
        tvLeft = inflate.findViewById(R.id.tv_left);
        tvRight = inflate.findViewById(R.id.tv_right);
        etRight = inflate.findViewById(R.id.et_right);
        viewLine = inflate.findViewById(R.id.view_line);
        setLeftText(leftText);
        // The length filter is installed before setEditType runs. setFilters replaces the whole
        // filter array, so input type 5 drops this limit.
        if (etLength != -1) {
            InputFilter[] filters = {new InputFilter.LengthFilter(etLength)};
            etRight.setFilters(filters);
        }
        setEditType(etInputType);
        tvLeft.setTextColor(leftTextColor);
        setRightTextColor(rightTextColor);
        if (rightHintTextColor != -1)
            setRightHintTextColor(rightHintTextColor);
        showLine(showline);
        showLeftIcon(showLeftIcon);
        showRightIcon(showRightIcon);
        leftTextBold(leftTextBold);
        // The order matters. showEdittext sets the first visibility, then showMode may change it
        // along with the colors and icons set above. Only after that are the hint and text
        // applied, because setRightHintText and setRightText write to whichever right-hand view is
        // visible at that moment. Mode 6 empties tvRight, and setRightText then refills it with
        // the XML value.
        showEdittext(showEdittext);
        showMode();
        setRightHintText(rightHintText);
        setRightText(rightText);
        if (leftMaxWidth != -1)
            setLeftMaxWidth(leftMaxWidth);
        // In wrap mode the right-hand views may span several lines with vertical padding. The
        // label loses its vertical centering so it lines up with the first line.
        if (wrapMode) {
            final int padding = (int) getResources().getDimension(R.dimen.lrt_padding);
            tvRight.setSingleLine(false);
            tvRight.setPadding(0, padding, 0, padding);
            etRight.setSingleLine(false);
            etRight.setPadding(0, padding, 0, padding);
            tvLeft.setPadding(0, padding, 0, 0);
            LayoutParams params = (LayoutParams) tvLeft.getLayoutParams();
            params.removeRule(CENTER_VERTICAL);
            tvLeft.setLayoutParams(params);
        }
        if (allCaps)
            setEtRightAutoUpperCase();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap mode keeps the normal measure so the row can grow with multi-line text.
        if (!wrapMode)
            heightMeasureSpec = measureHeight(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Any spec that is not EXACTLY is replaced by an exact lrt_height, while an exact size from
     * the parent is kept. For example, wrap_content inside a 1000px parent arrives as AT_MOST 1000
     * and leaves as EXACTLY lrt_height.
     */
    private int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode != MeasureSpec.EXACTLY)
            specSize = (int) getResources().getDimension(R.dimen.lrt_height);
        return MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
    }

    /**
     * 输入类型：1 文本，2 数字，3 小数，4 身份证号，5 两位小数，6 字母和数字
     */
    public void setEditType(int type) {
        // Types 1, 2, 3 and 5 set an input type. Types 4 and 6 install a key listener instead, and
        // unlisted values change nothing.
        switch (type) {
            case 1:
                etRight.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                etRight.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                etRight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 4:
                // Only digits and X or x are accepted. setKeyListener also takes the listener's
                // getInputType, which replaces the field's earlier input type.
                etRight.setKeyListener(new DigitsKeyListener() {
                    @NonNull
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789Xx".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    }
                });
                break;
            case 5:
                etRight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // This replaces every filter set before, including the etLength filter from init.
                etRight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                break;
            case 6:
                // Only ASCII letters and digits are accepted, through the same key-listener
                // approach as type 4.
                etRight.setKeyListener(new DigitsKeyListener() {
                    @NonNull
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    }
                });
                break;
        }
    }

    private void showMode() {
        switch (mode) {
            case 1:
                showMode1();
                break;
            case 2:
                showMode2();
                break;
            case 3:
                showMode3();
                break;
            case 4:
                showMode4();
                break;
            case 5:
                showMode5();
                break;
            case 6:
                showMode6();
                break;
            case 7:
                showMode7();
                break;
            case 8:
                showMode8();
                break;
            case 9:
                showMode9();
                break;
            case 10:
                showMode10();
                break;
        }
    }

    public void setLineVisible(int visibility) {
        viewLine.setVisibility(visibility);
    }

    /**
     * The target depends on visibility: a visible tvRight gets the icon, otherwise etRight does.
     * The drawable goes in the right-hand slot, and 0 removes it.
     */
    public void setRightIcon(int rightIcon) {
        if (tvRight.getVisibility() == VISIBLE)
            tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon == 0 ? null : ContextCompat.getDrawable(getContext(), rightIcon), null);
        else
            etRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon == 0 ? null : ContextCompat.getDrawable(getContext(), rightIcon), null);
    }

    public void setLeftIcon(int leftIcon) {
        // The drawable goes in tvLeft's right-hand compound slot, after the label text, and 0
        // removes it.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, leftIcon == 0 ? null : ContextCompat.getDrawable(getContext(), leftIcon), null);
    }

    /**
     * 是否显示左边的图标
     */
    public void showLeftIcon(boolean show) {
        // Uses the same slot as setLeftIcon, so either call replaces the other's icon.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, show ? ContextCompat.getDrawable(getContext(), R.drawable.ic_must) : null, null);
    }

    /**
     * 是否显示右边的图标
     */
    public void showRightIcon(boolean show) {
        // Always targets tvRight, even while etRight is showing, and replaces any icon
        // setRightIcon put on tvRight.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, show ? ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_right) : null, null);
    }

    /**
     * Exactly one right-hand view is VISIBLE and the other is GONE, which the routing methods
     * below rely on.
     */
    public void showEdittext(boolean show) {
        tvRight.setVisibility(show ? GONE : VISIBLE);
        etRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void leftTextBold(Boolean bold) {
        // Fake bold thickens the glyphs through the paint, with no bold typeface needed.
        tvLeft.getPaint().setFakeBoldText(bold);
    }

    public void setLeftMaxWidth(int leftMaxWidth) {
        tvLeft.setMaxWidth(leftMaxWidth);
    }

    /**
     * Each showModeN stores its number in mode and sets visibility, icons, bold and colors. This
     * overrides colors set earlier through attributes or setters. Mode 1 shows read-only text in
     * the hint color with no icons.
     */
    public void showMode1() {
        mode = 1;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(false);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_hint));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_hint));
    }

    public void showMode2() {
        mode = 2;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(true);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.red_light));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red_light));
    }

    public void showMode3() {
        mode = 3;
        showEdittext(false);
        showLeftIcon(true);
        showRightIcon(true);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_hint));
    }

    public void showMode4() {
        mode = 4;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(true);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_hint));
    }

    /**
     * Mode 5 is the only editing preset. It leaves the right icon untouched, but showRightIcon
     * only affects tvRight, which is now GONE.
     */
    public void showMode5() {
        mode = 5;
        showEdittext(true);
        showLeftIcon(false);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        etRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        etRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_hint));
    }

    /**
     * Mode 6 is the only private preset, so it is reached only through the mode attribute. It also
     * empties tvRight and bolds the label.
     */
    private void showMode6() {
        mode = 6;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.red_light));
        tvRight.setText("");
        leftTextBold(true);
    }

    public void showMode7() {
        mode = 7;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(true);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
    }

    public void showMode8() {
        mode = 8;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(false);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
    }

    public void showMode9() {
        mode = 9;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(false);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.red_light));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red_light));
    }

    public void showMode10() {
        mode = 10;
        showEdittext(false);
        showLeftIcon(false);
        showRightIcon(false);
        leftTextBold(false);
        tvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.font_black));
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.font_hint));
    }

    private int getCurrentMode() {
        return mode;
    }

    public void setRightHintText(String rightHintText) {
        // null keeps the current hint, while an empty string clears it.
        if (rightHintText == null)
            return;
        if (tvRight.getVisibility() == VISIBLE) {
            tvRight.setHint(rightHintText);
        } else if (etRight.getVisibility() == VISIBLE) {
            etRight.setHint(rightHintText);
        }
    }

    /**
     * Clears both views, whichever one is visible.
     */
    public void clearRightText() {
        tvRight.setText("");
        etRight.setText("");
    }

    public void setRightHintTextColor(int color) {
        tvRight.setHintTextColor(color);
        etRight.setHintTextColor(color);
    }

    public void setLeftTextColor(int color) {
        tvLeft.setTextColor(color);
    }

    public void setRightTextColor(@ColorInt int color) {
        tvRight.setTextColor(color);
        etRight.setTextColor(color);
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public void setLeftText(String leftText) {
        if (leftText == null)
            return;
        tvLeft.setText(leftText);
    }

    /**
     * Trimming differs by path. A visible tvRight returns its text unchanged, a visible etRight
     * goes through getEditText, and when neither is visible tvRight's text is trimmed. For
     * example, " 12 " shown in tvRight comes back as " 12 ".
     */
    public String getRightText() {
        if (tvRight.getVisibility() == VISIBLE)
            return tvRight.getText().toString();
        else if (etRight.getVisibility() == VISIBLE)
            return getEditText();
        else
            return tvRight.getText().toString().trim();
    }

    /**
     * Uses the same routing as getRightText. null is ignored, so a missing XML attribute leaves
     * the text as it is.
     */
    public void setRightText(String rightText) {
        if (rightText == null)
            return;
        if (tvRight.getVisibility() == VISIBLE) {
            tvRight.setText(rightText);
        } else if (etRight.getVisibility() == VISIBLE) {
            setEditText(rightText);
        } else {
            tvRight.setText(rightText);
        }
    }

    public String getEditText() {
        // With allCaps the text is upper-cased but not trimmed; without it the text is trimmed but
        // keeps its case. For example, " ab1 " returns " AB1 " with allCaps and "ab1" without.
        return allCaps ? etRight.getText().toString().toUpperCase() : etRight.getText().toString().trim();
    }

    public void setEditText(String editString) {
        if (editString == null)
            return;
        etRight.setText(editString);
    }

    public void showLine(boolean visibility) {
        // Uses INVISIBLE rather than GONE, so a hidden line keeps its space and the row's layout
        // does not shift.
        viewLine.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    public DrawableEditText getEtRight() {
        return etRight;
    }

    /**
     * A transformation method changes only how the text is drawn, not the stored content. Setting
     * allCaps here is what makes getEditText upper-case the returned value.
     */
    public void setEtRightAutoUpperCase() {
        allCaps = true;
        etRight.setTransformationMethod(new UpperCaseTransform());
    }

    /**
     * Listeners attach to etRight only, so text changes in tvRight are not reported.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        etRight.addTextChangedListener(textWatcher);
    }

    public void setEtDrawableRightListener(DrawableEditText.OnDrawableRightListener l) {
        etRight.setOnDrawableRightListener(l);
    }
}
