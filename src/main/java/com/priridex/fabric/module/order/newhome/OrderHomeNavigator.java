/*
 * Callbacks the order home screen and its cards use to open other screens or start actions. The
 * presenter and card view models hold it only through weak references and skip the call once it is
 * gone.
 */
package com.priridex.fabric.module.order.newhome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.promotion.OrderPromotion;

import java.util.ArrayList;

public interface OrderHomeNavigator extends MedicineInfoNavigator {
    void goToCart();

    void showFaq();

    void openOrderHistory();

    void showSubscriptions();

    void initiateReorder(String orderId);

    void showChat();

    void call(@NonNull String phoneNo);

    /**
     * Description and drug list may both be null.
     */
    void addMissingDrugs(
            @Nullable String description,
            @Nullable ArrayList<Drugs.Drug> drugs,
            int quantity
    );

    void showPromotion(@NonNull OrderPromotion orderPromotion);

    void showFeedback(@NonNull String orderId);
}
