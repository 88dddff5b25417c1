// Stand-in for TokenAutoComplete (com.splitwise:tokenautocomplete): the served 3.0.2 AAR extends the old support AppCompatAutoCompleteTextView, which is not on the classpath.
package com.tokenautocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A text field holding objects as tokens: each token is drawn as the view getViewForObject gives
 * for it, the text typed after the tokens filters the dropdown, and picking a suggestion (or, by
 * best guess, the first one) turns it into a token. Listeners hear of tokens added, removed, or
 * ignored (over the limit or refused by shouldIgnoreToken).
 */
public abstract class TokenCompleteTextView<T> extends AppCompatAutoCompleteTextView {

    public static final String TAG = "TokenAutoComplete";

    public enum TokenClickStyle {
        None(false), Delete(false), Select(true), SelectDeselect(true);

        private final boolean selectable;

        TokenClickStyle(boolean selectable) {
            this.selectable = selectable;
        }

        public boolean isSelectable() {
            return selectable;
        }
    }

    public interface TokenListener<T> {
        void onTokenAdded(T token);

        void onTokenRemoved(T token);

        void onTokenIgnored(T token);
    }

    private TokenListener<T> listener;
    private TokenClickStyle tokenClickStyle = TokenClickStyle.None;
    private boolean allowCollapse = true;
    private boolean performBestGuess = true;
    private boolean preventFreeFormText = true;
    private int tokenLimit = -1;
    private Object pickedObject;
    private boolean hasPickedObject;
    private TokenSpanWatcher spanWatcher;

    public TokenCompleteTextView(Context context) {
        super(context);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        spanWatcher = new TokenSpanWatcher();
        attachWatcher();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        attachWatcher();
    }

    private void attachWatcher() {
        // setText runs from TextView's constructor before this class is set up.
        if (spanWatcher == null) {
            return;
        }
        Editable text = getText();
        if (text != null) {
            text.removeSpan(spanWatcher);
            text.setSpan(spanWatcher, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public void setTokenClickStyle(TokenClickStyle style) {
        tokenClickStyle = style;
    }

    public void setTokenListener(TokenListener<T> listener) {
        this.listener = listener;
    }

    /** Whether a token is refused (the listener hears onTokenIgnored); none by default. */
    public boolean shouldIgnoreToken(T token) {
        return false;
    }

    public boolean isTokenRemovable(T token) {
        return true;
    }

    public void performBestGuess(boolean guess) {
        performBestGuess = guess;
    }

    public void preventFreeFormText(boolean prevent) {
        preventFreeFormText = prevent;
    }

    /** Kept for callers; the tokens always stay fully shown here. */
    public void allowCollapse(boolean allowCollapse) {
        this.allowCollapse = allowCollapse;
    }

    /** At most this many tokens (-1: no limit); more are ignored. */
    public void setTokenLimit(int tokenLimit) {
        this.tokenLimit = tokenLimit;
    }

    protected abstract View getViewForObject(T object);

    protected abstract T defaultObject(String completionText);

    protected CharSequence tokenToString(T token) {
        return String.valueOf(token);
    }

    private TokenImageSpan[] sortedSpans() {
        Editable text = getText();
        if (text == null) {
            return new TokenImageSpan[0];
        }
        final Editable source = text;
        TokenImageSpan[] spans = source.getSpans(0, source.length(), TokenImageSpan.class);
        Arrays.sort(spans, new Comparator<TokenImageSpan>() {
            @Override
            public int compare(TokenImageSpan a, TokenImageSpan b) {
                return Integer.compare(source.getSpanStart(a), source.getSpanStart(b));
            }
        });
        return spans;
    }

    /** The tokens, in the order they stand. */
    public List<T> getObjects() {
        List<T> objects = new ArrayList<>();
        for (TokenImageSpan span : sortedSpans()) {
            objects.add(tokenOf(span));
        }
        return objects;
    }

    @SuppressWarnings("unchecked")
    private T tokenOf(TokenImageSpan span) {
        return (T) span.getToken();
    }

    private int tokensEnd() {
        Editable text = getText();
        int end = 0;
        for (TokenImageSpan span : sortedSpans()) {
            end = Math.max(end, text.getSpanEnd(span));
        }
        // The separator after the last token belongs to the tokens.
        while (end < text.length() && text.charAt(end) == ' ') {
            end++;
        }
        return end;
    }

    /** The text typed after the tokens. */
    protected String currentCompletionText() {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        return text.subSequence(tokensEnd(), text.length()).toString().trim();
    }

    public CharSequence getContentText() {
        return currentCompletionText();
    }

    public void clearCompletionText() {
        Editable text = getText();
        if (text != null) {
            text.delete(tokensEnd(), text.length());
        }
    }

    @Override
    public boolean enoughToFilter() {
        if (tokenLimit > 0 && getObjects().size() >= tokenLimit) {
            return false;
        }
        return currentCompletionText().length() >= Math.max(getThreshold(), 1);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(currentCompletionText(), keyCode);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        pickedObject = selectedItem;
        hasPickedObject = true;
        return "";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void replaceText(CharSequence text) {
        Object picked = hasPickedObject ? pickedObject : null;
        hasPickedObject = false;
        pickedObject = null;
        String completion = currentCompletionText();
        clearCompletionText();
        if (picked != null) {
            addObjectSync((T) picked);
        } else if (!preventFreeFormText && !TextUtils.isEmpty(completion)) {
            addObjectSync(defaultObject(completion));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void performCompletion() {
        if (getListSelection() == -1 && (getAdapter() == null || !isPopupShowing() || !performBestGuess)) {
            String completion = currentCompletionText();
            if (!preventFreeFormText && !TextUtils.isEmpty(completion)) {
                clearCompletionText();
                addObjectSync(defaultObject(completion));
                dismissDropDown();
                return;
            }
        }
        if (getListSelection() == -1 && performBestGuess && getAdapter() != null && getAdapter().getCount() > 0
                && enoughToFilter()) {
            ListAdapter adapter = getAdapter();
            Object first = adapter.getItem(0);
            clearCompletionText();
            addObjectSync((T) first);
            dismissDropDown();
            return;
        }
        super.performCompletion();
    }

    /** Adds the token after the existing ones, unless it is ignored. */
    public void addObjectSync(T object) {
        if (object == null) {
            return;
        }
        if (shouldIgnoreToken(object) || (tokenLimit > 0 && getObjects().size() >= tokenLimit)) {
            if (listener != null) {
                listener.onTokenIgnored(object);
            }
            return;
        }
        Editable text = getText();
        int at = tokensEnd();
        SpannableStringBuilder token = new SpannableStringBuilder(tokenToString(object));
        if (token.length() == 0) {
            token.append(',');
        }
        token.setSpan(new TokenImageSpan(this, getViewForObject(object), object), 0, token.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        token.append(' ');
        text.insert(at, token);
        setSelection(text.length());
    }

    public void addObjectAsync(final T object) {
        post(new Runnable() {
            @Override
            public void run() {
                addObjectSync(object);
            }
        });
    }

    /** Removes every token equal to the object. */
    public void removeObjectSync(T object) {
        Editable text = getText();
        for (TokenImageSpan span : sortedSpans()) {
            T token = tokenOf(span);
            if (token == object || (token != null && token.equals(object))) {
                removeSpan(text, span);
            }
        }
    }

    public void removeObjectAsync(final T object) {
        post(new Runnable() {
            @Override
            public void run() {
                removeObjectSync(object);
            }
        });
    }

    public void clearAsync() {
        post(new Runnable() {
            @Override
            public void run() {
                for (T token : getObjects()) {
                    removeObjectSync(token);
                }
            }
        });
    }

    private void removeSpan(Editable text, TokenImageSpan span) {
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        if (start < 0) {
            return;
        }
        if (end < text.length() && text.charAt(end) == ' ') {
            end++;
        }
        text.delete(start, end);
        // A token whose text was empty leaves its span behind: drop it too.
        if (text.getSpanStart(span) >= 0) {
            text.removeSpan(span);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && currentCompletionText().isEmpty()) {
            TokenImageSpan[] spans = sortedSpans();
            if (spans.length > 0 && isTokenRemovable(tokenOf(spans[spans.length - 1]))) {
                removeSpan(getText(), spans[spans.length - 1]);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the Delete style acts on a tap; with Select or SelectDeselect a tap leaves the
        // token as it is, while the library marks the tapped token selected.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && tokenClickStyle == TokenClickStyle.Delete) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Editable text = getText();
            if (offset >= 0 && text != null) {
                for (TokenImageSpan span : sortedSpans()) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    if (offset >= start && offset <= end && isTokenRemovable(tokenOf(span))) {
                        removeSpan(text, span);
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    int maxTokenWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : Integer.MAX_VALUE;
    }

    /** Draws a token's view in place of its text. */
    public static class TokenImageSpan extends ReplacementSpan {
        private final View view;
        private final Object token;
        private final TokenCompleteTextView<?> owner;

        public TokenImageSpan(TokenCompleteTextView<?> owner, View view, Object token) {
            this.owner = owner;
            this.view = view;
            this.token = token;
        }

        public Object getToken() {
            return token;
        }

        private void measureView() {
            int max = owner.maxTokenWidth();
            int widthSpec = max == Integer.MAX_VALUE
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (view == null) {
                return 0;
            }
            measureView();
            if (fm != null) {
                int height = view.getMeasuredHeight();
                int textHeight = fm.descent - fm.ascent;
                if (height > textHeight) {
                    int extra = height - textHeight;
                    fm.ascent -= extra / 2;
                    fm.descent += extra - extra / 2;
                    fm.top = Math.min(fm.top, fm.ascent);
                    fm.bottom = Math.max(fm.bottom, fm.descent);
                }
            }
            return view.getMeasuredWidth();
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            if (view == null) {
                return;
            }
            int save = canvas.save();
            int offset = Math.max(top, (top + bottom - view.getHeight()) / 2);
            canvas.translate(x, offset);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /** Tells the listener of tokens as their spans come and go. */
    private final class TokenSpanWatcher implements SpanWatcher {
        @Override
        @SuppressWarnings("unchecked")
        public void onSpanAdded(Spannable text, Object what, int start, int end) {
            if (what instanceof TokenImageSpan && listener != null) {
                listener.onTokenAdded(tokenOf((TokenImageSpan) what));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSpanRemoved(Spannable text, Object what, int start, int end) {
            if (what instanceof TokenImageSpan && listener != null) {
                listener.onTokenRemoved(tokenOf((TokenImageSpan) what));
            }
        }

        @Override
        public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        }
    }
}
