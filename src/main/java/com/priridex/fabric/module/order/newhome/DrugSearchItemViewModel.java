/*
 * Turns a cart drug row into a search result card. It turns know-more back on when a pediaSlug
 * exists and shows an arrow when product-page data is present. A card click opens that page
 * through InternalLinkManager, and know-more opens medicine info through a navigator. The
 * navigator and the know-more listener are held weakly and checked before each use.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class DrugSearchItemViewModel extends CartDrugItemViewModel {

  public ObservableInt arrowVisibility = new ObservableInt();
  @NotNull
  public final WeakReference<MedicineInfoNavigator> navigatorRef;
  @NonNull
  public final WeakReference<KnowMoreClickListener> knowMoreListenerRef;
  @NonNull
  public final InternalLinkManager linkManager;

  public DrugSearchItemViewModel(@NonNull Context context,
                          @NonNull Drugs.Drug drug,
                          @NonNull DrugTypeSelector drugTypeSelector,
                          @NonNull DrugDbWriter writer,
                          @NonNull OrderSearchTracker searchTracker,
                          @NonNull OrderSearchTracker knowMoreListener,
                          @NotNull MedicineInfoNavigator navigator,
                          @NonNull FirebaseRemoteConfig remoteConfig,
                          @NonNull InternalLinkManager linkManager) {

    // Passing null for the substitute and product-page callbacks makes the inherited handlers for
    // them do nothing.
    super(context, drug, drugTypeSelector, writer, searchTracker, remoteConfig, null, null);
    navigatorRef = new WeakReference<>(navigator);
    knowMoreListenerRef = new WeakReference<>(knowMoreListener);
    this.showKnowMore = !TextUtils.isEmpty(this.drug.pediaSlug);
    this.linkManager = linkManager;
    // The arrow is visible only when the drug has product-page data.
    if (this.drug.hasPdpData) {
      arrowVisibility.set(View.VISIBLE);
    } else {
      arrowVisibility.set(View.GONE);
    }
  }

  @Override
  @LayoutRes
  public final int getLayoutId() {
    return R.layout.item_drug_card;
  }

  public final void onCardClick() {
    if (drug.hasPdpData()) {
      // No activity starts when the link manager returns no intent for the URL.
      Intent intent = linkManager.getIntentByUrl(drug.getPdpUrl());

      if (intent != null) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    }
  }

  public final void onKnowMoreClicked() {
    if (navigatorRef.get() != null) {
      // The slug becomes the path segment after the medicine-info base, followed by the context,
      // version code and platform query parameters.
      Uri uri = Uri.parse("https://www.pharmacy.example/medicine-info/").buildUpon()
          .appendPath(drug.pediaSlug)
          .appendQueryParameter("context", "order")
          .appendQueryParameter("X-DROID-VERSION-CODE", String.valueOf(795))
          .appendQueryParameter("platform", "1")
          .build();
      navigatorRef.get().openMedicineInfo(uri.toString());
      // The listener is told only after the navigator has been asked to open the page.
      if (knowMoreListenerRef.get() != null) {
        knowMoreListenerRef.get().onKnowMoreClicked(drug);
      }
    }
  }
}
