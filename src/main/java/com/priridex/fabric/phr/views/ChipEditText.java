/*
 * Extends the inherited collection picker with a one-line text field placed after the existing
 * items, so users can type new entries inline. Each drawItemView call builds a fresh
 * ListeningEditText and adds it at index dataAdapter.items.size(). Enter adds the trimmed text
 * through dataAdapter.addToList, and delete on an empty field calls removeLastItem. After the
 * first layout, the height of the enclosing ScrollView is clamped between two dimension resources.
 * searchHint and textWatcher are only read inside drawItemView, so they must be set before it
 * runs.
 */
package com.priridex.fabric.phr.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.ui.ListeningEditText;

public class ChipEditText extends CustomCollectionPicker {

    public ListeningEditText chipEditText;

    public String searchHint;

    public TextWatcher textWatcher;

    public ChipEditText(Context context) {
        this(context, null);
    }

    public ChipEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChipEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Overrides two inherited flags after the superclass constructor has finished.
        mCenterRow = false;
        animationNeeded = false;
    }

    @Override
    public final void drawItemView(boolean overFlow) {
        super.drawItemView(overFlow);

        // A new field is created on every call, and the public reference now points at it.
        chipEditText = new ListeningEditText(getContext());

        chipEditText.setOnDeleteKeyListener(new ListeningEditText.DeleteKeyListener() {
            @Override
            public void onDeleteKeyPressed() {
                // Delete only removes the last item when the field is empty, so deleting typed
                // characters never touches the list.
                if (chipEditText.getEditableText().toString().length() == 0) {
                    if (dataAdapter != null)
                        dataAdapter.removeLastItem();
                }
            }
        });
        chipEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // setting font
        Typeface proximaNovaLight = FontUtils.getTypeface(getContext(), FontUtils.REGULAR);
        // Typed text is capped at 30 characters.
        chipEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        chipEditText.setTypeface(proximaNovaLight);
        chipEditText.setBackground(null);
        // Setting the hint later through setSearchHint does not change a field that has already
        // been built.
        chipEditText.setHint(searchHint);
        chipEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.grey_cool));
        // Only the watcher stored at this moment is attached; addTextChangedListener only records
        // one.
        if (textWatcher != null) {
            chipEditText.addTextChangedListener(textWatcher);
        }

        chipEditText.setMaxLines(1);
        chipEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        chipEditText.setCursorVisible(true);
        chipEditText.requestFocus();

        // The width is measured after the text size and typeface are set, because measureText uses
        // the field's current paint.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) chipEditText.getPaint().measureText("Add another allergy"), LinearLayout.LayoutParams.WRAP_CONTENT);
        chipEditText.setLayoutParams(params);
        chipEditText.setPadding((int) getResources().getDimension(R.dimen.dimen_2), (int) getResources().getDimension(R.dimen.dimen_5), 0, 0);

        // The field's required width is the sample text width plus totalPadding, 5dp and both item
        // margins. For example, with text 150px, padding 32px, 5dp = 10px and leftMargin 4px, that
        // is 200px, so an mWidth of 400 passes false and an mWidth of 180 passes true. dataAdapter
        // must be non-null here, because items is read directly.
        if (mWidth <= totalPadding + chipEditText.getPaint().measureText("Add another allergy")
                + DeviceUtils.dpToPx(getContext(), 5f) + 2 * itemParams.leftMargin) {
            addItemView(chipEditText, params, true, dataAdapter.items.size());
        } else {
            addItemView(chipEditText, params, false, dataAdapter.items.size());
        }
        chipEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down and enter pressed.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Blank or whitespace-only input falls through and returns false, so Enter is
                    // not consumed. This listener does not clear the field.
                    if (chipEditText.getEditableText().toString().trim().length() > 0) {
                        dataAdapter.addToList(chipEditText.getEditableText().toString().trim());
                        return true;
                    }
                }
                return false;
            }
        });
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the clamp run once per drawItemView.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int layoutHeight = getHeight();
                int maxCustomHeight = (int) getResources().getDimension(R.dimen.search_edit_max_height);
                int minCustomHeight = (int) getResources().getDimension(R.dimen.dimen_64);
                // The height is clamped to the range. For example, if min resolves to 128px and
                // max to 300px, a height of 500 becomes 300 and a height of 90 becomes 128.
                if (layoutHeight < minCustomHeight)
                    layoutHeight = minCustomHeight;
                else if (layoutHeight > maxCustomHeight)
                    layoutHeight = maxCustomHeight;
                // The cast requires the parent to be a ScrollView; any other parent type throws
                // ClassCastException.
                ScrollView parent = (ScrollView) getParent();
                if (parent != null) {
                    ViewGroup.LayoutParams params = parent.getLayoutParams();
                    // The params object is modified in place, so requestLayout is needed to apply
                    // the new height.
                    params.height = layoutHeight;
                    parent.requestLayout();
                }
            }
        });
    }

    @Override
    public LinearLayout.LayoutParams getItemLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Items are spaced only by a bottom margin of mItemMargin.
        params.bottomMargin = mItemMargin;
        params.topMargin = 0;
        return params;
    }

    public final void addTextChangedListener(TextWatcher watcher) {
        // The watcher is only stored. It takes effect at the next drawItemView, and it replaces
        // any earlier watcher.
        this.textWatcher = watcher;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }
}
