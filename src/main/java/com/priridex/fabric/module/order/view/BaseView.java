/*
 * Resolves string resources and reports whether the implementing view is still active.
 */
package com.priridex.fabric.module.order.view;

import androidx.annotation.StringRes;

public interface BaseView {
    String getString(@StringRes int stringResId);

    boolean isActive();
}
