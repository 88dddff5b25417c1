/*
 * Applies a fixed set of button styles chosen by five flags: type, level, outline, rounded corners
 * and white style. The constructor reads the flags from XML attributes, and getButtonProperties
 * turns them into a background drawable, a text color or color list, a height, a minimum width, a
 * text size resource and horizontal padding. Each setter recomputes these values when its flag
 * changes. onMeasure writes the height and width rules into the layout params before the normal
 * measure, and onDraw applies the text size and background. Type, level, outline and rounded
 * corners are saved to and restored from a Bundle.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;

public class Button extends android.widget.Button {

    private int buttonLevel;
    private int buttonType;
    private int buttonHeight = 0;
    private int minWidth = 0;
    private int textSizeRes = 0;
    private boolean paddingEnabled;
    /**
     * Kept for the resource and color lookups in getButtonProperties, setTextColorList and onDraw.
     */
    private Context context;
    /**
     * Chosen by getButtonProperties but applied only in onDraw.
     */
    private Drawable backgroundDrawable;
    private boolean hasOutLine;
    private boolean roundedCorner;
    private boolean whiteStyle;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button);

        // Every instance gets the same typeface from FontUtils, whatever its attributes.
        setTypeface(FontUtils.getTypeface(context, getResources().getInteger(R.integer.museosans_700)));

        // Attribute defaults: type 0, level 0, no outline, rounded corners, not white.
        buttonType = typedArray.getInt(0, 0);
        buttonLevel = typedArray.getInt(1, 0);
        hasOutLine = typedArray.getBoolean(2, false);
        roundedCorner = typedArray.getBoolean(3, true);
        whiteStyle = typedArray.getBoolean(4, false);
        typedArray.recycle();

        getButtonProperties();
        setGravity(Gravity.CENTER);
        setClickable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the state-driven animator the platform button uses on Lollipop and later, so
            // pressing does not animate elevation.
            setStateListAnimator(null);
        }
    }

    public int getButtonLevel() {
        return buttonLevel;
    }

    public void setButtonLevel(int buttonLevel) {
        this.buttonLevel = buttonLevel;
        getButtonProperties();
        invalidate();
    }

    public boolean hasOutLine() {
        return hasOutLine;
    }

    public int getButtonType() {
        return buttonType;
    }

    public boolean isRoundedCorner() {
        return roundedCorner;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        getButtonProperties();
        invalidate();
    }

    public void setHasOutLine(boolean hasOutLine) {
        this.hasOutLine = hasOutLine;
        getButtonProperties();
        invalidate();
    }

    public void setRoundedCorner(boolean roundedCorner) {
        this.roundedCorner = roundedCorner;
        getButtonProperties();
        invalidate();
    }

    /**
     * Outline wins over white style, and white style wins over the filled look. Cases that are not
     * listed, such as level 2 with an outline, leave backgroundDrawable as it was. The type switch
     * then sets the size values and, for type 1, replaces the background with a transparent one.
     * Fields a type does not set keep their earlier values, so paddingEnabled stays true once set.
     * Example: outline, level 1, rounded, type 4 gives the blue rounded border selector, blue text
     * states, dense height and width, font_12 and side padding.
     */
    private void getButtonProperties() {
        if (hasOutLine) {
            setTextColorList(context);
            switch (buttonLevel) {
                case 0:
                    if (roundedCorner) {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_green_border_roundrect);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_green_border);
                    }
                    break;

                case 1:
                    if (roundedCorner) {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_blue_border_roundrect);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_blue_border);
                    }
                    break;
            }
        } else if (whiteStyle) {
            setTextColorList(context);
            if (roundedCorner) {
                backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_white_roundrect);
            } else {
                backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_white);
            }
        } else {
            switch (buttonLevel) {
                case 0:
                    setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (roundedCorner) {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_green_roundrect);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_green);
                    }
                    break;

                case 1:
                    setTextColor(ContextCompat.getColor(context, R.color.white));
                    if (roundedCorner) {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_blue_roundrect);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_blue);
                    }
                    break;

                case 2:
                    // Level 2 sets no text color, so the current one is kept.
                    backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_grey_3);
                    break;
            }
        }

        switch (buttonType) {
            case 0:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_raised_height);
                minWidth = getResources().getDimensionPixelSize(R.dimen.button_raised_min_width);
                textSizeRes = R.dimen.font_14;
                paddingEnabled = true;
                break;

            case 1:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_raised_height);
                minWidth = getResources().getDimensionPixelSize(R.dimen.button_raised_min_width);
                textSizeRes = R.dimen.font_14;
                backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_transparent);
                setTextColorList(context);
                paddingEnabled = true;
                break;

            case 2:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_default_height);
                minWidth = getResources().getDimensionPixelSize(R.dimen.dimen_312);
                textSizeRes = R.dimen.font_16;
                break;

            case 3:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_default_height);
                textSizeRes = R.dimen.font_16;
                break;

            case 4:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_dense_height);
                minWidth = getResources().getDimensionPixelSize(R.dimen.button_dense_min_width);
                textSizeRes = R.dimen.font_12;
                paddingEnabled = true;
                break;
        }

        // Sets only left and right padding; top and bottom become 0.
        if (paddingEnabled) {
            setPadding(getResources().getDimensionPixelSize(R.dimen.button_padding), 0, getResources()
                    .getDimensionPixelSize(R.dimen.button_padding), 0);
        }
    }

    /**
     * ColorStateList picks the first state set that matches, so disabled wins over pressed, and
     * the empty set at the end matches every other case. Level 0 gets green shades and any other
     * level gets blue ones; the disabled color depends only on whiteStyle.
     */
    private void setTextColorList(Context context) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        int[] colors = new int[]{
                ContextCompat.getColor(context, whiteStyle ? R.color.white_neutral : R.color.grey_cool),
                ContextCompat.getColor(context, buttonLevel == 0 ? R.color.green_topaz_pressed : R.color.blue_sky_pressed),
                ContextCompat.getColor(context, buttonLevel == 0 ? R.color.green_topaz : R.color.blue_sky)
        };
        setTextColor(new ColorStateList(states, colors));
    }

    public static float pxToSp(Context context, float px) {
        // Example: 42 px with a scaledDensity of 3 gives 14 sp. With a null context the divisor is
        // 0, so the float result is Infinity, or NaN for 0 px, and no exception is thrown.
        float scaledDensity = context != null ? context.getResources().getDisplayMetrics().scaledDensity : 0;
        return px / scaledDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The view must already have layout params from its parent; they are changed in place and
        // set back so the new height takes part in the measure.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = buttonHeight;

        // Type 3 fills its parent's width; the other types keep their width rule and get the
        // minimum width from getButtonProperties.
        if (buttonType == 3) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            setMinimumWidth(minWidth);
        }

        setLayoutParams(layoutParams);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text size and background are applied after the base draw, on every draw. The background
        // for this frame is already painted, so a new one shows from the next frame.
        super.onDraw(canvas);

        setTextSize(pxToSp(context, context.getResources().getDimensionPixelSize(textSizeRes)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setBackground exists from API 16; older versions use setBackgroundDrawable.
            setBackground(backgroundDrawable);
        } else {
            setBackgroundDrawable(backgroundDrawable);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The base state is wrapped in the Bundle under superState; white style is not saved and
        // comes only from the XML attributes.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("button_type", getButtonType());
        bundle.putInt("button_level", getButtonLevel());
        bundle.putBoolean("button_outline", hasOutLine());
        bundle.putBoolean("button_corner", isRoundedCorner());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Restores the four flags and rebuilds the look from them, then unwraps the base state so
        // the base class receives the Parcelable it saved. A state that is not a Bundle is passed
        // on unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            buttonLevel = bundle.getInt("button_level");
            buttonType = bundle.getInt("button_type");
            hasOutLine = bundle.getBoolean("button_outline");
            roundedCorner = bundle.getBoolean("button_corner");
            getButtonProperties();
            invalidate();
            state = bundle.getParcelable("superState");
        }

        super.onRestoreInstanceState(state);
    }
}
