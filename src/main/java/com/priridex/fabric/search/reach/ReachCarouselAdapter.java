/*
 * Binds sponsored clinic ads into the cards of a RecyclerView. The constructor appends the given
 * ads into the adapter's own list and builds one ReachCtaHandler, and onCreateViewHolder inflates
 * the card layout. On every bind, onBindViewHolder fires a card-viewed tracking event and fills
 * each text field from the ad, or hides it when the data is missing. It then packs the search
 * context and ad details into a Bundle and attaches listener objects that receive the adapter, the
 * ad, the position and, except for the call button, that Bundle. Which call-to-action appears
 * depends on the context string of the footer's right button.
 */
package com.priridex.fabric.search.reach;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;
import com.priridex.fabric.search.resulthelpers.DoctorSearch;
import com.priridex.fabric.search.resulthelpers.DoctorSearchAnalytics;
import com.priridex.fabric.search.resulthelpers.SearchResult;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class ReachCarouselAdapter extends RecyclerView.Adapter<ReachCarouselAdapter.CardViewHolder> {

    /**
     * Owned by the adapter and grown by setData, which appends, so a second setData call adds to
     * the cards already shown rather than replacing them.
     */
    public final ArrayList<ReachAd> ads;
    public final LayoutInflater layoutInflater;
    public final Context context;
    public final SearchResult.HeimdallConfig heimdallConfig;
    public final SearchResult.SearchMeta searchMeta;
    public final DoctorSearch doctorSearch;
    /**
     * Created once in the constructor with the REACH_REGULAR plan, the same plan sent with each
     * card-viewed event.
     */
    public final ReachCtaHandler ctaHandler;
    public final boolean isPlus;
    public final String queryValue;
    public final String queryType;


    /**
     * doctorSearchAnalytics is used only to build ctaHandler and is not stored. isPlus is unboxed
     * into a boolean field, so a null argument throws a NullPointerException.
     */
    public ReachCarouselAdapter(SearchResult.SearchMeta searchMeta,
                                DoctorSearch doctorSearch, DoctorSearchAnalytics doctorSearchAnalytics, Context ctx, ArrayList<ReachAd> data,
                                SearchResult.HeimdallConfig heimdallConfig, String queryType, String queryValue,
                                Boolean isPlus) {
        this.layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = ctx;
        this.heimdallConfig = heimdallConfig;
        this.doctorSearch = doctorSearch;
        this.searchMeta = searchMeta;
        // A fresh list, so later changes to the caller's list do not reach the adapter; setData
        // copies the elements in.
        this.ads = new ArrayList<>();
        this.ctaHandler = new ReachCtaHandler(doctorSearch, doctorSearchAnalytics, ReachTracker.ReachPlan.REACH_REGULAR);
        this.isPlus = isPlus;
        this.queryValue = queryValue;
        this.queryType = queryType;

        setData(data);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    /**
     * The position doubles as the id, so an item's id changes whenever items before it shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null or empty list adds nothing, but the adapter is still notified, which redraws the
     * current cards.
     */
    public void setData(ArrayList<ReachAd> reachAds) {

        if (reachAds != null && !reachAds.isEmpty()) {
            ads.addAll(reachAds);
        }
        this.notifyDataSetChanged();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder viewHolder, int position) {
        ReachAd ad = ads.get(position);

        // Query Type and Query Value come from searchMeta's category and query, not from the
        // queryType and queryValue fields passed to the constructor.
        ArrayMap<String, String> properties;
        properties = new ArrayMap<>();
        properties.put("Promotion Space", "doctor listing page");
        properties.put("Location Type", ad.getPelData().getLocationType());
        properties.put("Query Type", searchMeta.category);
        properties.put("Query Value", searchMeta.query);


        // Fires on every bind, so a card that scrolls off and is bound again reports another view.
        ReachTracker.INSTANCE.trackReachCardViewed(properties, ReachTracker.ReachPlan.REACH_REGULAR);

        viewHolder.cardView.setContentDescription("reach card");

        String practiceLogoThumbImage = Utils.getPracticeThumbUrl(ad.getPracticeImageUrl());

        Context context = this.context;

        ImageView clinicLogo = viewHolder.clinicLogo;

        SearchResultUtils.loadPracticeImage(context, clinicLogo, practiceLogoThumbImage);

        // Null texts become empty strings so a recycled holder never keeps the previous ad's text.
        String adText = "";
        if (ad.getAdText() != null)
            adText = ad.getAdText();
        viewHolder.adTextView.setText(adText);

        String clinicName = "";

        if (ad.getPracticeName() != null) {
            clinicName = ad.getPracticeName();
        }

        viewHolder.clinicNameView.setText(clinicName);

        // Missing stats use INVISIBLE, which keeps their space reserved and the card's shape
        // unchanged. The fees and slot lines below use GONE and collapse instead.
        if (ad.getSpecialityText() != null) {
            viewHolder.doctorsCountView.setText(
                    HtmlCompat.fromHtml(context.getString(R.string.doctor_count, ad.getSpecialityText()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
            viewHolder.doctorsCountView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.doctorsCountView.setVisibility(View.INVISIBLE);
        }

        // The range's min and max fill the two placeholders of doctor_experience in that order, so
        // a range of 5 to 12 passes 5 then 12.
        if(ad.getDoctorExperienceRange() != null) {
            viewHolder.doctorExperienceView.setText(
                    context.getString(R.string.doctor_experience, ad.getDoctorExperienceRange().getMin(), ad.getDoctorExperienceRange().getMax()));

            viewHolder.doctorExperienceView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.doctorExperienceView.setVisibility(View.INVISIBLE);
        }

        // Unlike the other stats, the percentage must also be non-empty to be shown.
        if (ad.getRecommendationPercentage() != null && !ad.getRecommendationPercentage().isEmpty()) {
            viewHolder.recommendationView.setText(
                    HtmlCompat.fromHtml(context.getString(R.string.recommendation_percentage, ad.getRecommendationPercentage()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));

            viewHolder.recommendationView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.recommendationView.setVisibility(View.INVISIBLE);
        }
        if (ad.getPatientStoriesCount() != null) {
            viewHolder.feedbackCountView.setText(
                    HtmlCompat.fromHtml(context.getString(R.string.all_patient_stories, ad.getPatientStoriesCount().toString()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));

            viewHolder.feedbackCountView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.feedbackCountView.setVisibility(View.INVISIBLE);
        }

        // Both the primary location and the other-practices count must be present. The count then
        // picks the single-clinic or multi-clinic string, and a non-null distance picks the
        // variant with distance. For example, count 2 with a distance uses clinic_info_distance
        // with location, 2 and the distance, while count 0 without one uses single_clinic_info
        // with the location only.
        if (ad.getPrimaryPracticeLocation() != null && ad.getOtherPracticesCount() != null) {
            if (ad.getOtherPracticesCount() == 0) {
                if (ad.getDistance() != null) {
                    viewHolder.clinicInfoView.setText(
                            HtmlCompat.fromHtml(context.getString(R.string.single_clinic_info_distance, ad.getPrimaryPracticeLocation(), ad.getDistance())
                                    , HtmlCompat.FROM_HTML_MODE_LEGACY));
                    viewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.clinicInfoView.setText(
                            HtmlCompat.fromHtml(context.getString(R.string.single_clinic_info, ad.getPrimaryPracticeLocation())
                                    , HtmlCompat.FROM_HTML_MODE_LEGACY));
                    viewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                }
            } else {
                if (ad.getDistance() != null) {
                    viewHolder.clinicInfoView.setText(
                            HtmlCompat.fromHtml(context.getString(R.string.clinic_info_distance, ad.getPrimaryPracticeLocation(), ad.getOtherPracticesCount(), ad.getDistance()),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));

                    viewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.clinicInfoView.setText(
                            HtmlCompat.fromHtml(context.getString(R.string.clinic_info, ad.getPrimaryPracticeLocation(), ad.getOtherPracticesCount()),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));

                    viewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                }
            }

        } else {
            viewHolder.clinicInfoView.setVisibility(View.INVISIBLE);
        }

        SearchResult.HeimdallConfig heimdallConfig = this.heimdallConfig;

        DoctorSearch doctorSearch = this.doctorSearch;

        TextView feesView = viewHolder.feesView;
        // Fees show only when the config allows them, both fee bounds are above zero and a
        // currency is set. Equal bounds such as 500 and 500 give the single-fee string with one
        // formatted amount, while 300 and 800 give the range string with the currency before each
        // amount.
        if (heimdallConfig != null && heimdallConfig.shouldShowFees()
                && ad.getConsultationFee() != null && ad.getConsultationFee().getMin() > 0 && ad.getConsultationFee().getMax() > 0
                && !TextUtils.isEmpty(doctorSearch.currency)) {

            if (Objects.equals(ad.getConsultationFee().getMin(), ad.getConsultationFee().getMax())) {
                feesView.setText(
                        HtmlCompat.fromHtml(context.getString(R.string.clinic_single_fees_text, doctorSearch.currency, Utils.formatInteger(ad.getConsultationFee().getMin())),
                                HtmlCompat.FROM_HTML_MODE_LEGACY));
                feesView.setVisibility(View.VISIBLE);
            } else {
                feesView.setText(
                        HtmlCompat.fromHtml(context.getString(R.string.clinic_fees_text,
                                doctorSearch.currency, Utils.formatInteger(ad.getConsultationFee().getMin()),
                                doctorSearch.currency, Utils.formatInteger(ad.getConsultationFee().getMax())),
                                HtmlCompat.FROM_HTML_MODE_LEGACY));

                feesView.setVisibility(View.VISIBLE);
            }

        } else {
            feesView.setVisibility(View.GONE);
        }

        // The footer, its right button, link and metadata are read here and below without null
        // checks, so each ad is expected to carry all of them.
        if (ad.getFooter().getLeftText() != null) {
            viewHolder.availableSlotView.setText(ad.getFooter().getLeftText());
            viewHolder.availableSlotView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.availableSlotView.setVisibility(View.GONE);
        }

        // One Bundle per bind carries the search context shared by all cards plus this ad's
        // practice ids, id and clinic name, and the listeners below receive it; ad.getId() must be
        // non-null for the toString call.
        Bundle bundle = new Bundle();

        SearchResult.SearchMeta searchMeta = this.searchMeta;

        bundle.putParcelable("searchMeta", searchMeta);
        bundle.putParcelable("heimdall_config", heimdallConfig);
        bundle.putBoolean("is_plus", this.isPlus);
        bundle.putString("query_value", this.queryValue);
        bundle.putString("query_type", this.queryType);
        bundle.putParcelable("search_speciality", doctorSearch.mSearchSpeciality);
        bundle.putString("mapped_speciality", doctorSearch.mMappedSpeciality);
        bundle.putBoolean("is_search_category_procedure", doctorSearch.isSearchCategoryProcedure());
        bundle.putIntegerArrayList("practice_ids", ad.getFooter().getRightButton().getLink().getMetaData().getPracticeIds());
        bundle.putString("ad_id", ad.getId().toString());
        bundle.putString("clinic_name", ad.getPracticeName());


        CardClickListener cardClickListener = new CardClickListener(this, ad, bundle, position);

        viewHolder.clinicLogo.setOnClickListener(new ClinicIconClickListener(this, ad, bundle, position));

        viewHolder.doctorsCountView.setOnClickListener(new DoctorCountClickListener(this, ad, bundle, position));

        viewHolder.clinicInfoView.setOnClickListener(new OtherCenterClickListener(this, ad, bundle, position));

        // Reset to visible first because a recycled holder may have been hidden by an earlier ad
        // with no known action.
        View ctaLayout = viewHolder.ctaLayout;
        ctaLayout.setVisibility(View.VISIBLE);
        // The right button's context picks the action case-insensitively. book hides the icon and
        // uses PrimaryCtaClickListener with the Bundle, call shows the icon and uses
        // CallClickListener without it, and anything else, null included, hides the action area.
        if ("book".equalsIgnoreCase(ad.getFooter().getRightButton().getContext())) {
            viewHolder.ctaIcon.setVisibility(View.GONE);
            viewHolder.ctaText.setText(R.string.book_appointment);

            ctaLayout.setOnClickListener(new PrimaryCtaClickListener(this, ad, bundle, position));
        } else if ("call".equalsIgnoreCase(ad.getFooter().getRightButton().getContext())) {
            viewHolder.ctaIcon.setVisibility(View.VISIBLE);
            viewHolder.ctaText.setText(R.string.contact_clinic);

            ctaLayout.setOnClickListener(new CallClickListener(this, ad, position));
        } else {
            ctaLayout.setVisibility(View.GONE);
        }
        viewHolder.cardView.setOnClickListener(cardClickListener);
    }

    @Override
    public CardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; the
        // parent is passed so layout params resolve.
        final View view = layoutInflater.inflate(R.layout.layout_search_reach_ad_card, parent, false);
        return new CardViewHolder(view);
    }

    /**
     * Looks up every card view once at creation, so binding only reads these fields.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {

        public final View cardView;
        public final ImageView clinicLogo;
        public final TextView adTextView;
        public final TextView clinicNameView;
        public final TextView doctorsCountView;
        public final TextView doctorExperienceView;
        public final TextView recommendationView;
        public final TextView feedbackCountView;
        public final TextView clinicInfoView;
        public final TextView feesView;
        public final TextView availableSlotView;
        public final View ctaLayout;
        public final View ctaIcon;
        public final TextView ctaText;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_reach);
            clinicLogo = itemView.findViewById(R.id.image_view_clinic_logo);
            adTextView = itemView.findViewById(R.id.text_view_ad);
            clinicNameView = itemView.findViewById(R.id.text_view_clinic_name);
            doctorsCountView = itemView.findViewById(R.id.text_view_doctors_count);
            doctorExperienceView = itemView.findViewById(R.id.text_view_doctor_experience_years);
            recommendationView = itemView.findViewById(R.id.text_view_recommendation_percent);
            feedbackCountView = itemView.findViewById(R.id.text_view_feedback_count);
            clinicInfoView = itemView.findViewById(R.id.text_view_clinic_info);
            feesView = itemView.findViewById(R.id.text_view_fees);
            availableSlotView = itemView.findViewById(R.id.text_view_clinic_available_slot);
            ctaLayout = itemView.findViewById(R.id.layout_reach_cta);
            ctaIcon = itemView.findViewById(R.id.image_view_reach_cta_icon);
            ctaText = itemView.findViewById(R.id.text_view_reach_cta);
            // Sets the vertical guideline to 45 percent of the card width on each holder creation,
            // replacing whatever percentage the inflated layout carries.
            Guideline verticalGuideline = itemView.findViewById(R.id.vertical_guideline);
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) verticalGuideline.getLayoutParams();
            params.guidePercent = 0.45f;
            verticalGuideline.setLayoutParams(params);
        }
    }
}
