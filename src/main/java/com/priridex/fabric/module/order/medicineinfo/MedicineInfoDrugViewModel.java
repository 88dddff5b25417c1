/*
 * Builds one drug card row for the medicine info screen. It picks text styles and a text color
 * from AppTheme according to the appearance, then prebuilds the price line as styled text. With a
 * positive discount, that line shows the discounted price and the struck-out MRP, plus a discount
 * label for search experiment variants 3 or 4. Otherwise it shows the plain MRP, or nothing when
 * data is missing. List diffing treats two rows as the same drug by priridexId and as unchanged
 * while quantities match.
 */
package com.priridex.fabric.module.order.medicineinfo;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel;
import com.priridex.order.R;

public final class MedicineInfoDrugViewModel extends BaseDrugItemViewModel {

    /**
     * Style resource ids for data binding, set once in the constructor from the appearance.
     */
    public ObservableInt packInfoTextAppearance = new ObservableInt();
    public ObservableInt priceInfoTextAppearance = new ObservableInt();
    public ObservableInt addButtonAppearance = new ObservableInt();
    public ObservableInt padding = new ObservableInt();

    /**
     * defines the text color used for the drug card
     */
    public final int textColorResId;
    /**
     * 1 (SOLID_WHITE) for the solid white appearance, and 0 for any other appearance, including
     * REGULAR.
     */
    public int quantityScheme;

    /**
     * @param context Context
     * @param drug modal
     * @param dbWriter service
     * @param drugItemTracker interface
     * @param appearance this defines the UI type like {@link DrugAppearance#SOLID_WHITE}
     *                   or {@link DrugAppearance#REGULAR}
     * @param firebaseRemoteConfig to get the order_search experiment
     */
    public MedicineInfoDrugViewModel(@NonNull final Context context,
                                     @NonNull Drugs.Drug drug,
                                     @NonNull DrugDbWriter dbWriter,
                                     @NonNull DrugItemTracker drugItemTracker,
                                     @DrugAppearance int appearance,
                                     @NonNull FirebaseRemoteConfig firebaseRemoteConfig) {
        super(context, drug, dbWriter, drugItemTracker, firebaseRemoteConfig);

        // Turns off the base class's know-more flag for these cards.
        showKnowMore = false;

        TypedValue titleColor = new TypedValue();
        TypedValue textColor = new TypedValue();
        // AppTheme is set on the given context and also applied with force, so the attributes
        // resolved below come from AppTheme whatever theme the context carried before.
        int i = com.priridex.order.R.style.AppTheme;
        context.setTheme(i);
        Resources.Theme theme = context.getTheme();
        theme.applyStyle(i, true);

        // Any appearance other than SOLID_WHITE, not only REGULAR, takes the regular styles.
        if (appearance == DrugAppearance.SOLID_WHITE) {
            packInfoTextAppearance.set(R.style.AppTheme_Text_Title_Small);
            priceInfoTextAppearance.set(R.style.AppTheme_Text_Paragraph2_Solid);
            addButtonAppearance.set(R.style.AppTheme_Text_Title);
            // With resolveRefs true, resourceId holds the color resource, which later goes to
            // ContextCompat.getColor for the price spans.
            theme.resolveAttribute(R.attr.colorTextSolid_80, titleColor, true);
            textColorResId = titleColor.resourceId;
            quantityScheme = DrugAppearance.SOLID_WHITE;
        } else {
            packInfoTextAppearance.set(R.style.AppTheme_Text_Heading1);
            priceInfoTextAppearance.set(R.style.AppTheme_Text_Paragraph2);
            addButtonAppearance.set(R.style.AppTheme_Button_Flat);
            theme.resolveAttribute(R.attr.colorText, textColor, true);
            textColorResId = textColor.resourceId;
            quantityScheme = 0;
        }

        // Read once here; only the values 3 and 4 change the output below.
        long searchExperimentVariant = firebaseRemoteConfig.getLong("order_search_experiment");

        SpannedString finalPriceString = null;

        // When mrp or discount is null, priceInfo ends up null.
        if (drug.mrp != null && drug.discount != null) {

            //mrp price
            String mrpPriceInfo = OrderUtils.getFormattedDouble(drug.mrp);
            SpannableString spannableStringMRPPrice = new SpannableString(mrpPriceInfo);

            if (drug.discount > 0) {
                //discount price
                double discountedPrice = (drug.mrp - (drug.mrp * drug.discount / 100));
                String discountedPriceInfo = OrderUtils.getFormattedDouble(discountedPrice);
                SpannableString spannableStringDiscountedPrice = new SpannableString(discountedPriceInfo);

                //strike through
                int textColor1 = ContextCompat.getColor(this.context, textColorResId);
                spannableStringMRPPrice.setSpan(new ForegroundColorSpan(textColor1), 0, mrpPriceInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringMRPPrice.setSpan(new StrikethroughSpan(), 0, mrpPriceInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //size
                int size = context.getResources().getDimensionPixelSize(R.dimen.font_12);
                spannableStringMRPPrice.setSpan(new AbsoluteSizeSpan(size), 0, mrpPriceInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //discount label
                String discountLabel = String.format(context.getResources().getString(R.string.drug_discount_text),
                        drug.discount.intValue());
                // The label gets the discount truncated to an int, so 12.5 is shown as 12.
                SpannableString spannableStringDiscountLabel = new SpannableString(discountLabel);
                int textColor2 = ContextCompat.getColor(this.context, textColorResId);
                spannableStringDiscountLabel.setSpan(new ForegroundColorSpan(textColor2), 0, spannableStringDiscountLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringDiscountLabel.setSpan(new AbsoluteSizeSpan(size), 0, spannableStringDiscountLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                boolean shouldRenderDiscountLabel =  searchExperimentVariant == 4L
                        || searchExperimentVariant == 3L;

                // The discounted price is joined as plain text with two trailing spaces, so it
                // carries no spans. The cast holds because the MRP piece is Spanned, which makes
                // TextUtils.concat return a SpannedString.
                finalPriceString = shouldRenderDiscountLabel ? (SpannedString) TextUtils.concat(spannableStringDiscountedPrice + "  ", spannableStringMRPPrice, " ", spannableStringDiscountLabel) :
                        (SpannedString) TextUtils.concat(spannableStringDiscountedPrice + "  ", spannableStringMRPPrice);
            } else {
                // A zero or negative discount shows the plain MRP with no strike-through or label.
                finalPriceString = new SpannedString(mrpPriceInfo);
            }
        }
        priceInfo = finalPriceString;
    }

    public Drugs.Drug getDrug() {
        return drug;
    }

    @Override
    public boolean areItemsTheSame(Object source) {
        // The same instance matches first. Otherwise only another MedicineInfoDrugViewModel with
        // an equal priridexId matches, and a null source or a different class does not.
        if (this.equals(source)) {
            return true;
        }

        if (source == null || !MedicineInfoDrugViewModel.class.equals(source.getClass()))
            return false;

        final BaseDrugItemViewModel that = (MedicineInfoDrugViewModel) source;
        return this.drug.priridexId.equals(that.drug.priridexId);
    }

    @Override
    public boolean areContentsTheSame(Object source) {
        // The source is expected to be a MedicineInfoDrugViewModel, as the cast requires. Rows
        // count as unchanged when their drug quantities are equal.
        final BaseDrugItemViewModel that = (MedicineInfoDrugViewModel) source;
        return this.drug.quantity == that.drug.quantity;
    }

    @Override
    public int getLayoutId() {
        // The activity's divider decoration is keyed on this same layout.
        return R.layout.item_drug_card_medicine_info;
    }

    /**
     * Values for the appearance argument; the constructor only tests for SOLID_WHITE.
     */
    public @interface DrugAppearance {
        int SOLID_WHITE = 1;
        int REGULAR = 2;
    }
}
