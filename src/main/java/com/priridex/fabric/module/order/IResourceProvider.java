/*
 * Declares resource lookups keyed by annotated Android resource ids: plain and formatted strings,
 * plural strings with or without format arguments, colors, and dimension pixel offsets.
 */
package com.priridex.fabric.module.order;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

public interface IResourceProvider {
    String getString(@StringRes int resId);

    String getString(@StringRes int resId, Object... args);

    int getColor(@ColorRes int resId);

    String getQuantityString(@PluralsRes int resId, int count);

    int getDimensionPixelOffset(@DimenRes int resId);

    String getQuantityString(@PluralsRes int resId, int quantity, Object... formatArgs);
}
