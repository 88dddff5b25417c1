package com.priridex.fabric.ui.tokenautocomplete;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's token field, with the older TokenAutoComplete calls its screens use (addObject,
 * removeObject, clear, allowDuplicates and a listener of added and removed tokens) on top of the
 * TokenAutoComplete field.
 */
public abstract class TokenCompleteTextView<T> extends com.tokenautocomplete.TokenCompleteTextView<T> {

    /** Hears of tokens added and removed. */
    public interface TokenListener<T> {
        void onTokenAdded(T token);

        void onTokenRemoved(T token);
    }

    private boolean allowDuplicates = true;

    public TokenCompleteTextView(Context context) {
        super(context);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTokenListener(final TokenListener<T> listener) {
        if (listener == null) {
            setTokenListener((com.tokenautocomplete.TokenCompleteTextView.TokenListener<T>) null);
            return;
        }
        setTokenListener(new com.tokenautocomplete.TokenCompleteTextView.TokenListener<T>() {
            @Override
            public void onTokenAdded(T token) {
                listener.onTokenAdded(token);
            }

            @Override
            public void onTokenRemoved(T token) {
                listener.onTokenRemoved(token);
            }

            @Override
            public void onTokenIgnored(T token) {
                // The older listener does not hear of ignored tokens.
            }
        });
    }

    /** Whether the same object may stand as a token twice. */
    public void allowDuplicates(boolean allow) {
        allowDuplicates = allow;
    }

    @Override
    public boolean shouldIgnoreToken(T token) {
        return !allowDuplicates && getObjects().contains(token);
    }

    public void addObject(T object) {
        addObjectSync(object);
    }

    public void removeObject(T object) {
        removeObjectSync(object);
    }

    /** Removes every token. */
    public void clear() {
        for (T token : getObjects()) {
            removeObjectSync(token);
        }
    }
}
