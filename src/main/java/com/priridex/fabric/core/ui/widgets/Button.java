/*
 * Styles an AppCompatButton from five settings (type, level, rounded corner, negative and white),
 * read from XML attributes in the constructor and changeable through setters. getButtonProperties
 * turns those settings into a background drawable, a text color list, a pixel height, a minimum
 * width, a text-size resource and optional horizontal padding, and keeps them in fields. onMeasure
 * then forces the height and width rules into the layout params, and onDraw applies the text size
 * and background. For that reason every setter, and the state restore, reruns getButtonProperties
 * and then invalidates so the next draw picks up the change. The five settings survive recreation
 * inside a Bundle that wraps the superclass state.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.FontUtils;

/**
 * A Button component. This is just a wrapper around the Android AppCompatButton component with custom styles applied.
 * It measured relative to the button type. For measurement specs away from the ones in the Library visit
 * {@link #onMeasure(int, int)}
 *
 * All methods on this class are simple setters and getters. Refer {@link #setButtonLevel(int)},
 * {@link #setButtonType(int)}, {@link #setRoundedCorner(boolean)}, {@link #setNegative(boolean)} and {@link #setWhite(boolean)}
 */
@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression", "ConstantConditions"})
@Deprecated
public class Button extends AppCompatButton {

    // Constants for button types
    public static final int BUTTON_TYPE_RAISED = 0;
    // Type values are the integers read from the buttonType attribute; RAISED (0) is used when the
    // attribute is absent.
    public static final int BUTTON_TYPE_LONG = 1;
    public static final int BUTTON_TYPE_FULL_LENGTH = 2;
    public static final int BUTTON_TYPE_DENSE = 3;

    // Constants for button levels
    public static final int BUTTON_LEVEL_PRIMARY = 0;
    // Level values come from the buttonLevel attribute, with PRIMARY (0) as the default; TERTIARY
    // only gets a background of its own when the type is FULL_LENGTH.
    public static final int BUTTON_LEVEL_SECONDARY = 1;
    public static final int BUTTON_LEVEL_TERTIARY = 2;
    public static final int BUTTON_LEVEL_FLAT = 3;

    // Kept so that getButtonProperties, setTextColorList and onDraw can resolve resources.
    public final Context context;

    // buttonHeight and buttonMinWidth are pixel sizes derived by getButtonProperties; textSizeRes
    // holds a dimension resource ID, not a size, and is resolved on each draw.
    public int buttonType, buttonLevel, buttonHeight, buttonMinWidth, textSizeRes;
    public boolean negative, white, roundedCorner, paddingEnabled;

    // Chosen by getButtonProperties and only set as the view background in onDraw.
    public Drawable backgroundDrawable;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Attribute defaults are a raised type, the primary level, rounded corners on, negative and
    // white off, and font typeface 0. The fields must be read before getButtonProperties runs,
    // because it derives everything else from them.
    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Setting up the attribute from XML Layout
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Button);

        buttonType = a.getInt(R.styleable.Button_buttonType, 0);
        buttonLevel = a.getInt(R.styleable.Button_buttonLevel, 0);
        roundedCorner = a.getBoolean(R.styleable.Button_isRoundedCorner, true);
        negative = a.getBoolean(R.styleable.Button_isNegative, false);
        white = a.getBoolean(R.styleable.Button_isWhite, false);
        setTypeface(FontUtils.getTypeface(context, a.getInt(R.styleable.Button_fontTypeface, 0)));
        a.recycle();

        // Load all button properties
        getButtonProperties();

        setGravity(Gravity.CENTER);
        setClickable(true);

        // Clearing the state list animator drops any state-driven elevation or translation
        // animation the theme attaches, so a press only changes colors and background.
        setStateListAnimator(null);
    }

    // Picks the background in order of precedence: FLAT level first, then FULL_LENGTH type, then
    // the white and non-white variants. negative only matters for non-white PRIMARY and SECONDARY
    // buttons that are neither flat nor full length, and roundedCorner is ignored for flat and
    // full-length ones. A combination with no matching case, such as TERTIARY with a RAISED type,
    // leaves backgroundDrawable as it was. Example: SECONDARY, DENSE, rounded, negative and not
    // white resolves to selector_grey_border_roundrect.
    private void getButtonProperties() {
        // The text colors depend on the same settings, so they are rebuilt first on every call.
        setTextColorList(context);

        // Setting up the properties for the button
        if (buttonLevel == BUTTON_LEVEL_FLAT) {
            if (buttonType == BUTTON_TYPE_FULL_LENGTH) {
                backgroundDrawable = ContextCompat.getDrawable(context,
                        R.drawable.selector_blue_roundrect_inset_flat);
            } else {
                backgroundDrawable = ContextCompat.getDrawable(context,
                        R.drawable.selector_transparent);
            }
        } else if (buttonType == BUTTON_TYPE_FULL_LENGTH) {
            switch (buttonLevel) {
                case BUTTON_LEVEL_PRIMARY:
                    backgroundDrawable = ContextCompat.getDrawable(context,
                            R.drawable.selector_blue_roundrect_inset);
                    break;
                case BUTTON_LEVEL_SECONDARY:
                    backgroundDrawable = ContextCompat.getDrawable(context,
                            R.drawable.selector_blue_roundrect_inset_secondary);
                    break;
                case BUTTON_LEVEL_TERTIARY:
                    backgroundDrawable = ContextCompat.getDrawable(context,
                            R.drawable.selector_blue_roundrect_inset_tertiary);
                    break;
            }
        } else if (!white) {
            switch (buttonLevel) {
                case BUTTON_LEVEL_PRIMARY:
                    if (roundedCorner) {
                        if (negative) {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_grey_roundrect);
                        } else {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_blue_roundrect);
                        }
                    } else {
                        if (negative) {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_grey);
                        } else {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_blue);
                        }
                    }
                    break;
                case BUTTON_LEVEL_SECONDARY:
                    if (roundedCorner) {
                        if (negative) {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_grey_border_roundrect);
                        } else {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_blue_border_roundrect);
                        }
                    } else {
                        if (negative) {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_grey_border);
                        } else {
                            backgroundDrawable = ContextCompat.getDrawable(context,
                                    R.drawable.selector_blue_border);
                        }
                    }
                    break;
            }
        } else {
            switch (buttonLevel) {
                case BUTTON_LEVEL_PRIMARY:
                    if (roundedCorner) {
                        backgroundDrawable = ContextCompat.getDrawable(context,
                                R.drawable.selector_white_roundrect);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(context,
                                R.drawable.selector_white);
                    }
                    break;
                case BUTTON_LEVEL_SECONDARY: {
                    if (roundedCorner) {
                        backgroundDrawable = ContextCompat.getDrawable(context,
                                R.drawable.selector_white_border_roundrect);
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(context,
                                R.drawable.selector_white_border);
                    }
                    break;
                }
            }
        }
        // Setting up height, min width and text size.
        switch (buttonType) {
            case BUTTON_TYPE_RAISED:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_raised_height);
                buttonMinWidth = getResources().getDimensionPixelSize(R.dimen.button_raised_min_width);
                textSizeRes = R.dimen.font_14;
                paddingEnabled = true;
                break;
            case BUTTON_TYPE_LONG:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_default_height);
                buttonMinWidth = getResources().getDimensionPixelSize(R.dimen.dimen_312);
                textSizeRes = R.dimen.font_16;
                break;
            case BUTTON_TYPE_FULL_LENGTH:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_full_length_height);
                textSizeRes = R.dimen.font_16;
                break;
            case BUTTON_TYPE_DENSE:
                buttonHeight = getResources().getDimensionPixelSize(R.dimen.button_dense_height);
                buttonMinWidth = getResources().getDimensionPixelSize(R.dimen.button_dense_min_width);
                textSizeRes = R.dimen.font_13;
                paddingEnabled = true;
                break;
        }

        // Setting up padding for inner components
        if (paddingEnabled) {
            setPadding(getResources().getDimensionPixelSize(R.dimen.button_padding), 0,
                    getResources().getDimensionPixelSize(R.dimen.button_padding), 0);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Elevation is applied only here, once the view is inflated from XML, so a later
        // setButtonType to FULL_LENGTH does not add it.
        if (buttonType == BUTTON_TYPE_FULL_LENGTH) {
            ViewCompat.setElevation(this, 20.0F);
        }
    }

    /**
     * Convert pixel to font scale pixel (sp)
     *
     * @param px - value to be converted to sp.
     */
    public static float pxToSp(final Context context, final float px) {
        // Divides by the scaled density, which includes the user font scale. Example: 42 px with a
        // scaled density of 3.0 gives 14 sp.
        return px / (context != null ? context.getResources().getDisplayMetrics().scaledDensity : 0);
    }

    private void setTextColorList(Context context) {
        // A ColorStateList uses the first state set that matches, so disabled must come before
        // pressed, and the empty set, which matches everything, must stay last as the fallback.
        final int color[][] = new int[][]{
                new int[]{-android.R.attr.state_enabled}, //disabled
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{}// enabled
        };
        int colorInt[] = new int[3];

        // Disabled color: dusk_blue for white PRIMARY buttons, white for other PRIMARY buttons and
        // grey_cool for every other level.
        colorInt[0] = ContextCompat.getColor(
                context, buttonLevel == BUTTON_LEVEL_PRIMARY ?
                        (white ? R.color.dusk_blue : R.color.white) : R.color.grey_cool);
        // Pressed color. Example: a non-white FLAT DENSE button gets azure, while a non-white
        // PRIMARY button of any type falls through to white_20_opacity.
        colorInt[1] = ContextCompat.getColor(
                context, buttonLevel == BUTTON_LEVEL_SECONDARY && buttonType != BUTTON_TYPE_FULL_LENGTH ?
                        (white ? R.color.white_20_opacity : R.color.azure) :
                        (white ? R.color.dusk_blue_pressed :
                                (buttonLevel == BUTTON_LEVEL_FLAT && buttonType != BUTTON_TYPE_FULL_LENGTH ?
                                        R.color.azure : R.color.white_20_opacity)));
        // Default color, following the same branches as the pressed color. Example: a white
        // SECONDARY LONG button gets white, and a non-white FULL_LENGTH button of any level also
        // gets white.
        colorInt[2] = ContextCompat.getColor(
                context, buttonLevel == BUTTON_LEVEL_SECONDARY && buttonType != BUTTON_TYPE_FULL_LENGTH ?
                        (white ? R.color.white : R.color.azure_2) : (white ? R.color.dusk_blue :
                        (buttonLevel == BUTTON_LEVEL_FLAT && buttonType != BUTTON_TYPE_FULL_LENGTH ?
                                R.color.azure_2 : R.color.white)));

        setTextColor(new ColorStateList(color, colorInt));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout params are rewritten on every measure pass, so a height or width set
        // elsewhere on this view is overridden before measuring.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = buttonHeight;

        if (buttonType == BUTTON_TYPE_FULL_LENGTH) {
            if (getParent() instanceof ConstraintLayout) {
                // MATCH_CONSTRAINT lets the ConstraintLayout constraints decide the width.
                params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            } else {
                // A width of 0 is kept, as for a weighted LinearLayout child; any other value,
                // such as WRAP_CONTENT (-2) or a fixed 120 px, becomes MATCH_PARENT.
                params.width = params.width != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            }
        } else {
            setMinimumWidth(buttonMinWidth);
        }
        setLayoutParams(params);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TextView.setTextSize(float) takes sp, so the dimension is read in pixels and converted
        // back; both the size and the background are applied here on each draw.
        setTextSize(pxToSp(context, context.getResources().getDimensionPixelSize(textSizeRes)));
        setBackground(backgroundDrawable);
    }

    //<editor-fold desc="State save and restore">
    @Override
    public final Parcelable onSaveInstanceState() {
        // The keys written here must match the ones read in onRestoreInstanceState; the superclass
        // state is nested under superState.
        Bundle bundle = new Bundle();

        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("button_type", getButtonType());
        bundle.putInt("button_level", getButtonLevel());
        bundle.putBoolean("button_white", isWhite());
        bundle.putBoolean("button_corner", isRoundedCorner());
        bundle.putBoolean("button_negative", isNegative());

        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle carries this class's settings; any other Parcelable goes straight to the
        // superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            buttonLevel = bundle.getInt("button_level");
            buttonType = bundle.getInt("button_type");
            roundedCorner = bundle.getBoolean("button_corner");
            negative = bundle.getBoolean("button_negative");
            white = bundle.getBoolean("button_white");
            // The restored settings are turned back into drawables, colors and sizes before the
            // next draw.
            getButtonProperties();
            invalidate();

            // The superclass expects its own state, not the wrapping Bundle, so it is unwrapped
            // before the call below.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }
    //</editor-fold>

    /**
     * Get the level of the button being shown.
     *
     * @return the integer value with level of button.
     */
    public int getButtonLevel() {
        return buttonLevel;
    }

    /**
     * Sets the level of the button. Options might be primary,secondary,tertiary.
     *
     * @param buttonLevel
     */
    public void setButtonLevel(int buttonLevel) {
        this.buttonLevel = buttonLevel;
        // Every setter follows the same pattern: store the value, recompute all derived
        // properties, then invalidate so that onDraw applies the new background and text size.
        getButtonProperties();
        invalidate();
    }

    /**
     * get the type of button. Might be Raised , Dense, Long or Full length.
     *
     * @return the integer value of type of button. Values can be BUTTON_TYPE_RAISED,BUTTON_TYPE_LONG,BUTTON_TYPE_FULL_LENGTH,BUTTON_TYPE_DENSE
     */
    public int getButtonType() {
        return buttonType;
    }

    /**
     * Sets the type of button
     *
     * @param buttonType - buttonType should be set with BUTTON_TYPE_RAISED,BUTTON_TYPE_LONG,BUTTON_TYPE_FULL_LENGTH,BUTTON_TYPE_DENSE
     */
    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        getButtonProperties();
        invalidate();
    }

    /**
     * @return true if button is negative.
     */
    public final boolean isNegative() {
        return negative;
    }

    /**
     * sets the nagative variable of button.
     *
     * @param negative
     */
    public void setNegative(final boolean negative) {
        this.negative = negative;
        getButtonProperties();
        invalidate();
    }

    /**
     * button could be white coloured or in white background. Check for same.
     *
     * @return tru if white .
     */
    public final boolean isWhite() {
        return white;
    }

    /**
     * @param white sets the button white .
     */
    public void setWhite(final boolean white) {
        this.white = white;
        getButtonProperties();
        invalidate();
    }

    /**
     * Get the boolean value of rounded corner.
     *
     * @return true if showing rounded corner.
     */
    public final boolean isRoundedCorner() {
        return roundedCorner;
    }

    /**
     * sets button with round corner.
     *
     * @param roundedCorner
     */
    public void setRoundedCorner(final boolean roundedCorner) {
        this.roundedCorner = roundedCorner;
        getButtonProperties();
        invalidate();
    }
}
