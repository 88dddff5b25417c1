/*
 * Binds a home-list header: the text and a packed ARGB color integer go to the header layout
 * through the binding variable returned below, and both fields can be reassigned after
 * construction.
 */
package com.priridex.fabric.module.order.newhome;

import androidx.annotation.ColorInt;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class HeaderItemViewModel implements ItemViewModel {

    public String headerText;
    public @ColorInt int headerBackgroundColor;

    public HeaderItemViewModel(String headerText, @ColorInt int headerBackgroundColor) {
        this.headerText = headerText;
        this.headerBackgroundColor = headerBackgroundColor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_header;
    }

    @Override
    public int getBindingVariable() {
        return BR.header;
    }
}
