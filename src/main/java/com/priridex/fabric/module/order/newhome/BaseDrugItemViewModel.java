/*
 * Backs one drug row in the order screens. It turns a Drugs.Drug into display text plus an
 * observable quantity and alpha for data binding, and routes cart actions to a DrugDbWriter and a
 * DrugItemTracker. The constructor reads order_search_experiment from remote config to decide
 * whether manufacturer and pack text are filled, and only then builds the name. Cart actions
 * update both the observable and drug.quantity before the writer persists them; the writer then
 * calls back onDrugWriteCompleted, which notifies observers of the drug content URI.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.ui.QuantityView;
import com.priridex.fabric.module.order.view.customview.EmSpanner;
import com.priridex.order.BR;
import com.priridex.order.R;

public class BaseDrugItemViewModel implements QuantityView.OnQuantityChangeListener, DiffItemViewModel, DrugDbWriter.DrugWriteListener {

  @NonNull
  public final Context context;
  @NonNull
  public final DrugDbWriter writer;
  @NonNull
  public final DrugItemTracker tracker;

  @NonNull
  public final Drugs.Drug drug;
  public SpannableString drugName;
  public String manufacturer;
  public String packInfo = "";
  public SpannedString priceInfo;
  public SpannedString discountedPriceInfo;
  public boolean showKnowMore;
  public ObservableInt quantity = new ObservableInt();
  public ObservableFloat alpha = new ObservableFloat(1f);

  public BaseDrugItemViewModel(@NonNull Context context,
                        @NonNull Drugs.Drug drug,
                        @NonNull DrugDbWriter writer,
                        @NonNull DrugItemTracker tracker,
                        @NonNull FirebaseRemoteConfig firebaseRemoteConfig) {

    this.context = context;
    this.drug = drug;
    if (!TextUtils.isEmpty(this.drug.pediaSlug)) {
      this.showKnowMore = true;
    }
    this.writer = writer;

    long experiment = firebaseRemoteConfig.getLong("order_search_experiment");
    boolean isExperiment2 = experiment != 4L;
    // Manufacturer text is set for every experiment value except 4; for 4 it stays null.
    if (isExperiment2) {
      this.manufacturer = OrderUtils.toCamelCase(drug.company);
    }

    quantity.set(drug.quantity);

    this.tracker = tracker;

    boolean isExperiment = experiment == 1;
    // Pack text is built only when the experiment value is 1; for any other value packInfo stays
    // empty.
    if (isExperiment) {
      if (TextUtils.isEmpty(drug.packInfo)) {
        // Example: pack "Strip", drugType "Tablet", quantityPerPack 10 and packType "Strip" give
        // "Strip  Tablet ( 10 / Strip )" (two non-breaking spaces) before toCamelCase. With
        // quantityPerPack 1 the bracket part is dropped, and an empty pack leaves only the drug
        // type.
        String pack = TextUtils.isEmpty(drug.pack) ? drug.drugType : drug.pack + "\u00A0\u00A0" + drug.drugType;
        this.packInfo = OrderUtils.toCamelCase(drug.quantityPerPack > 1 ? pack + " ( " + drug.quantityPerPack + " / " + drug.packType + " )" : pack);
      } else {
        this.packInfo = drug.packInfo;
      }
    }

    // Must run after packInfo is set, because subclasses override buildDrugName to include
    // packInfo. This call reaches the override before the subclass constructor body runs, so an
    // override may only use fields assigned above.
    this.drugName = buildDrugName();

    // parseBoolean gives false for null or anything but "true" (ignoring case). Deprecated drugs
    // are dimmed to half alpha, and their quantity is forced to -1, overriding drug.quantity.
    boolean isDeprecated = Boolean.parseBoolean(drug.deprecated);
    if (isDeprecated) {
      alpha.set(0.5f);
      quantity.set(-1);
    }
  }

  @Override
  @LayoutRes
  public int getLayoutId() {
    return 0;
  }

  @Override
  public int getBindingVariable() {
    return BR.drug;
  }

  @Override
  public boolean areItemsTheSame(Object other) {
    // Rows are the same item when they share a concrete class and priridexId.
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    BaseDrugItemViewModel drug = (BaseDrugItemViewModel) other;
    return this.drug.priridexId.equals(drug.drug.priridexId);
  }

  @Override
  public boolean areContentsTheSame(Object other) {
    // Expects other to be a BaseDrugItemViewModel; only the model quantity counts as content.
    BaseDrugItemViewModel drug = (BaseDrugItemViewModel) other;
    return this.drug.quantity == drug.drug.quantity;
  }

  public SpannableString buildDrugName() {
    // Prefers the trimmed displayString run through EmSpanner and falls back to the camel-cased
    // sku; both end with two non-breaking spaces.
    String productDisplayString = drug.displayString.trim();
    if (!TextUtils.isEmpty(productDisplayString)) {
      productDisplayString = productDisplayString + "\u00A0\u00A0";
      return EmSpanner.generateEmSpan(context, productDisplayString);
    }
    return new SpannableString(OrderUtils.toCamelCase(drug.sku) + "\u00A0\u00A0");
  }

  public final void onAddToCartClicked() {
    // Both the observable and the model are set to 1 before the writer sees the drug, so the
    // inserted cart row carries quantity 1.
    quantity.set(1);
    drug.quantity = 1;

    tracker.sendSkuAdded(drug);

    writer.insertIntoCart(drug, this);

    // The index entry is skipped when sku is empty, and its description falls back to the sku
    // alone when company is empty.
    if (!TextUtils.isEmpty(drug.sku)) {
      String description;
      if (TextUtils.isEmpty(drug.company)) {
        description = drug.sku;
      } else {
        description = context.getString(R.string.drug_index_description, drug.sku.toLowerCase(), drug.company.toLowerCase(), drug.mrp);
      }

      Indexable drugToAdd = new Indexable.Builder().setName(drug.sku)
          .setUrl("https://www.pharmacy.example/order/search/" + drug.sku)
          .setDescription(description).build();

      FirebaseAppIndex.getInstance().update(drugToAdd);
    }

    Action action = new Action.Builder("AddAction")
        .setObject(drug.sku, "https://www.pharmacy.example/order/search/" + drug.sku)
        .build();
    com.google.firebase.appindexing.FirebaseUserActions.getInstance()
        .end(action);
  }

  @Override
  public final void onDrugWriteCompleted() {
    // Notifies content observers of the drug URI that the write has finished, so they can query
    // again.
    context.getContentResolver().notifyChange(Drugs.Drug.getContentUri(), null, false);
  }

  @Override
  public final void onQuantityChanged(int quantity) {
    this.quantity.set(quantity);

    int quantityToOrder = this.quantity.get();
    tracker.sendSkuInteracted(drug, quantityToOrder);

    drug.quantity = quantity;
    // Zero removes the drug from the index and from the cart; any other value updates the stored
    // quantity.
    if (quantity == 0) {
      FirebaseAppIndex.getInstance().remove("https://www.pharmacy.example/order/search/" + drug.sku);

      writer.removeDrugFromCart(drug, this);
    } else {
      writer.updateDrugQuantity(drug, this);
    }
  }

  public interface DrugItemTracker {

    void sendSkuAdded(@NonNull Drugs.Drug drug);

    void sendSkuInteracted(@NonNull Drugs.Drug drug, int quantity);

    void sendSkuCardClickInteracted(@NonNull Drugs.Drug drug);
  }

  public interface KnowMoreClickListener {
    void onKnowMoreClicked(@NonNull Drugs.Drug drug);
  }
}
