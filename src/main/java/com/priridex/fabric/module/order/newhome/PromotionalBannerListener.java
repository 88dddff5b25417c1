/*
 * Inserts a promotional banner card into the home list once its request answers. The slot-4
 * placeholder is taken out first. A banner then goes right after the first prescription card if
 * one is listed, and otherwise at slot 4's insert index. A null response instead shifts the later
 * slots, unless a banner card is already listed.
 */
package com.priridex.fabric.module.order.newhome;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.module.order.model.PromotionalBanner;

import java.util.List;

public final class PromotionalBannerListener implements Response.Listener {

    public final OrderHomePresenter presenter;

    public PromotionalBannerListener(OrderHomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onResponse(Object response) {
        PromotionalBanner promotionalBanner = (PromotionalBanner) response;
        OrderHomePresenter presenter = this.presenter;

        // Removed before the position is worked out, so indices are taken from the list without
        // the placeholder.
        presenter.mHomeItemList.remove(presenter.cardPositionHelper.getPlaceholder(4));

        if (promotionalBanner != null) {

            int firstMedicinePos = 0;
            int count = 0;
            boolean contains = false;

            // Check if prescription card is present, if present then set the insert index for
            // promotion card next to presiption card, else set the insert index for promo card at default position
            for (ItemViewModel model : presenter.mHomeItemList) {
                if (model instanceof PrescriptionCardViewModel) {
                    contains = true;
                    break;
                }
            }

            if (contains) {
                // Example: for [A, prescription, B], count reaches 1 at A, so the banner goes at
                // index 2, directly after the prescription card.
                for (ItemViewModel model : presenter.mHomeItemList) {
                    if (model instanceof PrescriptionCardViewModel) {
                        firstMedicinePos = count + 1;
                        break;
                    } else {
                        count++;
                    }
                }
            } else {
                firstMedicinePos = presenter.cardPositionHelper.getInsertIndex(4);
                // Clamped so List.add cannot throw when the list is shorter than the slot's index;
                // for example, insert index 1 on an empty list becomes 0.
                firstMedicinePos = Math.min(firstMedicinePos, presenter.mHomeItemList.size());
            }

            // Adding home card on adapter
            List homeItems = presenter.mHomeItemList;
            homeItems.add(firstMedicinePos, new PromotionalBannerViewModel(promotionalBanner));
        } else if (!presenter.containsItemOfClass(PromotionalBannerViewModel.class)) {
            // From the starting table, shiftSlots(4) changes only row 5, to {5,1,1,2}, because row
            // 5 is the only row with a larger column 0.
            presenter.cardPositionHelper.shiftSlots(4);
        }
    }
}
