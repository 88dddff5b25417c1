/*
 * Extends the base drug row for the cart card. On top of the base text it picks a drug-type icon,
 * sets substitute messaging and the select-alternative button, and computes the discounted selling
 * price and a struck-through MRP line. It also appends a prescription icon to the name. Substitute
 * and product-page clicks go through optional OpenSubstitutes and OpenPdp callbacks, each skipped
 * when null. Diffing compares these derived values, so a row counts as changed when price,
 * availability or substitute state differ.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.ObjectsCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.view.customview.EmSpanner;
import com.priridex.order.R;

public class CartDrugItemViewModel extends BaseDrugItemViewModel {

  @Nullable
  public OpenSubstitutes openSubstitutes;

  @Nullable
  public OpenPdp openPdp;

  /**
   * Drawable resource for the drug-type icon, chosen from the code that DrugTypeSelector returns.
   */
  @DrawableRes
  public int drugImage;
  public boolean showSubstituteInfo;
  public boolean showSelectAlternativeButton;
  public String substituteInfoText;
  public String substituteActionText;
  public String imageUrl;
  public boolean isDrugAvailable;

  public CartDrugItemViewModel(@NonNull Context context,
                               @NonNull Drugs.Drug drug,
                               @NonNull DrugTypeSelector drugTypeSelector,
                               @NonNull DrugDbWriter writer,
                               @NonNull DrugItemTracker searchTracker,
                               @NonNull FirebaseRemoteConfig remoteConfig,
                               @Nullable OpenSubstitutes openSubstitutes,
                               @Nullable OpenPdp openPdp) {
    super(context, drug, writer, searchTracker, remoteConfig);

    // Codes 1 to 11 map to specific icons; any other code falls to ic_drug_others.
    int drugType = drugTypeSelector.getDrugType(this.drug.drugType);
    switch (drugType) {
      case 1:
        drugImage = R.drawable.ic_drug_capsule;
        break;
      case 2:
        drugImage = R.drawable.ic_drug_bandage;
        break;
      case 3:
        drugImage = R.drawable.ic_drug_syringe;
        break;
      case 4:
        drugImage = R.drawable.ic_drug_tube;
        break;
      case 5:
        drugImage = R.drawable.ic_drug_tablet;
        break;
      case 6:
        drugImage = R.drawable.ic_drug_cream;
        break;
      case 7:
        drugImage = R.drawable.ic_drug_eye_drop;
        break;
      case 8:
        drugImage = R.drawable.ic_drug_syrup;
        break;
      case 9:
        drugImage = R.drawable.ic_drug_lotion;
        break;
      case 10:
        drugImage = R.drawable.ic_drug_infusion;
        break;
      case 11:
        drugImage = R.drawable.ic_drug_bottle;
        break;
      default:
        drugImage = R.drawable.ic_drug_others;
        break;
    }

    this.openSubstitutes = openSubstitutes;
    this.openPdp = openPdp;
    // Cart cards hide know-more, overriding the base constructor's pediaSlug check; subclasses may
    // set it again.
    this.showKnowMore = false;
    // A drug counts as available only when it is flagged available and its deprecated string does
    // not parse as true.
    this.isDrugAvailable = drug.isAvailable && !Boolean.parseBoolean(drug.deprecated);

    // A drug added as a substitute gets an info line naming the replaced sku and hides the
    // select-alternative button. The info text and action label depend on whether the replaced
    // item is a product.
    if (this.drug.substitutedFor != null) {
      showSubstituteInfo = true;
      showSelectAlternativeButton = false;
      if (drug.substitutedFor.isProduct()) {
        substituteInfoText = context.getString(R.string.added_for_generic, this.drug.substitutedFor.sku);
        substituteActionText = context.getString(R.string.know_more);
      } else {
        substituteInfoText = context.getString(R.string.added_for, this.drug.substitutedFor.sku);
        substituteActionText = context.getString(R.string.select_alternative);
      }
    } else {
      showSubstituteInfo = false;
      showSelectAlternativeButton = drug.canShowSelectAlternativeButton();
    }

    // Read from the shared remote config instance, not from the one passed to this constructor.
    long experiment = FirebaseRemoteConfig.getInstance().getLong("order_search_experiment");

    this.priceInfo = null;
    // Selling price is MRP less the discount percentage, rounded: MRP 200 with discount 15 gives
    // 200 - 30 = 170, shown as "170". priceInfo stays null if either value is missing.
    if (this.drug.mrp != null && this.drug.discount != null) {
      String mrp1 = String.valueOf(Math.round(drug.mrp - (drug.mrp * drug.discount / 100))); // mrp = mrp - (mrp * discount) / 100
      SpannableString mrp = new SpannableString(mrp1);
      this.priceInfo = new SpannedString(mrp);
    }

    if (drug.images != null && !drug.images.isEmpty()) {
      // Only the first image's res1000 URL is used; with no images imageUrl stays null.
      this.imageUrl = drug.images.get(0).res1000;
    }
    this.discountedPriceInfo = null;
    // The struck-through MRP line appears only for a positive discount; otherwise
    // discountedPriceInfo stays null.
    if (this.drug.mrp != null && this.drug.discount != null && this.drug.discount > 0) {
      String originalPrice = OrderUtils.getFormattedDouble(this.drug.mrp);
      SpannableString mrp = new SpannableString(originalPrice);
      // The grey colour, strikethrough and 12-size font spans each cover the whole MRP text.
      mrp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cool_grey)), 0, mrp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
      mrp.setSpan(new StrikethroughSpan(), 0, mrp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
      mrp.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.font_12)), 0, mrp.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

      // Experiment values 3 and 4 show the discount percentage after the MRP; all other values
      // show the amount saved.
      boolean isExperiment = experiment == 3L || experiment == 4L;
      if (isExperiment) {
        // intValue truncates, so a discount of 12.9 shows as 12.
        String discountPercent = String.format(context.getResources().getString(R.string.drug_discount_text), this.drug.discount.intValue());
        SpannableString discountPercentText = new SpannableString(discountPercent);
        discountPercentText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.payment_discount_green)), 0, discountPercentText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        discountPercentText.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.font_12)), 0, discountPercentText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence value1 = TextUtils.concat(mrp, "  ", discountPercentText);
        this.discountedPriceInfo = new SpannedString(value1);
      } else {
        // For MRP 200 and discount 15 the saving is 15 * 200 / 100 = 30.0, shown as 30. The int
        // cast truncates, so 30.9 would also show as 30.
        double savedPrice = this.drug.discount * this.drug.mrp / 100.0;
        String savedValue = String.format(context.getResources().getString(R.string.drug_saved_price_info_text), (int) savedPrice);
        SpannableString savedValueOnDrug = new SpannableString(savedValue);
        savedValueOnDrug.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.payment_discount_green)), 0, savedValueOnDrug.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        savedValueOnDrug.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.font_12)), 0, savedValueOnDrug.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharSequence value1 = TextUtils.concat(mrp, "  ", savedValueOnDrug);
        this.discountedPriceInfo = new SpannedString(value1);
      }
    }
  }

  @Override
  @LayoutRes
  public int getLayoutId() {
    return R.layout.item_drug_card_cart;
  }

  @Override
  public final SpannableString buildDrugName() {
    SpannableString productDisplayString;

    // Like the base name but with packInfo added, so the string always ends in a non-breaking
    // space.
    String display = drug.displayString.trim();
    if (!TextUtils.isEmpty(display)) {
      productDisplayString = EmSpanner.generateEmSpan(context, display + "\u00A0\u00A0" + packInfo + "\u00A0\u00A0");
    } else {
      productDisplayString = new SpannableString(OrderUtils.toCamelCase(drug.sku) + "\u00A0\u00A0" + packInfo + "\u00A0\u00A0");
    }

    boolean isRxRequired = Boolean.parseBoolean(drug.prescriptionRequired);
    if (isRxRequired) {
      VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_rx_icon, null);
      // If the vector cannot be loaded, the name is returned without the icon.
      if (drawable == null) {
        return productDisplayString;
      }
      // The drawable is given its intrinsic size as bounds, which ImageSpan needs in order to draw
      // it.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

      ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
      // The span covers only the final character, the trailing non-breaking space, so the icon
      // takes its place at the end of the name.
      productDisplayString.setSpan(span, productDisplayString.length() - 1, productDisplayString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    return productDisplayString;
  }

  @Override
  public boolean areContentsTheSame(Object other) {
    // Expects another CartDrugItemViewModel. Besides quantity it compares MRP, discount,
    // availability and the substitute flags and texts, using null-tolerant equality for the boxed
    // and string values.
    CartDrugItemViewModel drug = (CartDrugItemViewModel) other;
    return this.drug.quantity == drug.drug.quantity
        && ObjectsCompat.equals(this.drug.mrp, drug.drug.mrp)
        && ObjectsCompat.equals(this.drug.discount, drug.drug.discount)
        && this.isDrugAvailable == drug.isDrugAvailable
        && this.showSubstituteInfo == drug.showSubstituteInfo
        && this.showSelectAlternativeButton == drug.showSelectAlternativeButton
        && TextUtils.equals(this.substituteInfoText, drug.substituteInfoText)
        && TextUtils.equals(this.substituteActionText, drug.substituteActionText);
  }

  @Override
  public boolean areItemsTheSame(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CartDrugItemViewModel drug = (CartDrugItemViewModel) other;
    return this.drug.priridexId.equals(drug.drug.priridexId);
  }

  /**
   * This method and onInfoActionClick both open the substitutes screen for this drug; both do
   * nothing when no OpenSubstitutes was given.
   */
  public final void onSelectAlternativeClick() {
    if (openSubstitutes != null) {
      openSubstitutes.startActivity(drug);
    }
  }

  public final void onInfoActionClick() {
    if (openSubstitutes != null) {
      openSubstitutes.startActivity(drug);
    }
  }

  /**
   * The card-click event is sent only when a product-page callback exists; the url and slug passed
   * on may be null.
   */
  public final void startPdp() {
    if (openPdp != null) {
      tracker.sendSkuCardClickInteracted(drug);
      openPdp.startActivity(drug.pdpUrl, drug.pdpSlug);
    }
  }

  @FunctionalInterface
  public interface OpenSubstitutes {
    void startActivity(@NonNull Drugs.Drug drug);
  }

  @FunctionalInterface
  public interface OpenPdp {
    void startActivity(@Nullable String url, @Nullable String slug);
  }
}
