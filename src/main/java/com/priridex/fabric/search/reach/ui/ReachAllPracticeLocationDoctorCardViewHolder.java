/*
 * Binds one doctor entry of a practice-location listing into a recycled card view and attaches its
 * click handlers. The constructor looks up every child view once and reads the search context from
 * the Bundle: plan, search meta, display config, query, and the plus and procedure flags. bind
 * then resets the per-card feedback state and sets each view's visibility and text from the doctor
 * data, sending CTA buttons through bindBookOrCallCta or bindConsultCta, which both hand off to
 * setCtaClickListener. startDoctorProfile and trackAppointmentClick log a reach-section
 * interaction before opening a profile or passing the click to the adapter's listener.
 */
package com.priridex.fabric.search.reach.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.common.view.unlock.MultiActionClickListener;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.extensions.StringsHelper;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.reach.model.ReachAllPracticeLocation;
import com.priridex.fabric.search.reach.tracking.ReachTracker;
import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.fabric.search.resulthelpers.SearchResult;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.profile.feedback.data.model.ReviewContext;
import com.priridex.provider.profile.data.model.CtaInfo;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

/**
 * Holds view references and search context for one card. Because the holder is reused across
 * positions, bind sets most views both visible and hidden so that state from an earlier doctor
 * does not carry over.
 */
public final class ReachAllPracticeLocationDoctorCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final ImageView doctorImage;
    public final ImageView videoIcon;
    public final ImageView specialInterestInfoIcon;
    /**
     * Receives appointment clicks forwarded by trackAppointmentClick, together with the source,
     * the consult flags and the card position.
     */
    public final ReachAllPracticeLocationAdapter.ReachAllPracticeClickLister clickListener;
    public final TextView availabilityHeaderText;
    public final TextView consultAvailabilityText;
    public final TextView bookOrCallAvailabilityText;
    public final TextView doctorName;
    public final TextView experienceYearsText;
    public final TextView specialityText;
    public final TextView specialityStreamText;
    public final TextView specialInterestText;
    public final TextView clinicInfoText;
    public final TextView feesText;
    public final TextView feedbackCountText;
    public final TextView recommendationPercentText;
    public final TextView scoreText;
    public final ImageView clinicExcellenceRatingIcon;
    public final Button rightCtaButton;
    public final Button leftCtaButton;
    public final View contextFeedbackLayout;
    public final View contextualBannerLayout;
    public final View priridexOneLogo;
    public final View notTakingBookingView;
    public final View procedureCallNowView;
    public final View procedureCallNowLayout;
    public final View specialInterestLayout;
    public final ImageView primeIcon;
    public final TextView plusText;
    public final Group priridexOneGroup;
    /**
     * Per-bind feedback state. bind clears these four fields first and then fills them only when
     * the bound doctor's provider carries context feedback, so the values always describe the
     * doctor currently shown.
     */
    public Result.ContextFeedback contextFeedback;
    public String contextFeedbackText;
    public int feedbackCount;
    public ReviewContext reviewContext;

    public final Context context;

    public final View ctaLayout;

    /**
     * Kept after construction so startDoctorProfile can read the isListingRoutedProfile flag when
     * a card is tapped.
     */
    public final Bundle bundle;

    /**
     * Passed with every interaction event sent to ReachTracker, from both startDoctorProfile and
     * trackAppointmentClick.
     */
    public final ReachTracker.ReachPlan reachPlan;

    /**
     * bind dereferences this when the doctor has context feedback, and startDoctorProfile always
     * dereferences it, so both paths expect the Bundle to carry it.
     */
    public final SearchResult.SearchMeta searchMeta;

    public final AppCompatActivity activity;
    public final VnCallHelper vnCallHelper;

    public final String queryType;

    public final String queryValue;

    public final boolean isPlus;

    public final HomeAttributionRepository homeAttributionRepository;

    public final BookTrackerRepository bookTrackerRepository;
    public final boolean isSearchCategoryProcedure;
    public final ProviderProfileAbTestUtils abTestUtils;
    /**
     * When this is null, the recommendation score, the review count and the fees all stay hidden,
     * because each check requires a non-null config first.
     */
    public final SearchResult.HeimdallConfig heimdallConfig;

    /**
     * The bundle must be non-null because it is read directly. Every child view is resolved once
     * here, so bind never repeats the findViewById lookups for these fields.
     */
    public ReachAllPracticeLocationDoctorCardViewHolder(final AppCompatActivity activity,
                                                        final View itemView,
                                                        final Bundle bundle,
                                                        final VnCallHelper vnCallHelper,
                                                        final ReachAllPracticeLocationAdapter.ReachAllPracticeClickLister clickListener,
                                                        final BookTrackerRepository bookTrackerRepository,
                                                        final HomeAttributionRepository homeAttributionRepository,
                                                        final ProviderProfileAbTestUtils abTestUtils) {
        super(itemView);
        this.abTestUtils = abTestUtils;
        // Taken from the item view and used for resource strings, plurals and Glide loads in bind
        // and bindFees.
        this.context = itemView.getContext();
        doctorImage = itemView.findViewById(R.id.image_view_doctor);
        videoIcon = itemView.findViewById(R.id.image_view_video_icon);
        specialInterestInfoIcon = itemView.findViewById(R.id.special_interest_info_icon);
        primeIcon = itemView.findViewById(R.id.image_view_prime_icon);
        doctorName = itemView.findViewById(R.id.text_view_doctor_name);
        specialityText = itemView.findViewById(R.id.text_view_doctor_speciality);
        specialInterestText = itemView.findViewById(R.id.text_view_doctor_special_interest);
        specialityStreamText = itemView.findViewById(R.id.text_view_speciality_stream);
        experienceYearsText = itemView.findViewById(R.id.text_view_doctor_experience_years);
        recommendationPercentText = itemView.findViewById(R.id.text_view_recommendation_percent);
        scoreText = itemView.findViewById(R.id.score);
        clinicExcellenceRatingIcon = itemView.findViewById(R.id.clinic_excellence_rating_priridex_one);
        priridexOneGroup = itemView.findViewById(R.id.priridex_one_group);
        feedbackCountText = itemView.findViewById(R.id.text_view_feedback_count);
        clinicInfoText = itemView.findViewById(R.id.text_view_clinic_info);
        feesText = itemView.findViewById(R.id.text_view_fees);
        plusText = itemView.findViewById(R.id.text_view_plus_text);
        ctaLayout = itemView.findViewById(R.id.layout_doctor_card_cta);
        specialInterestLayout = itemView.findViewById(R.id.special_interest);
        availabilityHeaderText = itemView.findViewById(R.id.text_view_availability_header);
        consultAvailabilityText = itemView.findViewById(R.id.text_view_consult_availability);
        bookOrCallAvailabilityText = itemView.findViewById(R.id.text_view_book_or_call_availability);
        rightCtaButton = itemView.findViewById(R.id.button_right_cta);
        leftCtaButton = itemView.findViewById(R.id.button_left_cta);
        notTakingBookingView = itemView.findViewById(R.id.text_view_not_taking_booking);
        procedureCallNowView = itemView.findViewById(R.id.layout_procedure_call_now_view);
        procedureCallNowLayout = itemView.findViewById(R.id.layout_procedure_call_now);
        contextFeedbackLayout = itemView.findViewById(R.id.layout_context_feedback);
        contextualBannerLayout = itemView.findViewById(R.id.layout_contextual_banner);
        priridexOneLogo = itemView.findViewById(R.id.priridex_one_logo);
        this.bundle = bundle;
        // Missing keys give null here. A present value of another type would fail the cast on the
        // searchMeta and heimdall_config lines below.
        this.reachPlan = bundle.getParcelable("Plan");
        this.searchMeta = (SearchResult.SearchMeta) bundle.get("searchMeta");
        this.heimdallConfig = (SearchResult.HeimdallConfig) bundle.get("heimdall_config");
        this.queryType = bundle.getString("query_type");
        this.queryValue = bundle.getString("query_value");
        // getBoolean returns false for an absent key, so without this flag bind never shows a plus
        // tag.
        this.isPlus = bundle.getBoolean("is_plus");
        OmniSuggestionMatch searchSpeciality = bundle.getParcelable("search_speciality");
        String mappedSpeciality = bundle.getString("mapped_speciality");
        // When this is absent or false, bind always takes the normal book, call or consult CTA
        // path instead of the procedure call-now view.
        this.isSearchCategoryProcedure = bundle.getBoolean("is_search_category_procedure");
        this.activity = activity;
        this.vnCallHelper = vnCallHelper;
        this.clickListener = clickListener;
        this.homeAttributionRepository = homeAttributionRepository;
        this.bookTrackerRepository = bookTrackerRepository;
    }

    /**
     * Fills the card for one doctor. The position is forwarded to every click listener created
     * here, and resolution selects the image size. A null doctor returns at once and leaves the
     * card as it was last bound.
     */
    public final void bind(int position, ReachAllPracticeLocation.Card.Doctor doctor, final int resolution) {
        if (doctor == null)
            return;

        // Reset before reading the new doctor so that a doctor without feedback does not inherit
        // the previous card's text, count or review context.
        contextFeedback = null;
        contextFeedbackText = null;
        feedbackCount = 0;
        reviewContext = null;
        if (doctor.getRelation() != null && doctor.getRelation().provider != null)
            contextFeedback = doctor.getRelation().provider.contextFeedback;

        if (contextFeedback != null) {
            contextFeedbackText = contextFeedback.contextReviewText;
            feedbackCount = contextFeedback.feedbackCount;
            // The review context combines the search category id, the upper-cased category, the
            // query and the feedback count. It is only built when context feedback exists.
            reviewContext = new ReviewContext(searchMeta.categoryId, searchMeta.category.toUpperCase(),
                    searchMeta.query, feedbackCount);
        }

        // The logo and the group both follow getHasPriridexOne, so they always appear or hide
        // together.
        if (doctor.getHasPriridexOne()) {
            // The logo view is cast to ImageView for Glide, and the placeholder shows until the
            // remote logo arrives.
            priridexOneLogo.setVisibility(View.VISIBLE);
            GlideApp
                    .with(context)
                    .load(doctor.getPriridexOne().getLogoUrl())
                    .placeholder(R.drawable.ic_pcd_logo)
                    .into((ImageView) priridexOneLogo);
        } else {
            priridexOneLogo.setVisibility(View.GONE);
        }
        if (doctor.getHasPriridexOne()) {
            priridexOneGroup.setVisibility(View.VISIBLE);
        } else {
            priridexOneGroup.setVisibility(View.GONE);
        }

        // The excellence badge needs Priridex One as well as a rating with both a type and an image
        // URL.
        if (doctor.getHasPriridexOne() && doctor.getPracticeExcellenceRating() != null
                && doctor.getPracticeExcellenceRating().getType() != null
                && doctor.getPracticeExcellenceRating().getImgUrl() != null) {
            // Glide loads the badge image only after all four conditions above hold; otherwise the
            // badge view is hidden.
            clinicExcellenceRatingIcon.setVisibility(View.VISIBLE);
            GlideApp
                    .with(context)
                    .load(doctor.getPracticeExcellenceRating().getImgUrl())
                    .into(clinicExcellenceRatingIcon);
        } else {
            clinicExcellenceRatingIcon.setVisibility(View.GONE);
        }

        // Set before the relation check below, so a card is tappable even when the doctor has no
        // relation and bind returns early.
        itemView.setOnClickListener(new DoctorCardDetailsClickListener(this, doctor, position));

        // Contextual banner is shown for Priridex Care doctors that take bookings
        if (doctor.getHasPriridexCare() && doctor.getRelation() != null && doctor.getRelation().hasBook()) {
            contextualBannerLayout.setVisibility(View.VISIBLE);
            // The banner's own info icon is always hidden on these cards, even though the banner
            // itself is shown.
            ImageView infoIcon = contextualBannerLayout.findViewById(R.id.info_icon);
            infoIcon.setVisibility(View.GONE);
        } else {
            contextualBannerLayout.setVisibility(View.GONE);
        }

        // Without a relation only the image is reset before returning. Name, CTA, fees and
        // feedback views keep whatever the previous bind of this holder set.
        if (doctor.getRelation() == null) {
            GlideApp.with(itemView).load(R.drawable.ic_doctor_placeholder).into(doctorImage);
            return;
        }

        if (doctor.getRelation().provider != null) {
            // The placeholder covers loading time, and the fallback covers a null URL from
            // getResolutionBasedImageUrl.
            final String doctorImageUrl = doctor.getRelation().provider.getResolutionBasedImageUrl(resolution, "t_70x70");
            GlideApp.with(itemView)
                    .load(doctorImageUrl)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .fallback(R.drawable.ic_doctor_placeholder)
                    .into(doctorImage);
            final String doctorNameText = doctor.getRelation().provider.fullName;
            doctorName.setText(doctorNameText);

            // handle recommendation percentage
            final Result.Relation relation = doctor.getRelation();
            // Recommendation is shown only when the config allows it and both the score and the
            // response count are above zero. Priridex One cards show scoreText in place of
            // recommendationPercentText, but both get the same text; for example, a score of 92
            // gives "92%".
            if (heimdallConfig != null && heimdallConfig.shouldShowRecommendation()
                    && relation.provider.external_data != null && relation.provider.external_data.recommendation != null
                    && relation.provider.external_data.recommendation.patientExperienceScore > 0
                    && relation.provider.external_data.recommendation.responseCount > 0) {

                // Exactly one of the two score views is visible on this path, chosen by Priridex
                // One membership.
                if (doctor.getHasPriridexOne()) {
                    recommendationPercentText.setVisibility(View.GONE);
                    scoreText.setVisibility(View.VISIBLE);
                } else {
                    recommendationPercentText.setVisibility(View.VISIBLE);
                    scoreText.setVisibility(View.GONE);
                }

                // %s prints the score as is and %% adds a literal percent sign, so both views
                // always carry identical text.
                recommendationPercentText.setText(String.format("%s%%", relation.provider.external_data.recommendation.patientExperienceScore));
                scoreText.setText(String.format("%s%%", relation.provider.external_data.recommendation.patientExperienceScore));
            } else {
                recommendationPercentText.setVisibility(View.GONE);
                scoreText.setVisibility(View.GONE);
            }

            // Defaults to 0 when the provider has no feedback block, which hides the count below.
            int reviewCount = 0;
            if (doctor.getRelation().provider.feedback != null) {
                reviewCount = doctor.getRelation().provider.feedback.reviewsCount;
            }
            if (reviewCount > 0
                    && heimdallConfig != null && heimdallConfig.shouldShowReviewCount()) {
                // reviewCount both picks the plural form and fills the number, so for example 1
                // and 12 can use different wording.
                feedbackCountText.setText(context.getResources()
                        .getQuantityString(R.plurals.n_doctor_feedback_count, reviewCount, reviewCount));
                feedbackCountText.setVisibility(View.VISIBLE);
            } else {
                feedbackCountText.setVisibility(View.GONE);
            }

            // An empty or null specialization hides the view instead of showing a blank line.
            final String specializationText = doctor.getRelation().provider.getDisplaySpecialization();
            if (!TextUtils.isEmpty(specializationText)) {
                specialityText.setText(specializationText);
                specialityText.setVisibility(View.VISIBLE);
            } else {
                specialityText.setVisibility(View.GONE);
            }


            final String specialInterest = doctor.getRelation().provider.getSpecialInterest();

            // The whole special-interest layout, including its info icon, toggles together with
            // the text.
            if (!TextUtils.isEmpty(specialInterest)) {
                specialInterestLayout.setVisibility(View.VISIBLE);
                specialInterestText.setText(specialInterest);
            } else {
                specialInterestLayout.setVisibility(View.GONE);
            }

            specialInterestInfoIcon.setOnClickListener(new MultiActionClickListener(this, 3));

            final int experienceYears = doctor.getRelation().provider.yearsOfExperience;
            // Zero or negative experience hides the line; otherwise the plural form is picked by
            // the year count.
            if (experienceYears > 0) {
                experienceYearsText.setText(context.getResources().getQuantityString(R.plurals.search_experience, experienceYears, experienceYears));
                experienceYearsText.setVisibility(View.VISIBLE);
            } else {
                experienceYearsText.setVisibility(View.GONE);
            }

            String specialityStream = doctor.getRelation().provider.specialityStream;

            // Case-insensitive match, so any spelling such as "ayush" or "Ayush" is shown
            // upper-cased. Other streams are shown exactly as received.
            if ("AYUSH".equalsIgnoreCase(specialityStream)) {
                specialityStream = "AYUSH";
            }

            if (!TextUtils.isEmpty(specialityStream)) {
                specialityStreamText.setText(specialityStream);
                specialityStreamText.setVisibility(View.VISIBLE);
            } else {
                specialityStreamText.setVisibility(View.GONE);
            }
        } else {
            // With a relation but no provider, every provider-derived view is cleared or hidden so
            // a reused card shows no data from an earlier doctor.
            GlideApp.with(itemView).load(R.drawable.ic_doctor_placeholder).into(doctorImage);
            doctorName.setText(null);
            specialityText.setVisibility(View.GONE);
            specialInterestLayout.setVisibility(View.GONE);
            experienceYearsText.setVisibility(View.GONE);
            specialityStreamText.setVisibility(View.GONE);
            recommendationPercentText.setVisibility(View.GONE);
            scoreText.setVisibility(View.GONE);
            feedbackCountText.setVisibility(View.GONE);
        }

        // Hidden first, and shown only when the establishment and the locality are both present.
        clinicInfoText.setVisibility(View.GONE);
        // The relation is known to be non-null here, because bind returned earlier when it was
        // null.
        if (doctor.getRelation().establishment != null) {
            if (!TextUtils.isEmpty(doctor.getLocality())) {
                final String capitalizedLocality = StringsHelper.capitalizeAllWords(doctor.getLocality());
                final String locationInfo;
                // One of four strings is chosen. A non-zero distance selects the variants that
                // include distance, and a null provider or zero other practices selects the
                // single-location wording. For example, distance 0 with 2 other practices uses
                // doctor_location_info with the locality and 2.
                if (doctor.getDistanceInKm() != 0) {
                    if (doctor.getRelation().provider == null || doctor.getRelation().provider.otherPracticesCount.intValue() == 0) {
                        locationInfo = context.getResources().getString(R.string.doctor_single_location_info_and_distance,
                                capitalizedLocality, doctor.getDistanceInKm());
                    } else {
                        locationInfo = context.getResources().getString(R.string.doctor_location_info_and_distance,
                                capitalizedLocality, doctor.getRelation().provider.otherPracticesCount, doctor.getDistanceInKm());
                    }

                } else {
                    if (doctor.getRelation().provider == null || doctor.getRelation().provider.otherPracticesCount.intValue() == 0) {
                        locationInfo = context.getResources().getString(R.string.doctor_single_location_info,
                                capitalizedLocality);
                    } else {
                        locationInfo = context.getResources().getString(R.string.doctor_location_info,
                                capitalizedLocality, doctor.getRelation().provider.otherPracticesCount);
                    }
                }
                // Parsed as HTML in legacy mode, so the location resource strings can carry
                // markup.
                clinicInfoText.setText(HtmlCompat.fromHtml(locationInfo, HtmlCompat.FROM_HTML_MODE_LEGACY));
                clinicInfoText.setVisibility(View.VISIBLE);
            }
        }

        // The prime icon follows the relation's prime flag alone and ignores the isPlus setting.
        if (doctor.getRelation().isPrimeProgram()) {
            primeIcon.setVisibility(View.VISIBLE);
        } else {
            primeIcon.setVisibility(View.GONE);
        }


        // The doctor is converted to a Result so the plus checks can use the same relation helpers
        // as the CTA code.
        final Result doctorResult = Result.getResultFromReachAllPracticeLocationDoctor(doctor);

        // Plus tag for plus program or plus cashback doctors
        if (isPlus && doctorResult.relation.isPlusProgram()) {
            // The plus-program check runs first, so a doctor flagged for both programs gets the
            // plus-program text, not the reimbursement tag.
            plusText.setText(R.string.inclinic_listing_card_plus_text);
            plusText.setVisibility(View.VISIBLE);
        } else if (isPlus && doctorResult.relation.isPlusCashBackProgram()) {
            plusText.setText(R.string.new_listing_plus_reimbursement_tag);
            plusText.setVisibility(View.VISIBLE);
        } else {
            plusText.setVisibility(View.GONE);
        }

        Result.TalkToUs talkToUs = doctor.getRelation().talkToUs;

        // show call now view for procedure category search when a virtual number is present

        if (isSearchCategoryProcedure && talkToUs != null && !TextUtils.isEmpty(talkToUs.vnNumber)) {

            // On this path the regular CTA block is hidden while the not-taking-booking view and
            // the call-now view both show, and a tap on the call-now layout goes to the call
            // listener.
            DoctorCardCallClickListener callClickListener = new DoctorCardCallClickListener(this, talkToUs, position, doctor);
            procedureCallNowLayout.setOnClickListener(callClickListener);
            ctaLayout.setVisibility(View.GONE);
            notTakingBookingView.setVisibility(View.VISIBLE);
            procedureCallNowView.setVisibility(View.VISIBLE);

        } else {

            // Handle Book or Call CTA and Consult CTA
            Result result = Result.getResultFromReachAllPracticeLocationDoctor(doctor);
            // Same value as the field, bound to a local for the CTA helper calls below.
            SearchResult.SearchMeta searchMeta = this.searchMeta;
            CtaInfo bookOrCallCta = result.relation.getBookOrCallCta();
            CtaInfo consultCta = result.relation.getConsultCta();

            // With neither CTA, the video icon and fees are hidden too, since both belong to a
            // CTA.
            if (bookOrCallCta == null && consultCta == null) {
                // No CTA is shown
                videoIcon.setVisibility(View.GONE);
                feesText.setVisibility(View.GONE);
                ctaLayout.setVisibility(View.GONE);
                notTakingBookingView.setVisibility(View.VISIBLE);
            } else {
                // Show Either of call/book CTA or both CTA
                notTakingBookingView.setVisibility(View.GONE);
                ctaLayout.setVisibility(View.VISIBLE);

                // The header turns green (success style) when the doctor is available and uses the
                // plain bold style otherwise. It is hidden when the header text is empty.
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

                // Each availability line follows its own CTA, so a card with one CTA shows only
                // that CTA's availability text.
                bookOrCallAvailabilityText.setVisibility(bookOrCallCta == null ? View.GONE : View.VISIBLE);
                consultAvailabilityText.setVisibility(consultCta == null ? View.GONE : View.VISIBLE);
                // whether to show book and consult both

                if (bookOrCallCta != null && consultCta != null) {
                    // With both CTAs the higher fee is shown and a null fee counts as 0. For
                    // example, book 500 and consult 300 give 500. Book or call goes on the right
                    // button and consult on the left.
                    int bookingFees = Math.max(bookOrCallCta.getFees() != null ? bookOrCallCta.getFees() : 0, consultCta.getFees() != null ? consultCta.getFees() : 0);
                    bindFees(bookingFees);
                    bindBookOrCallCta(rightCtaButton, bookOrCallCta, result, searchMeta, position);
                    bindConsultCta(leftCtaButton, consultCta, result, searchMeta, position);
                } else {
                    // A single CTA always uses the right button, so the left one is hidden here.
                    leftCtaButton.setVisibility(View.GONE);
                    if (bookOrCallCta != null) {
                        // Hidden for book-only cards. On the consult-only branch, bindConsultCta
                        // makes it visible.
                        videoIcon.setVisibility(View.GONE);
                        bindFees(bookOrCallCta.getFees() != null ? bookOrCallCta.getFees() : 0);
                        bindBookOrCallCta(rightCtaButton, bookOrCallCta, result, searchMeta, position);
                    } else if (consultCta != null) {
                        bindFees(consultCta.getFees() != null ? consultCta.getFees() : 0);
                        // A consult CTA on the right button still writes its availability into
                        // consultAvailabilityText and uses the consult styling.
                        bindConsultCta(rightCtaButton, consultCta, result, searchMeta, position);
                    }
                }

            }
            // Cleared so a holder reused from a procedure call-now card does not keep that view.
            procedureCallNowView.setVisibility(View.GONE);
        }

        // A separate Result is built for the feedback read-more listener.
        Result result = Result.getResultFromReachAllPracticeLocationDoctor(doctor);
        if (contextFeedback == null) {
            contextFeedbackLayout.setVisibility(View.GONE);
        } else {
            final ImageView feedbackImage = contextFeedbackLayout.findViewById(R.id.image_view_context_icon);
            final TextView ctaRead = contextFeedbackLayout.findViewById(R.id.cta_read);
            ((TextView) contextFeedbackLayout.findViewById(R.id.text_view_context_feedback_text)).setText(contextFeedbackText);
            // A positive count shows the review icon and the read link. Zero shows the done icon
            // and hides the link, though a listener is still attached to it.
            if (feedbackCount > 0) {
                feedbackImage.setImageResource(R.drawable.ic_context_review);
                ctaRead.setVisibility(View.VISIBLE);
            } else {
                feedbackImage.setImageResource(R.drawable.ic_done_solid);
                ctaRead.setVisibility(View.GONE);
            }
            // The read link uses the book-click listener with the card's result, search meta and
            // position.
            ctaRead.setOnClickListener(new DoctorCardBookClickListener(this, result, searchMeta, position));
        }

    }


    /**
     * Writes the availability into bookOrCallAvailabilityText, whichever button is passed, and
     * styles the button with the solid background before wiring it by CTA type.
     */
    public final void bindBookOrCallCta(final Button button, final CtaInfo bookOrCall, final Result result, final SearchResult.SearchMeta searchMeta, int position) {

        final String availabilityText = bookOrCall.getAvailabilityText();
        // Showing CTA availability for Book or Call

        this.bookOrCallAvailabilityText.setText(availabilityText);

        button.setVisibility(View.VISIBLE);

        button.setText(bookOrCall.getTitle());
        button.setBackgroundResource(R.drawable.background_button_solid);
        setCtaClickListener(button, bookOrCall, result, searchMeta, position);

    }

    /**
     * Shows the video icon and uses the prime background. The availability always goes into
     * consultAvailabilityText, even when the consult CTA takes the right button.
     */
    public final void bindConsultCta(final Button button, final CtaInfo consultation, final Result result, final SearchResult.SearchMeta searchMeta, int position) {
        // Showing CTA availability for Consultation
        final String availabilityText = consultation.getAvailabilityText();

        this.consultAvailabilityText.setText(availabilityText);
        videoIcon.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);

        button.setText(consultation.getTitle());
        button.setBackgroundResource(R.drawable.background_button_prime);
        setCtaClickListener(button, consultation, result, searchMeta, position);
    }

    /**
     * Chooses the click handler from the CTA's type. Each listener gets this holder and the
     * position, and some also receive the CTA or the search meta.
     */
    public final void setCtaClickListener(final Button button, final CtaInfo bookOrCall, final Result result, final SearchResult.SearchMeta searchMeta, int position) {
        switch (bookOrCall.getCtaInfoNameType()) {
            // BOOK and RFA both use DoctorCardCtaClickListener with the CTA itself, so the
            // listener can read its details.
            case BOOK: {
                final DoctorCardCtaClickListener clickListener = new DoctorCardCtaClickListener(this, result, position, bookOrCall);
                button.setOnClickListener(clickListener);
                break;
            }
            case CALL: {
                // CALL builds a listener from the result and position only.
                final DoctorCardVnCallClickListener clickListener = new DoctorCardVnCallClickListener(this, result, position);
                button.setOnClickListener(clickListener);
                break;
            }
            case CONSULT_ANYTIME: {
                final ReachCardClickListener clickListener = new ReachCardClickListener(this, result, searchMeta, position, 0);
                button.setOnClickListener(clickListener);
                break;
            }
            case CONSULT_SCHEDULED: {
                // A scheduled consult without related entries gets a tracking listener. With
                // related entries it gets an action listener that carries the CTA.
                if (bookOrCall.getRelations() == null || bookOrCall.getRelations().isEmpty()) {
                    final ReachCardTrackingClickListener clickListener = new ReachCardTrackingClickListener(this, result, searchMeta, position, 0);
                    button.setOnClickListener(clickListener);
                } else {
                    final ReachCardActionClickListener clickListener = new ReachCardActionClickListener(this, result, position, bookOrCall);
                    button.setOnClickListener(clickListener);
                }
                break;
            }
            case RFA: {
                final DoctorCardCtaClickListener clickListener = new DoctorCardCtaClickListener(this, result, position, bookOrCall);
                button.setOnClickListener(clickListener);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fees show only when the config allows it and the amount is positive. For example, a fee of 0
     * or a missing config hides the fees line.
     */
    public final void bindFees(final int bookOrCallFees) {
        if (heimdallConfig != null && heimdallConfig.shouldShowFees() && bookOrCallFees > 0) {
            final Resources resources = context.getResources();
            final String rupee = "\u20b9";
            final String consultationFees = resources.getString(R.string.consultation_fees);
            // The format arguments are, in order, the currency symbol, the numeric fee and the
            // consultation label. The result is rendered as HTML below.
            final String feesInfo = resources.getString(R.string.listing_doctor_fees_text, rupee, bookOrCallFees, consultationFees);
            feesText.setText(HtmlCompat.fromHtml(feesInfo, HtmlCompat.FROM_HTML_MODE_LEGACY));
            feesText.setVisibility(View.VISIBLE);
        } else {
            feesText.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a doctor-card interaction and then opens the profile screen. The A/B flag picks the V1
     * or V2 activity, and both receive the same arguments.
     */
    public final void startDoctorProfile(final Context context,
                                         final Result result,
                                         final SearchResult.SearchMeta searchMeta,
                                         final ReviewContext reviewContext,
                                         final Boolean isListingRouted,
                                         final String source,
                                         final int position) {
        // The dimension keys and values are fixed, so every call reports the same entry point and
        // interaction type along with reachPlan.
        final ArrayMap<String, String> dimensions = new ArrayMap<>();
        dimensions.put("Interacted", "Doctor card interacted");
        dimensions.put("Entrypoint", "core reach card");
        ReachTracker.INSTANCE.trackReachSectionInteracted(dimensions, reachPlan);
        // The last profile argument is true only when the bundle holds isListingRoutedProfile and
        // it is true. A missing key gives false.
        if (abTestUtils.isOldDoctorProfile()) {
            ProviderProfileActivityV1.startProfile(context,
                    result.relation.provider.id,
                    result.relation.fabricId,
                    null,
                    null,
                    queryValue,
                    queryType,
                    null,
                    true,
                    searchMeta.categoryId,
                    source,
                    position,
                    searchMeta.category,
                    searchMeta.experimentId,
                    isListingRouted,
                    reviewContext,
                    null,
                    null,
                    null,
                    bundle.containsKey("isListingRoutedProfile") && bundle.getBoolean("isListingRoutedProfile", false)
            );
        } else {
            ProviderProfileActivityV2.startProfile(context,
                    result.relation.provider.id,
                    result.relation.fabricId,
                    null,
                    null,
                    queryValue,
                    queryType,
                    null,
                    true,
                    searchMeta.categoryId,
                    source,
                    position,
                    searchMeta.category,
                    searchMeta.experimentId,
                    isListingRouted,
                    reviewContext,
                    null,
                    null,
                    null,
                    bundle.containsKey("isListingRoutedProfile") && bundle.getBoolean("isListingRoutedProfile", false)
            );
        }
    }

    /**
     * Logs an appointment-initiated interaction for the reach plan and then forwards the click
     * unchanged to the adapter's listener.
     */
    public final void trackAppointmentClick(final Result result,
                                            final String source,
                                            final boolean showConsultBanner,
                                            final boolean isMarkedForConsultType,
                                            final Integer cardPosition) {
        final ArrayMap<String, String> dimensions = new ArrayMap<>();
        dimensions.put("Interacted", "Appointment initiated");
        dimensions.put("Entrypoint", "core reach card");
        ReachTracker.INSTANCE.trackReachSectionInteracted(dimensions, reachPlan);
        // The event is tracked before the listener runs, so it is recorded even if the listener
        // moves to another screen.
        clickListener.onReachAllPracticeClick(result, source, showConsultBanner, isMarkedForConsultType, cardPosition);
    }
}
