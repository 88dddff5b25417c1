/*
 * Holds the text of a section header row, bound to the header layout through its binding variable.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class HeaderItemViewModel extends BaseItemViewModel {

    public String mHeaderText;

    public HeaderItemViewModel(@NonNull String headerText) {
        super(R.layout.item_header, BR.headerViewModel);
        this.mHeaderText = headerText;
    }
}
