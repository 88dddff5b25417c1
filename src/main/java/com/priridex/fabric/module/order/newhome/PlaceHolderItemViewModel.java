/*
 * Home list row that binds itself as the placeHolder variable of the subscription-card placeholder
 * layout; both methods are final, so subclasses keep that layout and binding.
 */
package com.priridex.fabric.module.order.newhome;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public class PlaceHolderItemViewModel implements ItemViewModel {

    @Override
    public final int getBindingVariable() {
        return BR.placeHolder;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_subscription_card_placeholder;
    }
}
