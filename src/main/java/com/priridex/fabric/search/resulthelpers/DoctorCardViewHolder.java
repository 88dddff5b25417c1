/*
 * Binds one doctor search result to a card in a RecyclerView list and turns card taps into booking
 * or profile launches. The constructor looks up every child view once. bind then fills the card
 * from a Result: campaign banner, badges, recommendation and review counts, clinic name with
 * distance, Plus tags, and one of three call-to-action layouts. The three layouts are a procedure
 * call-now view, a list-driven CTA layout when CallCtaListingABTestUtil.shouldShowCtaV2() is true,
 * and an older layout built from separate book-or-call and consult CTAs. The CTA buttons get
 * listener objects through setCtaClickListener, and those listeners are handed this holder.
 * startBooking and openProviderProfile first log an interaction through the adapter's analytics,
 * then start the booking or profile screen. Both read ctaType, so they depend on bind having run
 * first.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.view.home.PlusHomeMultiClickListener;
import com.google.android.gms.maps.model.LatLng;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.AppointmentClickListener2;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.controller.utils.SphericalUtil;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.extensions.StringsHelper;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.components.ComposeDelegateKt;
import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsSelections;
import com.priridex.fabric.search.utils.ComposeBindUtil;
import com.priridex.profile.feedback.data.model.ReviewContext;
import com.priridex.provider.profile.data.model.CtaInfo;
import com.priridex.provider.profile.data.model.ProviderRelations;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import java.util.ArrayList;
import java.util.List;

/**
 * The public mutable fields reviewContext, contextFeedback, contextReviewText, ctaType and
 * feedbackCount are rewritten by bind for the result currently shown. The view fields are final
 * and fixed at construction, so a recycled holder reuses the same view objects across results.
 */
public class DoctorCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fallback fee used in the older CTA path when a CtaInfo has no fee. bindFees hides the fee
     * line for any value that is not above zero, so a fee of ZERO ends up hidden.
     */
    public static final int ZERO = 0;

    public final ImageView videoIcon, doctorImage, specialInterestInfoIcon, primeIcon, practiceExcellenceIcon,
            campaignImageView, headerRightImage;
    public final TextView specialInterestText, experienceText, specialityText, doctorName, recommendationPercentText,
            recommendationText, scoreText, feedbackCountText, specialityStreamText, clinicInfoText, feesText,
            plusText, availabilityHeaderText, rightHeaderText,
            consultAvailabilityText, bookOrCallAvailabilityText;
    /**
     * Owning adapter, reached for analytics, the doctorSearch screen state, plusRepository,
     * heimdallConfig, and the current queryValue and queryType.
     */
    public final SearchResultAdapter adapter;
    public final View specialInterestLayout, ctaLayout, priridexOneLogo, procedureCallNowView, procedureCallNowLayout,
            contextFeedbackLayout, campaignTopDivider, campaignBottomDivider, notTakingBookingText;
    public final ComposeView providerTagsView, ctaShimmer;
    /**
     * Set in bind only when contextFeedback is non-null. It is built from the search meta's
     * category id, the upper-cased category, the query and feedbackCount.
     */
    public ReviewContext reviewContext;
    public final Context context;
    public final ComposeView patientTreatedBanner;
    /**
     * Kept as given by the adapter. Nothing in this class calls it.
     */
    public final OnCouponInteractionListener couponInteractionListener;
    public final Group priridexOneGroup, rightHeaderGroup;
    public final Button rightCtaButton, leftCtaButton;
    /**
     * Taken from relation.provider.contextFeedback in bind, and only assigned when both the
     * relation and the provider are present. A non-null value shows the context feedback strip at
     * the bottom of the card.
     */
    public Result.ContextFeedback contextFeedback;
    /**
     * ctaType is "Consult" when the video consultation tab is selected and "Book" otherwise. It is
     * sent with every analytics call made here.
     */
    public String contextReviewText, ctaType;
    /**
     * Copied from contextFeedback.feedbackCount. A value above zero shows the review icon and the
     * read link; zero or less shows the done icon with no link.
     */
    public int feedbackCount;
    /**
     * Decides whether openProviderProfile starts the V1 or the V2 profile screen.
     */
    public final ProviderProfileAbTestUtils abTestUtils;

    /**
     * Only caches references, with no binding. Each lookup goes against the inflated card view, so
     * the layout must contain all these ids for the casts and later calls to work.
     */
    public DoctorCardViewHolder(SearchResultAdapter adapter, View view, OnCouponInteractionListener couponInteractionListener, ProviderProfileAbTestUtils abTestUtils) {
        super(view);
        // The context comes from the item view, and bind uses it for string, plural and drawable
        // lookups.
        this.context = view.getContext();
        this.adapter = adapter;
        this.couponInteractionListener = couponInteractionListener;
        doctorImage = (ImageView) view.findViewById(R.id.image_view_doctor);
        videoIcon = (ImageView) view.findViewById(R.id.image_view_video_icon);
        specialInterestInfoIcon = (ImageView) view.findViewById(R.id.special_interest_info_icon);
        primeIcon = (ImageView) view.findViewById(R.id.image_view_prime_icon);
        doctorName = (TextView) view.findViewById(R.id.text_view_doctor_name);
        specialityText = (TextView) view.findViewById(R.id.text_view_doctor_speciality);
        specialInterestText = (TextView) view.findViewById(R.id.text_view_doctor_special_interest);
        specialityStreamText = (TextView) view.findViewById(R.id.text_view_speciality_stream);
        experienceText = (TextView) view.findViewById(R.id.text_view_doctor_experience_years);
        recommendationPercentText = (TextView) view.findViewById(R.id.text_view_recommendation_percent);
        scoreText = (TextView) view.findViewById(R.id.score);
        recommendationText = (TextView) view.findViewById(R.id.recommendation_text);
        practiceExcellenceIcon = view.findViewById(R.id.clinic_excellence_rating_priridex_one);
        feedbackCountText = (TextView) view.findViewById(R.id.text_view_feedback_count);
        clinicInfoText = (TextView) view.findViewById(R.id.text_view_clinic_info);
        feesText = (TextView) view.findViewById(R.id.text_view_fees);
        plusText = (TextView) view.findViewById(R.id.text_view_plus_text);
        patientTreatedBanner = view.findViewById(R.id.patient_treated_banner);
        ctaLayout = view.findViewById(R.id.layout_doctor_card_cta);
        ctaShimmer = view.findViewById(R.id.cta_shimmer);
        specialInterestLayout = view.findViewById(R.id.special_interest);
        availabilityHeaderText = (TextView) view.findViewById(R.id.text_view_availability_header);
        headerRightImage = (ImageView) view.findViewById(R.id.image_header_right);
        rightHeaderText = (TextView) view.findViewById(R.id.text_view_right_header);
        rightHeaderGroup = view.findViewById(R.id.group_right_header);
        consultAvailabilityText = (TextView) view.findViewById(R.id.text_view_consult_availability);
        bookOrCallAvailabilityText = (TextView) view.findViewById(R.id.text_view_book_or_call_availability);
        rightCtaButton = (Button) view.findViewById(R.id.button_right_cta);
        leftCtaButton = view.findViewById(R.id.button_left_cta);
        notTakingBookingText = view.findViewById(R.id.text_view_not_taking_booking);
        procedureCallNowView = view.findViewById(R.id.layout_procedure_call_now_view);
        procedureCallNowLayout = view.findViewById(R.id.layout_procedure_call_now);
        contextFeedbackLayout = view.findViewById(R.id.layout_context_feedback);
        priridexOneLogo = view.findViewById(R.id.priridex_one_logo);
        campaignTopDivider = view.findViewById(R.id.campaign_top_divider);
        campaignBottomDivider = view.findViewById(R.id.campaign_bottom_divider);
        campaignImageView = view.findViewById(R.id.campaign_image_view);
        priridexOneGroup = view.findViewById(R.id.priridex_one_group);
        providerTagsView = view.findViewById(R.id.provider_tags);
        this.abTestUtils = abTestUtils;
    }

    /**
     * Starts the booking screen for a card CTA. The relation must have a provider, an
     * establishment with address and city, provider feedback and at least one fee entry. The
     * fabricId strings must parse as ints, or Integer.parseInt throws NumberFormatException.
     */
    public final void startBooking(Result result, int position, String medium, boolean isRequest, final boolean rfaClicked, final Integer docid, String query) {
        // These program flags, the wait time and the programs string are read up front and passed
        // to BookAppointmentActivity.start further down.
        boolean isPlus = result.relation.isPrimeProgram();
        boolean isFabricPlus = result.relation.isPlusProgram();
        boolean isPlusCashback = result.relation.isPlusCashBackProgram();
        String settingsWaitTimeValue = result.relation.getSettingsWaitTimeValue();
        String programs = result.relation.programsAsAString();

        // Logs the tap with source "CTA". The query argument is used when non-empty; otherwise the
        // adapter's queryValue is sent.
        adapter.doctorSearchAnalytics.doctorCardInteracted(
                result.relation,
                result.doctorRank,
                medium,
                position,
                "CTA",
                result.getViewType(),
                adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                StringUtils.isEmptyString(query) ? adapter.queryValue : query,
                false,
                ctaType,
                "Prime",
                adapter.plusRepository.isUserPlusUser(),
                adapter.doctorSearch.isUserRetail
        );
        // The speciality is the suggestion text of the searched speciality, or null when the
        // search had none.
        String speciality = adapter.doctorSearch.mSearchSpeciality != null ? adapter.doctorSearch.mSearchSpeciality.suggestion : null;
        FragmentActivity activity = adapter.doctorSearch.mFragment.getActivity();
        Result.Relation relation = result.relation;
        Search.Doctor doctor = new Search.Doctor();
        // With rfaClicked the caller's docid becomes the id, and a null docid then fails on
        // unboxing. Otherwise the relation's fabricId is parsed, so "123" gives 123.
        doctor.id = rfaClicked ? docid : Integer.parseInt(relation.fabricId);
        doctor.doctor_name = relation.provider.fullName;
        doctor.clinic_name = relation.establishment.name;
        // Provider and practice ids are parsed from their own fabricId strings, separately from
        // the relation id above.
        doctor.doctor_id = Integer.parseInt(relation.provider.fabricId);
        doctor.practice_id = Integer.parseInt(relation.establishment.fabricId);
        doctor.locality = result.locality;
        doctor.city = result.relation.establishment.address.city.name;
        doctor.reviews_count = relation.provider.feedback.reviewsCount;
        // The patient experience score is only filled when external recommendation data exists;
        // otherwise it is left unset.
        if (relation.provider.external_data != null && relation.provider.external_data.recommendation != null) {
            doctor.patient_experience_score = String.valueOf(result.relation.provider.external_data.recommendation.patientExperienceScore);
        }
        // isRequest picks "request_appointment"; any other booking is sent with the status "abs".
        doctor.status = isRequest ? "request_appointment" : "abs";
        // The provider image URL becomes the doctor's only photo and is marked as the default.
        Search.DoctorPhoto doctorPhoto = new Search.DoctorPhoto();
        doctorPhoto.url = relation.provider.imageUrl;
        doctorPhoto.is_default = true;
        doctor.photos = new ArrayList<>();
        doctor.photos.add(doctorPhoto);
        doctor.vnNumber = relation.vnPhoneNumber;

        // Makes sure a Program object exists before its code is assigned on the next line.
        if (doctor.program == null) {
            doctor.program = new MyDoctors.Program();
        }

        // Uses the same programs string as the programs value passed to the activity below.
        doctor.program.code = relation.programsAsAString();

        // marketType falls back to an empty string when the establishment has no attributes or no
        // market type.
        ProviderRelations.Relation.Establishment.Attributes attrs = relation.establishment.attributes;
        if (attrs != null && attrs.getMarketType() != null) {
            doctor.marketType = relation.establishment.attributes.getMarketType();
        } else {
            doctor.marketType = "";
        }

        // PlusViewData carries the Plus-program flag and a cashback flag. The cashback amount
        // comes from the first entry of relation.fees.
        BookAppointmentActivity.start(
                activity,
                doctor,
                adapter.doctorSearch.mMappedSpeciality,
                speciality,
                "",
                FindAndBookPelAnalytics.getPelActionMedium(adapter.doctorSearch.mFragment.getArguments(), "Doctor Listing"),
                isPlus,
                settingsWaitTimeValue,
                programs,
                new PlusViewData(isFabricPlus, new PlusViewData.PlusCashBackData(isPlusCashback, result.relation.fees.get(0).amount), null, null),
                adapter.queryValue,
                adapter.queryType,
                "Listing Page",
                rfaClicked,
                true,
                adapter.doctorSearch.subscriptionId,
                adapter.doctorSearch.subscriptionUhid,
                adapter.doctorSearch.serviceCategoryMappingName
        );
    }

    /**
     * Logs a card interaction with the caller's source and medium, then opens the provider
     * profile. The context and reviewContext parameters shadow the fields of the same names, so
     * the caller's values are the ones used. searchMeta and doctorSearchParams must be non-null.
     */
    public final void openProviderProfile(Context context, Result result, SearchResult.SearchMeta searchMeta, int position, String source,
                             String medium, ReviewContext reviewContext, Boolean isFromDateTime,
                             String queryType, int vertical, DoctorSearch doctorSearchParams,
                             @Nullable String query) {
        adapter.doctorSearchAnalytics.doctorCardInteracted(
                result.relation,
                result.doctorRank,
                medium,
                position,
                source,
                result.getViewType(),
                adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                StringUtils.isEmptyString(query) ? adapter.queryValue : query,
                false,
                ctaType,
                "Prime",
                adapter.plusRepository.isUserPlusUser(),
                adapter.doctorSearch.isUserRetail
        );

        // Both branches pass the same arguments. V2 takes one extra trailing true flag.
        if (abTestUtils.isOldDoctorProfile()) {
            ProviderProfileActivityV1.startProfile(
                    context,
                    result.relation.provider.id, //providerId
                    result.relation.fabricId, // relationId
                    null,
                    null,
                    adapter.queryValue,
                    adapter.queryType,
                    null,
                    true,
                    searchMeta.categoryId,
                    queryType,
                    vertical,
                    searchMeta.category,
                    searchMeta.experimentId,
                    isFromDateTime,
                    reviewContext,
                    doctorSearchParams.subscriptionId,
                    doctorSearchParams.subscriptionUhid,
                    doctorSearchParams.serviceCategoryMappingName,
                    true
            );
        } else {
            ProviderProfileActivityV2.startProfile(
                    context,
                    result.relation.provider.id, //providerId
                    result.relation.fabricId, // relationId
                    null,
                    null,
                    adapter.queryValue,
                    adapter.queryType,
                    null,
                    true,
                    searchMeta.categoryId,
                    queryType,
                    vertical,
                    searchMeta.category,
                    searchMeta.experimentId,
                    isFromDateTime,
                    reviewContext,
                    doctorSearchParams.subscriptionId,
                    doctorSearchParams.subscriptionUhid,
                    doctorSearchParams.serviceCategoryMappingName,
                    true,
                    true
            );
        }
    }

    /**
     * Rebinds the whole card for one result at a given list position. Because holders are
     * recycled, most views are set in both the show and the hide branch, which keeps visibility
     * from a previous result off this one. With a null result, only the shimmer and ctaType are
     * set.
     */
    public void bind(int position, SearchResult.SearchMeta searchMeta, final Result result, int doctorImageWidth) {
        // The CTA shimmer content is bound on every call. Its visibility is decided later by the
        // CTA path that runs.
        ComposeBindUtil.bindCtaShimmer(ctaShimmer);
        // Example: with tabSelected equal to VIDEO_CONSULTATION, ctaType is "Consult". This value
        // later controls the patient-treated banner and is sent to analytics.
        ctaType = adapter.doctorSearch.tabSelected == MergedListingTabsSelections.VIDEO_CONSULTATION ? "Consult" : "Book";

        if (result != null) {

            Result.Relation relation = result.relation;

            if (relation != null && relation.provider != null) {
                contextFeedback = relation.provider.contextFeedback;
            }

            View bottomDivider = campaignBottomDivider;
            View topDivider = campaignTopDivider;
            boolean isSponsoredProvider;
            // A provider counts as sponsored only when the relation has campaign data with an
            // image URL. In the older CTA path, isSponsoredProvider switches the book button title
            // to the free clinic visit text.
            if (relation != null && relation.campaignData != null
                    && relation.campaignData.getImageUrl() != null) {
                CampaignData campaignData = result.relation.campaignData;
                isSponsoredProvider = true;
                // The dividers around the campaign image follow the campaign's border flag and are
                // hidden in the non-campaign branch.
                if (campaignData.getMakeBordersVisible()) {
                    topDivider.setVisibility(View.VISIBLE);
                    bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    topDivider.setVisibility(View.GONE);
                    bottomDivider.setVisibility(View.GONE);
                }
                // With no redirection URL the listener is cleared, so a recycled card does not
                // keep a click target from an earlier campaign.
                if (campaignData.getRedirectionUrl() != null) {
                    campaignImageView.setOnClickListener(new AppointmentClickListener2(this, campaignData, 1));
                } else {
                    campaignImageView.setOnClickListener(null);
                }
                campaignImageView.setVisibility(View.VISIBLE);
                GlideApp.with(campaignImageView)
                        .load(campaignData.getImageUrl())
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(campaignImageView);
            } else {
                isSponsoredProvider = false;
                campaignImageView.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                bottomDivider.setVisibility(View.GONE);
            }

            // Example: category "dentist" is stored as "DENTIST" in the ReviewContext.
            // searchMeta.category must be non-null when context feedback exists.
            if (contextFeedback != null) {
                contextReviewText = contextFeedback.contextReviewText;
                feedbackCount = contextFeedback.feedbackCount;
                reviewContext = new ReviewContext(searchMeta.categoryId, searchMeta.category.toUpperCase(), searchMeta.query, feedbackCount);
            }

            // A tap anywhere on the card goes to DoctorCardViewClickListener, which gets this
            // holder, the result, the search meta and the position.
            itemView.setOnClickListener(new DoctorCardViewClickListener(this, result, searchMeta, position));

            // The Priridex One logo needs the feature enabled and a logo URL. The group visibility
            // below depends only on isPcdDoctor().
            if (result.priridexOne.isEnabled() && result.priridexOne.getLogoUrl() != null) {
                priridexOneLogo.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(result.priridexOne.getLogoUrl()).into((ImageView) priridexOneLogo);
            } else {
                priridexOneLogo.setVisibility(View.GONE);
            }

            if (result.priridexOne.isPcdDoctor()) {
                priridexOneGroup.setVisibility(View.VISIBLE);
            } else {
                priridexOneGroup.setVisibility(View.GONE);
            }

            // Tags are rendered into the ComposeView through brandingCardComposeDelegate with a
            // deeplink action that wraps this holder. A null or empty list hides the view.
            List<ProviderTag> providerTags = result.providerTags;
            if (providerTags != null && !providerTags.isEmpty()) {
                providerTagsView.setVisibility(View.VISIBLE);
                ComposeDelegateKt.brandingCardComposeDelegate(providerTagsView, providerTags, new DoctorCardDeeplinkAction(this));
            } else {
                providerTagsView.setVisibility(View.GONE);
            }

            // The practice excellence badge needs hasPriridexOne plus a rating that has both a
            // type and an image URL.
            if (result.hasPriridexOne && result.practiceExcellenceRating != null
                    && result.practiceExcellenceRating.getType() != null
                    && result.practiceExcellenceRating.getImgUrl() != null) {
                practiceExcellenceIcon.setVisibility(View.VISIBLE);
                GlideApp.with(context).
                        load(result.practiceExcellenceRating.getImgUrl())
                        .into(practiceExcellenceIcon);
            } else {
                practiceExcellenceIcon.setVisibility(View.GONE);
            }

            // The listener is attached whether the icon is visible or gone. A gone view receives
            // no taps.
            practiceExcellenceIcon.setOnClickListener(new DoctorCardCallClickListener(this, result, position));

            if (relation != null) {
                if (relation.provider != null) {
                    // The provider picks an image URL from the target width and the "t_70x70"
                    // string. The placeholder covers loading, and the fallback covers a null URL.
                    String imageUrl = relation.provider.getResolutionBasedImageUrl(doctorImageWidth, "t_70x70");
                    GlideApp.with(itemView).load(imageUrl)
                            .placeholder(R.drawable.ic_doctor_placeholder)
                            .fallback(R.drawable.ic_doctor_placeholder).into(doctorImage);

                    doctorName.setText(relation.provider.fullName);

                    // The patient-treated banner shows only on the consult tab when the provider
                    // has one, and the middle divider is hidden while it is shown.
                    if (ctaType.equals("Consult") && relation.provider.banner != null) {
                        itemView.findViewById(R.id.middle_divider).setVisibility(View.GONE);
                        patientTreatedBanner.setVisibility(View.VISIBLE);
                        ComposeBindUtil.bindPatientTreated(relation.provider.banner, patientTreatedBanner);
                    } else {
                        patientTreatedBanner.setVisibility(View.GONE);
                        itemView.findViewById(R.id.middle_divider).setVisibility(View.VISIBLE);
                    }

                    SearchResult.HeimdallConfig heimdallConfig = adapter.heimdallConfig;
                    // Recommendation needs the config to allow it, external recommendation data,
                    // and a responseCount above zero. Any failed check hides all three
                    // recommendation views.
                    if (heimdallConfig != null && heimdallConfig.shouldShowRecommendation() && relation.provider.external_data != null &&
                            relation.provider.external_data.recommendation != null && relation.provider.external_data.recommendation.responseCount > 0) {
                        // A PCD doctor with a positive recommendationPercent shows scoreText plus
                        // its label. Otherwise a positive patientExperienceScore shows alone in
                        // recommendationPercentText. Example: a percent of 92 formats through
                        // "%s%%" as "92%".
                        if (result.priridexOne.isPcdDoctor() && relation.provider.external_data.recommendation != null &&
                                relation.provider.external_data.recommendation.recommendationPercent > 0) {
                            recommendationPercentText.setVisibility(View.GONE);
                            scoreText.setVisibility(View.VISIBLE);
                            recommendationText.setVisibility(View.VISIBLE);
                            scoreText.setText(String.format("%s%%", relation.provider.external_data.recommendation.recommendationPercent));
                        } else if (relation.provider.external_data.recommendation != null && relation.provider.external_data.recommendation.patientExperienceScore > 0) {
                            recommendationText.setVisibility(View.GONE);
                            recommendationPercentText.setVisibility(View.VISIBLE);
                            scoreText.setVisibility(View.GONE);
                            recommendationPercentText.setText(String.format("%s%%", relation.provider.external_data.recommendation.patientExperienceScore));
                        } else {
                            recommendationText.setVisibility(View.GONE);
                            recommendationPercentText.setVisibility(View.GONE);
                            scoreText.setVisibility(View.GONE);
                        }
                    } else {
                        recommendationText.setVisibility(View.GONE);
                        recommendationPercentText.setVisibility(View.GONE);
                        scoreText.setVisibility(View.GONE);
                    }

                    // A missing feedback object counts as zero reviews. Example: 1 review selects
                    // the singular plural form; 25 selects the plural form with 25 inserted.
                    int reviewCount = relation.provider.feedback != null ? relation.provider.feedback.reviewsCount : 0;
                    if (reviewCount > 0 && heimdallConfig != null && heimdallConfig.shouldShowReviewCount()) {
                        feedbackCountText.setText(context.getResources().getQuantityString(com.priridex.fabric.R.plurals.n_doctor_feedback_count, reviewCount, reviewCount));
                        feedbackCountText.setVisibility(View.VISIBLE);
                    } else {
                        feedbackCountText.setVisibility(View.GONE);
                    }

                    // An empty or null display specialization hides the speciality line instead of
                    // showing blank text.
                    String displaySpecialization = relation.provider.getDisplaySpecialization();
                    if (!TextUtils.isEmpty(displaySpecialization)) {
                        specialityText.setText(displaySpecialization);
                        specialityText.setVisibility(View.VISIBLE);
                    } else {
                        specialityText.setVisibility(View.GONE);
                    }

                    // The special interest text and its layout are shown together. The info icon
                    // listener on the next lines is attached either way.
                    String interest = relation.provider.getSpecialInterest();
                    if (!TextUtils.isEmpty(interest)) {
                        specialInterestLayout.setVisibility(View.VISIBLE);
                        specialInterestText.setText(interest);
                    } else {
                        specialInterestLayout.setVisibility(View.GONE);
                    }
                    PlusHomeMultiClickListener listener = new PlusHomeMultiClickListener(this, 7);
                    specialInterestInfoIcon.setOnClickListener(listener);

                    // Experience of zero or less hides the line. Example: 12 years picks the
                    // plural form of search_experience with 12 filled in.
                    if (relation.provider.yearsOfExperience > 0) {
                        experienceText.setText(context.getResources().getQuantityString(com.priridex.fabric.R.plurals.search_experience, relation.provider.yearsOfExperience, relation.provider.yearsOfExperience));
                        experienceText.setVisibility(View.VISIBLE);
                    } else {
                        experienceText.setVisibility(View.GONE);
                    }
                    String stream = relation.provider.specialityStream;

                    // Show in all caps
                    if ("AYUSH".equalsIgnoreCase(stream)) {
                        stream = "AYUSH";
                    }

                    if (!TextUtils.isEmpty(stream)) {
                        specialityStreamText.setText(stream);
                        specialityStreamText.setVisibility(View.VISIBLE);
                    } else {
                        specialityStreamText.setVisibility(View.GONE);
                    }
                } else {
                    GlideApp.with(itemView).load(R.drawable.ic_doctor_placeholder).into(doctorImage);
                }
                // With an establishment present the clinic line is always made visible. It starts
                // as the clinic name and may gain a distance and a locality prefix.
                if (relation.establishment != null) {
                    String clinicAndPracticeAddressText = relation.establishment.name;
                    if (!TextUtils.isEmpty(clinicAndPracticeAddressText)) {
                        // The distance sent with the result wins when it lies strictly between 0
                        // and Utils.MAX_DISTANCE. Otherwise a distance is computed locally, but
                        // only when both user coordinates are non-empty, the clinic has both
                        // coordinates and adapter.doctorSearch.mMyLocation is set. If none of this holds, the
                        // clinic name is shown with no distance.
                        if (result.distanceInKm > 0
                                && result.distanceInKm < Utils.MAX_DISTANCE) {
                            // search_doctor_card_distance combines the clinic name with the
                            // distance value.
                            clinicAndPracticeAddressText = context.getString(
                                    R.string.search_doctor_card_distance,
                                    clinicAndPracticeAddressText,
                                    result.distanceInKm
                            );
                        } else if (!adapter.doctorSearch.mGeoLatitude.isEmpty()
                                && !adapter.doctorSearch.mGeoLongitude.isEmpty()) {
                            // when the user's latitude/longitude are available.
                            if (null != relation.establishment.address
                                    && !TextUtils.isEmpty(relation.establishment.address.latitude)
                                    && !TextUtils.isEmpty(relation.establishment.address.longitude)
                                    && adapter.doctorSearch.mMyLocation) {
                                // doctorSearch keeps the user's coordinates as strings, which are
                                // parsed here to build the origin point.
                                LatLng myLatLng = new LatLng(
                                        Double.parseDouble(adapter.doctorSearch.mGeoLatitude),
                                        Double.parseDouble(adapter.doctorSearch.mGeoLongitude)
                                );

                                // Clinic coordinates are trimmed before parsing. A parse error or
                                // other runtime failure is logged, and the text stays as the plain
                                // clinic name.
                                try {
                                    Double distance = SphericalUtil.computeDistanceBetween(
                                            myLatLng,
                                            new LatLng(
                                                    Double.parseDouble(relation.establishment.address.latitude.trim()),
                                                    Double.parseDouble(relation.establishment.address.longitude.trim())
                                            )
                                    ) / 1000;

                                    // The locally computed value is divided by 1000 and needs only
                                    // to be below Utils.MAX_DISTANCE. There is no zero lower bound
                                    // here, unlike the server-sent distance check.
                                    if (distance < Utils.MAX_DISTANCE) {
                                        clinicAndPracticeAddressText = context.getString(R.string.search_doctor_card_distance, clinicAndPracticeAddressText, distance);
                                    }
                                } catch (NumberFormatException ex) {
                                    LogUtils.logException(ex);
                                } catch (RuntimeException ex) {
                                    LogUtils.logException(ex);
                                }
                            }
                        }
                    }

                    // The bold span covers the first locality.length() characters. It lines up
                    // with the locality only if the string resource puts the locality first.
                    // Example: "indiranagar" is shown as "Indiranagar" with characters 0 to 11
                    // bolded.
                    if (!TextUtils.isEmpty(result.locality)) {
                        String clinicAndPracticeName = context.getResources().getString(R.string.search_doctor_card_locality_clinic_name, StringsHelper.capitalizeAllWords(result.locality), clinicAndPracticeAddressText);
                        Spannable clinicCard = new SpannableString(clinicAndPracticeName);
                        clinicCard.setSpan(new StyleSpan(Typeface.BOLD), 0, result.locality.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        clinicInfoText.setText(clinicCard);
                    } else {
                        clinicInfoText.setText(clinicAndPracticeAddressText);
                    }
                    clinicInfoText.setVisibility(View.VISIBLE);
                }

                if (result.relation.isPrimeProgram()) {
                    primeIcon.setVisibility(View.VISIBLE);
                } else {
                    primeIcon.setVisibility(View.GONE);
                }

                // A user counts as Plus here only when Plus is enabled locally, an appointment
                // benefit exists and the booking quota is not used up.
                boolean isPlusUser = adapter.plusRepository.isPlusEnabledLocal()
                        && adapter.plusRepository.hasAppointmentBenefit()
                        && !adapter.plusRepository.isBookQuotaComplete();

                // When a relation is in both programs, the Plus-program text is chosen ahead of
                // the cashback tag.
                if (isPlusUser && result.relation.isPlusProgram()) {
                    plusText.setText(R.string.inclinic_listing_card_plus_text);
                    plusText.setVisibility(View.VISIBLE);
                } else if (isPlusUser && result.relation.isPlusCashBackProgram()) {
                    plusText.setText(R.string.new_listing_plus_reimbursement_tag);
                    plusText.setVisibility(View.VISIBLE);
                } else {
                    plusText.setVisibility(View.GONE);
                }

                Result.TalkToUs talkToUs = result.relation.talkToUs;
                // Procedure searches with a talk-to-us number replace the whole CTA area. CTAs and
                // shimmer are hidden, and the not-taking-booking text is shown with the call-now
                // view, whose click goes to DoctorCardTalkToUsCallClickListener.
                if (adapter.doctorSearch.isSearchCategoryProcedure() && talkToUs != null && !TextUtils.isEmpty(talkToUs.vnNumber)) {
                    DoctorCardTalkToUsCallClickListener clickListener = new DoctorCardTalkToUsCallClickListener(this, adapter.doctorSearch, talkToUs, position, result);
                    procedureCallNowLayout.setOnClickListener(clickListener);
                    ctaLayout.setVisibility(View.GONE);
                    ctaShimmer.setVisibility(View.GONE);
                    notTakingBookingText.setVisibility(View.VISIBLE);
                    procedureCallNowView.setVisibility(View.VISIBLE);
                } else {

                    // In this layout the relation's ctaInfoList drives the buttons: the first
                    // entry binds to the right button and the second to the left. The separate
                    // consult line starts hidden and is only re-shown by the two-CTA branch.
                    if (CallCtaListingABTestUtil.shouldShowCtaV2()) {
                        consultAvailabilityText.setVisibility(View.GONE);

                        // extraInfo supplies the text and icon of the right header group. Without
                        // it the group is hidden.
                        if (result.extraInfo != null) {
                            rightHeaderGroup.setVisibility(View.VISIBLE);
                            String text = result.extraInfo.getText();
                            rightHeaderText.setText(text);
                            GlideApp.with(itemView).load(result.extraInfo.getIcon())
                                    .into(headerRightImage);
                        } else {
                            rightHeaderGroup.setVisibility(View.GONE);
                        }
                        List<CtaInfo> ctaInfoList = result.relation.ctaInfoList;
                        notTakingBookingText.setVisibility(View.GONE);
                        // Until ctaInfoLoaded is true the shimmer stands in for the CTA layout. An
                        // empty CTA list below overrides this and hides both.
                        if (result.ctaInfoLoaded) {
                            ctaShimmer.setVisibility(View.GONE);
                            ctaLayout.setVisibility(View.VISIBLE);
                        } else {
                            ctaShimmer.setVisibility(View.VISIBLE);
                            ctaLayout.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(result.relation.availabilityHeaderText)) {
                            availabilityHeaderText.setVisibility(View.GONE);
                        } else {
                            availabilityHeaderText.setVisibility(View.VISIBLE);
                            availabilityHeaderText.setText(result.relation.availabilityHeaderText);
                            // The availability header uses the success text style when the doctor
                            // is available and the plain bold style otherwise.
                            if (result.relation.isDoctorAvailable) {
                                availabilityHeaderText.setTextAppearance(R.style.AppTheme_Text_Small_Bold_Success);
                            } else {
                                availabilityHeaderText.setTextAppearance(R.style.AppTheme_Text_Small_Bold);
                            }
                        }
                        // With no CTAs the card shows only the not-taking-booking text. The video
                        // icon and fee line are hidden too.
                        if (ctaInfoList == null || ctaInfoList.isEmpty()) {
                            videoIcon.setVisibility(View.GONE);
                            feesText.setVisibility(View.GONE);
                            ctaLayout.setVisibility(View.GONE);
                            ctaShimmer.setVisibility(View.GONE);
                            notTakingBookingText.setVisibility(View.VISIBLE);
                        } else {
                            CtaInfo ctaInfoFirst = ctaInfoList.get(0);
                            bindCtaButton(rightCtaButton, ctaInfoFirst, result, searchMeta, position);
                            // The first CTA's availability text goes on the book-or-call line,
                            // except when the CTA reports both view-profile and call. The icon is
                            // the video drawable for a consult CTA and the clinic drawable
                            // otherwise.
                            if (ctaInfoFirst.getAvailabilityText() != null
                                    && !ctaInfoFirst.getAvailabilityText().isEmpty()
                                    && !(ctaInfoFirst.isViewProfile() && ctaInfoFirst.isCall())) {
                                bookOrCallAvailabilityText.setVisibility(View.VISIBLE);
                                bookOrCallAvailabilityText.setText(ctaInfoFirst.getAvailabilityText());
                                bookOrCallAvailabilityText.setCompoundDrawablesWithIntrinsicBounds(
                                        ctaInfoFirst.isConsultCta() ?
                                                context.getDrawable(R.drawable.ic_video) :
                                                context.getDrawable(R.drawable.ic_clinic), null, null, null);
                            } else {
                                bookOrCallAvailabilityText.setVisibility(View.GONE);
                            }
                            if (ctaInfoList.size() > 1){
                                CtaInfo ctaInfoSecond = ctaInfoList.get(1);
                                // If the second CTA is neither a call nor a view-profile CTA, its
                                // availability text fills the consult line.
                                if (!ctaInfoSecond.isCall() && !ctaInfoSecond.isViewProfile()) { // handling for calls/view profile
                                    if (ctaInfoSecond.getAvailabilityText() != null && !ctaInfoSecond.getAvailabilityText().isEmpty()) {
                                        consultAvailabilityText.setCompoundDrawablesWithIntrinsicBounds(
                                                ctaInfoSecond.isConsultCta() ?
                                                        context.getDrawable(R.drawable.ic_video) :
                                                        context.getDrawable(R.drawable.ic_clinic), null, null, null);
                                        consultAvailabilityText.setVisibility(View.VISIBLE);
                                        consultAvailabilityText.setText(ctaInfoSecond.getAvailabilityText());
                                    } else {
                                        consultAvailabilityText.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Otherwise the book-or-call line is hidden and the consult
                                    // line takes the first CTA's text, falling back to the
                                    // second's. The consult line is hidden if both are empty.
                                    bookOrCallAvailabilityText.setVisibility(View.GONE);
                                    if (ctaInfoFirst.getAvailabilityText()!= null && !ctaInfoFirst.getAvailabilityText().isEmpty()) {
                                        consultAvailabilityText.setVisibility(View.VISIBLE);
                                        consultAvailabilityText.setText(ctaInfoFirst.getAvailabilityText());
                                        consultAvailabilityText.setCompoundDrawablesWithIntrinsicBounds(
                                                ctaInfoFirst.isConsultCta() ?
                                                        context.getDrawable(R.drawable.ic_video) :
                                                        context.getDrawable(R.drawable.ic_clinic), null, null, null);
                                    } else if (ctaInfoSecond.getAvailabilityText()!= null && !ctaInfoSecond.getAvailabilityText().isEmpty()) {
                                        consultAvailabilityText.setVisibility(View.VISIBLE);
                                        consultAvailabilityText.setText(ctaInfoSecond.getAvailabilityText());
                                        consultAvailabilityText.setCompoundDrawablesWithIntrinsicBounds(
                                                ctaInfoSecond.isConsultCta() ?
                                                        context.getDrawable(R.drawable.ic_video) :
                                                        context.getDrawable(R.drawable.ic_clinic), null, null, null);
                                    } else {
                                        consultAvailabilityText.setVisibility(View.GONE);
                                    }
                                }
                                // The video icon shows if either CTA is a consult CTA or extraInfo
                                // exists.
                                if (ctaInfoFirst.isConsultCta() || ctaInfoSecond.isConsultCta() || result.extraInfo != null) {
                                    videoIcon.setVisibility(View.VISIBLE);
                                } else {
                                    videoIcon.setVisibility(View.GONE);
                                }
                                bindCtaButton(leftCtaButton, ctaInfoSecond, result, searchMeta, position);
                                String nonStrikeText;
                                // The non-strike text comes from the first CTA when it is book or
                                // RFA, and from the second CTA in every other case.
                                if (ctaInfoFirst.isBookOrRfa()) {
                                    nonStrikeText = ctaInfoFirst.getNonStrikeText();
                                } else {
                                    nonStrikeText = ctaInfoSecond.getNonStrikeText();
                                }
                                // With both fees present the larger one is shown; for example 500
                                // and 300 give 500. With only one present that one is used, and
                                // with neither the fee line is hidden.
                                if (ctaInfoFirst.getFees() != null && ctaInfoSecond.getFees() != null) {
                                    bindFees(Math.max(ctaInfoFirst.getFees(), ctaInfoSecond.getFees()), nonStrikeText);
                                } else if (ctaInfoFirst.getFees() != null && ctaInfoSecond.getFees() == null){
                                    bindFees(ctaInfoFirst.getFees(), nonStrikeText);
                                } else if (ctaInfoFirst.getFees() == null && ctaInfoSecond.getFees() != null){
                                    bindFees(ctaInfoSecond.getFees(), nonStrikeText);
                                } else {
                                    feesText.setVisibility(View.GONE);
                                }

                            } else {
                                // Single-CTA case. Unlike the two-CTA branch, the fee is bound
                                // with no non-strike text.
                                if (ctaInfoFirst.isConsultCta() || result.extraInfo != null) {
                                    videoIcon.setVisibility(View.VISIBLE);
                                } else {
                                    videoIcon.setVisibility(View.GONE);
                                }
                                if (ctaInfoFirst.getFees() != null) {
                                    bindFees(ctaInfoFirst.getFees(), null);
                                }
                                // An empty availability text on the only CTA hides the header and
                                // both availability lines.
                                if (ctaInfoFirst.getAvailabilityText()== null || ctaInfoFirst.getAvailabilityText().isEmpty()) {
                                    bookOrCallAvailabilityText.setVisibility(View.GONE);
                                    consultAvailabilityText.setVisibility(View.GONE);
                                    availabilityHeaderText.setVisibility(View.GONE);
                                }
                                // With one CTA the left button is hidden. The right header group
                                // is hidden as well, even when extraInfo had just made it visible.
                                leftCtaButton.setVisibility(View.GONE);
                                rightHeaderGroup.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Older layout: the relation provides at most one book-or-call CTA and one
                        // consult CTA. Their titles are replaced with local strings, and a call
                        // CTA keeps its own title.
                        CtaInfo bookOrCallCta = result.relation.getBookOrCallCta();
                        CtaInfo consultCta = result.relation.getConsultCta();
                        if (bookOrCallCta != null && !bookOrCallCta.isCall()) {
                            if (isSponsoredProvider) {
                                bookOrCallCta.setTitle(context.getString(R.string.book_free_clinic_visit));
                            } else {
                                bookOrCallCta.setTitle(context.getString(R.string.book_clinic_visit));
                            }
                        }
                        if (consultCta != null) {
                            consultCta.setTitle(context.getString(R.string.book_video_consult));
                        }

                        // Neither CTA present: only the not-taking-booking text is shown in place
                        // of the CTA area.
                        if (bookOrCallCta == null && consultCta == null) {
                            videoIcon.setVisibility(View.GONE);
                            feesText.setVisibility(View.GONE);
                            ctaLayout.setVisibility(View.GONE);
                            ctaShimmer.setVisibility(View.GONE);
                            notTakingBookingText.setVisibility(View.VISIBLE);
                        } else {
                            notTakingBookingText.setVisibility(View.GONE);
                            if (result.ctaInfoLoaded) {
                                ctaShimmer.setVisibility(View.GONE);
                                ctaLayout.setVisibility(View.VISIBLE);
                            } else {
                                ctaShimmer.setVisibility(View.VISIBLE);
                                ctaLayout.setVisibility(View.GONE);
                            }
                            if (TextUtils.isEmpty(result.relation.availabilityHeaderText)) {
                                availabilityHeaderText.setVisibility(View.GONE);
                            } else {
                                availabilityHeaderText.setVisibility(View.VISIBLE);
                                availabilityHeaderText.setText(result.relation.availabilityHeaderText);
                                if (result.relation.isDoctorAvailable) {
                                    availabilityHeaderText.setTextAppearance(R.style.AppTheme_Text_Small_Bold_Success);
                                } else {
                                    availabilityHeaderText.setTextAppearance(R.style.AppTheme_Text_Small_Bold);
                                }
                            }

                            // Each availability line is visible exactly when its CTA exists. The
                            // line's text is written by bindBookOrCallButton or bindConsultButton.
                            bookOrCallAvailabilityText.setVisibility(bookOrCallCta != null ? View.VISIBLE : View.GONE);
                            consultAvailabilityText.setVisibility(consultCta != null ? View.VISIBLE : View.GONE);

                            if (bookOrCallCta != null && consultCta != null) {
                                Integer bookOrCallFees = bookOrCallCta.getFees();
                                Integer consultFees = consultCta.getFees();
                                // A null fee counts as ZERO before the max is taken. Example: null
                                // and 400 give 400, and two nulls give 0, which bindFees hides.
                                bindFees(Math.max(bookOrCallFees != null ? bookOrCallFees : ZERO, consultFees != null ? consultFees : ZERO), bookOrCallCta.getNonStrikeText());
                                bindBookOrCallButton(rightCtaButton, bookOrCallCta, result, searchMeta, position);
                                bindConsultButton(leftCtaButton, consultCta, result, searchMeta, position);
                            } else {
                                // With only one CTA the left button is hidden and the right button
                                // takes whichever CTA exists. The consult-only case uses no
                                // non-strike text.
                                leftCtaButton.setVisibility(View.GONE);
                                if (bookOrCallCta != null) {
                                    videoIcon.setVisibility(View.GONE);
                                    // The video icon is hidden for a book-or-call-only card, while
                                    // bindConsultButton shows it in the consult cases.
                                    bindFees(bookOrCallCta.getFees() != null ? bookOrCallCta.getFees() : ZERO, bookOrCallCta.getNonStrikeText());
                                    bindBookOrCallButton(rightCtaButton, bookOrCallCta, result, searchMeta, position);
                                } else if (consultCta != null) {
                                    bindFees(consultCta.getFees() != null ? consultCta.getFees() : ZERO, null);
                                    bindConsultButton(rightCtaButton, consultCta, result, searchMeta, position);
                                }
                            }
                        }
                    }
                    // Any CTA layout hides the procedure call-now view, which only the talk-to-us
                    // branch above shows.
                    procedureCallNowView.setVisibility(View.GONE);
                }

                // The flag is stored on the Result, so the impression is logged once per result
                // object even when scrolling binds it again.
                if (!result.isImpressionEventSent) {
                    adapter.doctorSearchAnalytics.doctorImpression(
                            result,
                            result.doctorRank,
                            position,
                            adapter.queryValue,
                            ctaType,
                            "Prime",
                            adapter.plusRepository.isUserPlusUser(),
                            adapter.doctorSearch.isUserRetail
                    );
                    result.isImpressionEventSent = true;
                }

                if (contextFeedback == null) {
                    contextFeedbackLayout.setVisibility(View.GONE);
                } else {
                    // The child views are looked up inside the feedback layout on each bind rather
                    // than cached in the constructor.
                    ImageView iconImageView = contextFeedbackLayout.findViewById(R.id.image_view_context_icon);
                    TextView cta = contextFeedbackLayout.findViewById(R.id.cta_read);
                    TextView name = contextFeedbackLayout.findViewById(R.id.text_view_context_feedback_text);

                    name.setText(contextReviewText);

                    if (feedbackCount > 0) {
                        iconImageView.setImageResource(R.drawable.ic_context_review);
                        cta.setVisibility(View.VISIBLE);
                    } else {
                        iconImageView.setImageResource(R.drawable.ic_done_solid);
                        cta.setVisibility(View.GONE);
                    }

                    // The read link opens through DoctorCardOpenClickListener. It is attached even
                    // when the link is hidden because feedbackCount is zero.
                    cta.setOnClickListener(new DoctorCardOpenClickListener(this, result, searchMeta, position));

                }
            } else {
                // A result without a relation shows only the placeholder image. Every other
                // section keeps the state it already had.
                GlideApp.with(itemView).load(R.drawable.ic_doctor_placeholder).into(doctorImage);
            }
        }
    }

    /**
     * Writes the CTA's availability text into the book-or-call line without changing its
     * visibility, which the caller sets. Gives the button the solid background and the CTA's
     * title, then attaches the matching listener.
     */
    public final void bindBookOrCallButton(Button button, CtaInfo ctaInfo, Result result, SearchResult.SearchMeta searchMeta, int position) {
        String availabilityText = ctaInfo.getAvailabilityText();
        bookOrCallAvailabilityText.setText(availabilityText);
        button.setVisibility(View.VISIBLE);
        button.setText(ctaInfo.getTitle());
        button.setBackgroundResource(R.drawable.background_button_solid);
        setCtaClickListener(button, ctaInfo, result, searchMeta, position);
    }


    /**
     * Like bindBookOrCallButton, but writes into the consult availability line, uses the prime
     * background and also shows the video icon.
     */
    public final void bindConsultButton(Button button, CtaInfo ctaInfo, Result result, SearchResult.SearchMeta searchMeta, int position) {
        String availabilityText = ctaInfo.getAvailabilityText();
        consultAvailabilityText.setText(availabilityText);
        videoIcon.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        button.setText(ctaInfo.getTitle());
        button.setBackgroundResource(R.drawable.background_button_prime);
        setCtaClickListener(button, ctaInfo, result, searchMeta, position);
    }

    /**
     * Chooses the listener class by the CTA's name type, and BOOK and RFA share one listener. A
     * scheduled consult with no related relations gets DoctorCardScheduleConsultClickListener; one
     * with relations gets ScheduleConsultClickListener. Any other type leaves the button's current
     * listener in place.
     */
    public final void setCtaClickListener(Button button, CtaInfo ctaInfo, Result result, SearchResult.SearchMeta searchMeta, int position) {
        switch (ctaInfo.getCtaInfoNameType()) {
            case BOOK:
            case RFA:
                button.setOnClickListener(new DoctorCardRequestBookClickListener(this, result, position, ctaInfo));
                break;
            case CALL:
                button.setOnClickListener(new DoctorCardVnCallClickListener(this, result, position, ctaInfo));
                break;
            case CONSULT_ANYTIME:
                button.setOnClickListener(new DoctorCardAnytimeConsultClickListener(this, result, searchMeta, position, ctaInfo));
                break;
            case CONSULT_SCHEDULED:
                if (ctaInfo.getRelations() == null || ctaInfo.getRelations().isEmpty()) {
                    button.setOnClickListener(new DoctorCardScheduleConsultClickListener(this, result, searchMeta, position, ctaInfo));
                } else {
                    button.setOnClickListener(new ScheduleConsultClickListener(this, result, position, ctaInfo));
                }
                break;
            default:break;
        }
    }

    /**
     * Styles the button by CTA kind, checked in order: book or RFA, then consult, then call, then
     * view profile. Book and consult get white text on solid or prime backgrounds, while call and
     * view profile get colored text on a raised background. View profile opens the profile through
     * DoctorCardOpenCtaClickListener instead of setCtaClickListener. A CTA matching none of these
     * is shown with its title only.
     */
    public final void bindCtaButton(Button button, CtaInfo ctaInfo, Result result, SearchResult.SearchMeta searchMeta, int position) {
        button.setVisibility(View.VISIBLE);
        button.setText(ctaInfo.getTitle());

        if (ctaInfo.isBookOrRfa()) {
            button.setTextColor(Color.parseColor("#FFFFFF"));
            button.setBackgroundResource(R.drawable.background_button_solid);
            setCtaClickListener(button, ctaInfo, result, searchMeta, position);
        } else if (ctaInfo.isConsultCta()) {
            button.setTextColor(Color.parseColor("#FFFFFF"));
            button.setBackgroundResource(R.drawable.background_button_prime);
            setCtaClickListener(button, ctaInfo, result, searchMeta, position);
        } else if (ctaInfo.isCall()) {
            button.setTextColor(Color.parseColor("#199FD9"));
            button.setBackgroundResource(R.drawable.background_button_raised);
            setCtaClickListener(button, ctaInfo, result, searchMeta, position);
        } else if (ctaInfo.isViewProfile()) {
            button.setTextColor(Color.parseColor("#199FD9"));
            button.setBackgroundResource(R.drawable.background_button_raised);
            button.setOnClickListener(new DoctorCardOpenCtaClickListener(this, result, searchMeta, position, ctaInfo));
        }
    }


    /**
     * Shows the fee line only when the config allows fees and fees is above zero; otherwise the
     * line is hidden. A non-empty nonStrikeText picks the strikethrough template, and a plain
     * template is used otherwise. Both templates take the search's currency and the fee.
     */
    public final void bindFees(int fees, String nonStrikeText) {
        SearchResult.HeimdallConfig heimdallConfig = adapter.heimdallConfig;
        if (heimdallConfig != null && heimdallConfig.shouldShowFees() && fees > 0) {
            String feesOfferText;
            if (nonStrikeText != null && !nonStrikeText.isEmpty()) {
                // A non-strike text equal to free_text, ignoring case, gets the clinic visit
                // label. Any other non-strike text gets the consultation fees label.
                if (nonStrikeText.equalsIgnoreCase(context.getString(R.string.free_text))) {
                    feesOfferText = context.getString(R.string.listing_doctor_fees_text_strikethrough,
                            adapter.doctorSearch.currency, fees, nonStrikeText,
                            context.getString(R.string.clinic_visit));
                } else {
                    feesOfferText = context.getString(R.string.listing_doctor_fees_text_strikethrough,
                            adapter.doctorSearch.currency, fees, nonStrikeText,
                            context.getString(R.string.consultation_fees));
                }
            } else {
                feesOfferText = context.getString(R.string.listing_doctor_fees_text,
                        adapter.doctorSearch.currency, fees, context.getString(R.string.consultation_fees));
            }
            // The formatted resource is parsed as HTML, so the markup in the strikethrough
            // template is rendered as styled text.
            CharSequence getFees = HtmlCompat.fromHtml(feesOfferText, 0);
            feesText.setText(getFees);
            feesText.setVisibility(View.VISIBLE);
        } else {
            feesText.setVisibility(View.GONE);
        }
    }

}
