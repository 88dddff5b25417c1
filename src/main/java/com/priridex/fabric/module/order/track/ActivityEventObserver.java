/*
 * Routes events from one LiveData Observer for two screens, chosen by the observerType fixed at
 * construction. Type 0 takes an OrderTrackActivityOld and a Pair of picture list and selected
 * index, and opens the gallery through the application's home navigator. Any other type takes an
 * OffersListActivity and a clicked Coupons value. Such a click either ends the screen with a
 * result code, opens a product screen chosen by product id when the coupon has no URL, or follows
 * the coupon URL. Before each navigation an analytics call is made, and its form depends on
 * consolidatedCoupons.
 */
package com.priridex.fabric.module.order.track;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.zenvania.droid.plus.view.PlusActivity;
import com.priridex.diagnostics.DiagnosticsWebViewActivity;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.offers.models.Coupons;
import com.priridex.fabric.offers.models.Offers;
import com.priridex.fabric.offers.ui.OffersListActivity;
import com.priridex.fabric.search.omni.FindAndBookActivity;

import java.util.ArrayList;

/**
 * Both the activity and each observed value are cast to the types that observerType implies, so a
 * mismatched pairing fails with a ClassCastException on the first change, not at construction.
 */
public final class ActivityEventObserver implements Observer {
    // 0: gallery event of OrderTrackActivityOld, otherwise: coupon click of OffersListActivity
    public final int observerType;
    public final AppCompatActivity activity;

    public ActivityEventObserver(AppCompatActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                OrderTrackActivityOld orderTrackActivityOld = (OrderTrackActivityOld) this.activity;
                Pair pair = (Pair) value;
                orderTrackActivityOld.getClass();
                // A null pair, or a pair with either half null, is ignored and no gallery opens.
                if (pair != null && pair.first != null && pair.second != null) {
                    Bundle galleryArgs = new Bundle();
                    // The casts require pair.second to be an Integer and pair.first an ArrayList
                    // of Parcelable items, or building the bundle throws.
                    galleryArgs.putInt("selected_pic_index", (Integer) pair.second);
                    galleryArgs.putParcelableArrayList("gallery_pics_list", (ArrayList) pair.first);
                    galleryArgs.putBoolean("is_from_order", true);
                    OrderApplication.Instance.getClass();
                    // The gallery starts through the navigator held by OrderApplication.instance,
                    // so that static must be set before any emission.
                    OrderApplication.instance.getHomeNavigator().startGalleryActivity(orderTrackActivityOld, galleryArgs);
                    return;
                }
                return;
            default:
                OffersListActivity offersListActivity = (OffersListActivity) this.activity;
                Coupons coupons = (Coupons) value;
                offersListActivity.getClass();
                // productId is read before the early exits below, so coupons.product must be
                // non-null even when the screen is about to finish with a result.
                Integer productId = coupons.product.id;
                // An order present gives result 2 and coupon parameters give result 1; order is
                // checked first, so with both set the result is 2.
                if (offersListActivity.order != null) {
                    offersListActivity.finishWithResult(2);
                    return;
                }
                if (offersListActivity.couponParams != null) {
                    offersListActivity.finishWithResult(1);
                    return;
                }
                // Without a URL the coupon routes by product id: 1 is order home, 2 consult home,
                // 3 the diagnostics web view, 4 the find-and-book screen, 5 PlusActivity; a null
                // or any other id does nothing.
                if (StringUtils.isEmptyString(coupons.url)) {
                    if (productId != null) {
                        if (productId.intValue() == 2) {
                            // With consolidatedCoupons the click is tracked against the experiment
                            // of the loaded Offers, so getOffersList() must already hold a value;
                            // otherwise a Card interaction with the product label is tracked.
                            if (offersListActivity.consolidatedCoupons) {
                                offersListActivity.trackInteractionClicked(((Offers) offersListActivity.viewModel.getOffersList().getValue()).experiment, "Consult");
                            } else {
                                offersListActivity.trackInputInteraction("Card", "Consult");
                            }
                            offersListActivity.startActivity(new Intent(offersListActivity, ConsultHomeActivity.class));
                            return;
                        }
                        if (productId.intValue() == 1) {
                            if (offersListActivity.consolidatedCoupons) {
                                offersListActivity.trackInteractionClicked(((Offers) offersListActivity.viewModel.getOffersList().getValue()).experiment, "Order");
                            } else {
                                offersListActivity.trackInputInteraction("Card", "Order");
                            }
                            offersListActivity.startActivity(new Intent(offersListActivity, OrderHomeActivity.class));
                            return;
                        }
                        if (productId.intValue() == 3) {
                            if (offersListActivity.consolidatedCoupons) {
                                offersListActivity.trackInteractionClicked(((Offers) offersListActivity.viewModel.getOffersList().getValue()).experiment, "Diagnostics");
                            } else {
                                offersListActivity.trackInputInteraction("Card", "Diagnostics");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("from_offers", true);
                            // This path opens diagnostics with a null URL and from_offers set,
                            // whereas the external-URL path below passes the coupon URL and no
                            // bundle.
                            DiagnosticsWebViewActivity.Companion.start(offersListActivity, null, bundle);
                            return;
                        }
                        if (productId.intValue() == 4) {
                            if (offersListActivity.consolidatedCoupons) {
                                offersListActivity.trackInteractionClicked(((Offers) offersListActivity.viewModel.getOffersList().getValue()).experiment, "Book");
                            } else {
                                offersListActivity.trackInputInteraction("Card", "Book");
                            }
                            offersListActivity.startActivity(new Intent(offersListActivity, FindAndBookActivity.class).putExtra("bundle_search", new Bundle()));
                            return;
                        }
                        if (productId.intValue() == 5) {
                            if (offersListActivity.consolidatedCoupons) {
                                offersListActivity.trackInteractionClicked(((Offers) offersListActivity.viewModel.getOffersList().getValue()).experiment, "HealthPlans");
                            } else {
                                offersListActivity.trackInputInteraction("Card", "HealthPlans");
                            }
                            offersListActivity.startActivity(new Intent(offersListActivity, PlusActivity.class));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A URL the internal link manager recognizes is turned into an Intent by that same
                // manager, and tracking then uses coupons.tag or the product's name rather than a
                // fixed label.
                if (offersListActivity.internalLinkManager.isInternalLink(offersListActivity, Uri.parse(coupons.url))) {
                    if (offersListActivity.consolidatedCoupons) {
                        offersListActivity.trackInteractionClicked(((Offers) offersListActivity.viewModel.getOffersList().getValue()).experiment, coupons.tag);
                    } else {
                        offersListActivity.trackInputInteraction("Card", coupons.product.name);
                    }
                    offersListActivity.startActivity(offersListActivity.internalLinkManager.getIntentByUrl(coupons.url));
                    return;
                }
                // An external URL is opened only for product 3, in the diagnostics web view; any
                // other product with an external URL is ignored.
                if (productId != null && productId.intValue() == 3) {
                    offersListActivity.trackInputInteraction("Card", "Diagnostics");
                    DiagnosticsWebViewActivity.Companion.start(offersListActivity, coupons.url);
                    return;
                }
                return;
        }
    }
}
