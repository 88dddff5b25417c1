/*
 * Binds the provider profile screen with the data binding library. Static tables tell mapBindings
 * which of 108 slots each tagged view, id-only view and included layout fills, and the constructor
 * passes the slots to the base class and ties the twenty included bindings to this one. One
 * variable, the ProviderProfileViewModelV1, comes in through setVariable or setViewModel. Pending
 * work lives in mDirtyFlags under synchronized(this): bits 0x1 to 0x80000 for whole-object changes
 * of the includes, 0x100000 for a new view model. executeBindings clears the flags, passes the
 * view model to the sections that take it and runs every include and inflated stub.
 */
package com.priridex.provider.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.provider.profile.BR;

/**
 * Each slot of the array from mapBindings turns into one field of the base class by its position
 * in the super call, so a slot number has to agree across sIncludes, sViewsWithIds and that call;
 * slot 0 is the root and slots 106 and 107 are the two LinearLayouts that hold includes.
 */
public class ActivityProviderProfileV1BindingImpl extends ActivityProviderProfileV1Binding  {

    /**
     * For each parent slot, lists the layouts included under it and the slot that each include's
     * binding goes to; mapBindings stores a child binding in those slots instead of the plain
     * view, which is why the constructor casts them to binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views that have an id but no binding tag; mapBindings stores
     * each such view as it is, so the constructor only casts it or wraps it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count, the same 108 that mapBindings gets. The scroll view's
        // include list names item_profile_cta_section_view twice, at slots 43 and 44, so that one
        // layout yields two independent ItemProfileCtaSectionViewBinding objects.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(108);
        // The profile's sections sit in the scroll view's LinearLayout (tag binding_106), the footers
        // below it in the screen's LinearLayout (tag binding_107); each list is in the order of the
        // layout's children, as mapBindings matches includes in that order.
        sIncludes.setIncludes(106, 
            new String[] {"item_provider_info_section", "item_provider_info_section_new", "item_provider_info_section_pcd", "item_medical_reg_unverified", "layout_contextual_banner_v2", "layout_doctor_info_pcd", "item_doctor_recommendations_section", "item_profile_instant_consult_section", "item_profile_cta_section_view", "item_profile_cta_section_view", "item_profile_old_cta_section_view", "layout_search_coupons_carousel", "item_establishment_details", "item_establishment_details_new", "item_establishment_details_pcd", "item_establishment_map_pcd", "item_establishment_timing_pcd"},
            new int[] {100, 101, 102, 38, 39, 16, 97, 98, 43, 44, 45, 73, 40, 41, 17, 18, 19},
            new int[] {com.priridex.provider.profile.R.layout.item_provider_info_section, com.priridex.provider.profile.R.layout.item_provider_info_section_new, com.priridex.provider.profile.R.layout.item_provider_info_section_pcd, com.priridex.provider.profile.R.layout.item_medical_reg_unverified, com.priridex.provider.profile.R.layout.layout_contextual_banner_v2, com.priridex.provider.profile.R.layout.layout_doctor_info_pcd, com.priridex.provider.profile.R.layout.item_doctor_recommendations_section, com.priridex.provider.profile.R.layout.item_profile_instant_consult_section, com.priridex.provider.profile.R.layout.item_profile_cta_section_view, com.priridex.provider.profile.R.layout.item_profile_cta_section_view, com.priridex.provider.profile.R.layout.item_profile_old_cta_section_view, com.priridex.provider.profile.R.layout.layout_search_coupons_carousel, com.priridex.provider.profile.R.layout.item_establishment_details, com.priridex.provider.profile.R.layout.item_establishment_details_new, com.priridex.provider.profile.R.layout.item_establishment_details_pcd, com.priridex.provider.profile.R.layout.item_establishment_map_pcd, com.priridex.provider.profile.R.layout.item_establishment_timing_pcd});
        // Each footer layout has its own slot, 48 to 50, so all three footer bindings exist
        // together, and each is invalidated, executed and given the lifecycle owner like the other
        // includes.
        sIncludes.setIncludes(107, 
            new String[] {"provider_footer_cta", "provider_footer_cta_new", "provider_footer_instant_cta"},
            new int[] {48, 49, 50},
            new int[] {com.priridex.provider.profile.R.layout.provider_footer_cta, com.priridex.provider.profile.R.layout.provider_footer_cta_new, com.priridex.provider.profile.R.layout.provider_footer_instant_cta});
        // Together with the include lists and the tagged slots 0, 106 and 107, these entries fill
        // every slot from 0 to 107 exactly once; a view whose id is not in the layout is simply
        // not found, and its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of the put calls does not matter to the lookup, since SparseIntArray keys by
        // id; only the slot value each id maps to counts.
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_cta_section, 1);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_establishment_info, 2);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_footer_cta_top, 3);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_pcd_components, 4);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_profile_header, 5);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_recommendation_section, 6);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.barrier_stories_views, 7);
        // Slots 8, 12, 13, 51, 53 and 72 are all cast to ComposeView in the constructor, so these
        // ids must name ComposeViews in the layout.
        sViewsWithIds.put(com.priridex.provider.profile.R.id.before_after_image_view, 8);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.campaign_bottom_divider, 9);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.campaign_image_view, 10);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.campaign_top_divider, 11);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.clinic_excellence_rating, 12);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.clinic_highlights, 13);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.divider_header_view, 14);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.doctor_info, 15);
        // Jumps from 15 to 20 because slots 16 to 19 hold the doctor-info, establishment-details,
        // map and timing PCD includes of the scroll view's LinearLayout.
        sViewsWithIds.put(com.priridex.provider.profile.R.id.fragment_container_with_footer, 20);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.fragment_container_without_footer, 21);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_articles, 22);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_awards, 23);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_doctor_info_pcd, 24);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_education, 25);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_establishment_detail, 26);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_experience, 27);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_insurances, 28);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_memberships, 29);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_qna, 30);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_registration, 31);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_service_pcd, 32);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_services, 33);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.group_specializations, 34);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.image_view_articles_next, 35);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.image_view_qna_next, 36);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.image_view_toolbar_doctor_photo, 37);
        // This slot's view is not listed as an include, so mapBindings keeps the plain view; the
        // constructor turns it into a LayoutProgressBarBinding with bind() only when it was found,
        // and passes null otherwise.
        sViewsWithIds.put(com.priridex.provider.profile.R.id.layout_progress_bar, 42);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.profile_feedback_group, 46);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.progress_bar, 47);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.qna, 51);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.scroll_view_profile, 52);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.services_pcd, 53);
        // Handled like the progress bar: the constructor binds this view as a
        // LayoutSlotPickerBinding when present and passes null when it is absent.
        sViewsWithIds.put(com.priridex.provider.profile.R.id.slot_picker, 54);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_articles_title, 55);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_awards, 56);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_context_feedback_title, 57);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_education, 58);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_experience, 59);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_memberships, 60);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_more_title, 61);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_qna_title, 62);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_registration, 63);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_report_error, 64);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_specializations, 65);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_summary, 66);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_toolbar_doctor_name, 67);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.text_view_toolbar_doctor_speciality, 68);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.toolbar_doctor_details, 69);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.toolbar_provider_profile, 70);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.treatment_offered_group, 71);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.treatments_offered_card, 72);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_box_articles, 74);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_box_more_details, 75);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_box_qna, 76);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_articles, 77);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_awards, 78);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_doctor_info_pcd, 79);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_education, 80);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_establishment_detail_pcd, 81);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_establishment_info, 82);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_experience, 83);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_highlights, 84);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_insurances, 85);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_memberships, 86);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_more_details, 87);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_profile_feedback, 88);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_qna, 89);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_registration, 90);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_report, 91);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_services, 92);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_services_pcd, 93);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_specializations, 94);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_summary, 95);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_divider_treatments_offered_card, 96);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_no_booking_section, 99);
        // Slots 103 to 105 are ViewStubs; the constructor wraps each one in a ViewStubProxy, which
        // uses the stub at once, so these three views must be in the layout.
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_stub_insurances, 103);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_stub_profile_feedback, 104);
        sViewsWithIds.put(com.priridex.provider.profile.R.id.view_stub_profile_services, 105);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the tree under root once, reading binding tags, includes and the ids
     * above, and returns the 108-slot array; a slot whose view is absent stays null.
     */
    public ActivityProviderProfileV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 108 as the size of sIncludes, and the two must stay equal so every include slot
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Reached only through the public constructor, which supplies the slot array. Each argument
     * takes its slot by position and casts it, so a view of another type in a slot fails here with
     * a ClassCastException; only slots 42 and 54 are checked for null before bind() is called.
     */
    private ActivityProviderProfileV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 105 are passed in order; slots 0, 106 and 107 do not go to the base class and
        // are dealt with after this call.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.priridex.provider.profile.databinding.LayoutDoctorInfoPcdBinding) bindings[16]
            , (com.priridex.provider.profile.databinding.ItemEstablishmentDetailsPcdBinding) bindings[17]
            , (com.priridex.provider.profile.databinding.ItemEstablishmentMapPcdBinding) bindings[18]
            , (com.priridex.provider.profile.databinding.ItemEstablishmentTimingPcdBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.priridex.provider.profile.databinding.ItemMedicalRegUnverifiedBinding) bindings[38]
            , (com.priridex.provider.profile.databinding.LayoutContextualBannerV2Binding) bindings[39]
            , (com.priridex.provider.profile.databinding.ItemEstablishmentDetailsBinding) bindings[40]
            , (com.priridex.provider.profile.databinding.ItemEstablishmentDetailsNewBinding) bindings[41]
            , (bindings[42] != null) ? com.priridex.fabric.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[42]) : null
            , (com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBinding) bindings[43]
            , (com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBinding) bindings[44]
            , (com.priridex.provider.profile.databinding.ItemProfileOldCtaSectionViewBinding) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[47]
            , (com.priridex.provider.profile.databinding.ProviderFooterCtaBinding) bindings[48]
            , (com.priridex.provider.profile.databinding.ProviderFooterCtaNewBinding) bindings[49]
            , (com.priridex.provider.profile.databinding.ProviderFooterInstantCtaBinding) bindings[50]
            , (androidx.compose.ui.platform.ComposeView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (androidx.compose.ui.platform.ComposeView) bindings[53]
            , (bindings[54] != null) ? com.priridex.provider.profile.databinding.LayoutSlotPickerBinding.bind((android.view.View) bindings[54]) : null
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (com.priridex.fabric.core.ui.MoreTextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.appcompat.widget.Toolbar) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[71]
            , (androidx.compose.ui.platform.ComposeView) bindings[72]
            , (com.priridex.provider.profile.databinding.LayoutSearchCouponsCarouselBinding) bindings[73]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[96]
            , (com.priridex.provider.profile.databinding.ItemDoctorRecommendationsSectionBinding) bindings[97]
            , (com.priridex.provider.profile.databinding.ItemProfileInstantConsultSectionBinding) bindings[98]
            , (android.view.View) bindings[99]
            , (com.priridex.provider.profile.databinding.ItemProviderInfoSectionBinding) bindings[100]
            , (com.priridex.provider.profile.databinding.ItemProviderInfoSectionNewBinding) bindings[101]
            , (com.priridex.provider.profile.databinding.ItemProviderInfoSectionPcdBinding) bindings[102]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[103])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[104])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[105])
            );
        // Marks this binding as the container of each include, so a rebind that an include
        // requests is passed up and runs as part of this binding's pass.
        setContainedBinding(this.doctorInfoPcd);
        setContainedBinding(this.establishmentDetailPcd);
        setContainedBinding(this.establishmentMapPcd);
        setContainedBinding(this.establishmentTimingPcd);
        setContainedBinding(this.itemMedicalRegistrationUnverified);
        setContainedBinding(this.layoutContextualBanner);
        setContainedBinding(this.layoutEstablishmentInfo);
        setContainedBinding(this.layoutEstablishmentInfoNew);
        setContainedBinding(this.layoutProviderBookCtaNew);
        setContainedBinding(this.layoutProviderConsultCtaNew);
        setContainedBinding(this.layoutProviderCtaOld);
        // The footers are tied in like the sections, though they sit under the screen's
        // LinearLayout at slot 107 instead of under the scroll view's.
        setContainedBinding(this.providerFooterCta);
        setContainedBinding(this.providerFooterCtaNew);
        setContainedBinding(this.providerFooterInstantCta);
        setContainedBinding(this.viewApplicableCouponsSection);
        setContainedBinding(this.viewDoctorRecommendationsSection);
        setContainedBinding(this.viewInstantConsult);
        setContainedBinding(this.viewProviderInfoSection);
        setContainedBinding(this.viewProviderInfoSectionNew);
        setContainedBinding(this.viewProviderInfoSectionPcd);
        // Lets each stub, once inflated, build its binding with this binding as its container;
        // executeBindings then reaches that binding through getBinding().
        this.viewStubInsurances.setContainingBinding(this);
        this.viewStubProfileFeedback.setContainingBinding(this);
        this.viewStubProfileServices.setContainingBinding(this);
        // The root CoordinatorLayout is held only so that its binding tag can be cleared;
        // executeBindings never touches it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((android.view.View) bindings[106]).setTag(null);
        ((android.view.View) bindings[107]).setTag(null);
        // Tags root with this binding, so the binding can be found again from the root view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last because it calls into every include: the fields must all be set by now, and an
        // include missing from the layout leaves its field null and throws a NullPointerException
        // here. It also schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Marks this binding and all twenty includes for a full rebind and then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, using a bit that neither
                // setViewModel nor any onChange handler sets; the value is non-zero, so
                // hasPendingBindings reports work until executeBindings clears it. Before this
                // first call the field holds all ones.
                mDirtyFlags = 0x200000L;
        }
        // Each include is invalidated as well, so executeBindingsOn later rebinds it completely
        // instead of only its changed parts.
        doctorInfoPcd.invalidateAll();
        establishmentDetailPcd.invalidateAll();
        establishmentMapPcd.invalidateAll();
        establishmentTimingPcd.invalidateAll();
        itemMedicalRegistrationUnverified.invalidateAll();
        layoutContextualBanner.invalidateAll();
        layoutEstablishmentInfo.invalidateAll();
        layoutEstablishmentInfoNew.invalidateAll();
        layoutProviderBookCtaNew.invalidateAll();
        layoutProviderConsultCtaNew.invalidateAll();
        layoutProviderCtaOld.invalidateAll();
        providerFooterCta.invalidateAll();
        providerFooterCtaNew.invalidateAll();
        providerFooterInstantCta.invalidateAll();
        viewApplicableCouponsSection.invalidateAll();
        viewDoctorRecommendationsSection.invalidateAll();
        viewInstantConsult.invalidateAll();
        viewProviderInfoSection.invalidateAll();
        viewProviderInfoSectionNew.invalidateAll();
        viewProviderInfoSectionPcd.invalidateAll();
        // Only schedules executeBindings; nothing is bound synchronously here.
        requestRebind();
    }

    /**
     * Reports whether a binding pass has anything to do, either in this binding or in any include;
     * the first positive answer ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that every writer of the flags takes, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are polled outside the lock, in the same order used everywhere else in this
        // class.
        if (doctorInfoPcd.hasPendingBindings()) {
            return true;
        }
        if (establishmentDetailPcd.hasPendingBindings()) {
            return true;
        }
        if (establishmentMapPcd.hasPendingBindings()) {
            return true;
        }
        if (establishmentTimingPcd.hasPendingBindings()) {
            return true;
        }
        if (itemMedicalRegistrationUnverified.hasPendingBindings()) {
            return true;
        }
        if (layoutContextualBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutEstablishmentInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutEstablishmentInfoNew.hasPendingBindings()) {
            return true;
        }
        if (layoutProviderBookCtaNew.hasPendingBindings()) {
            return true;
        }
        if (layoutProviderConsultCtaNew.hasPendingBindings()) {
            return true;
        }
        if (layoutProviderCtaOld.hasPendingBindings()) {
            return true;
        }
        // The footer includes are polled too, although executeBindings never hands them the view
        // model.
        if (providerFooterCta.hasPendingBindings()) {
            return true;
        }
        if (providerFooterCtaNew.hasPendingBindings()) {
            return true;
        }
        if (providerFooterInstantCta.hasPendingBindings()) {
            return true;
        }
        if (viewApplicableCouponsSection.hasPendingBindings()) {
            return true;
        }
        if (viewDoctorRecommendationsSection.hasPendingBindings()) {
            return true;
        }
        if (viewInstantConsult.hasPendingBindings()) {
            return true;
        }
        if (viewProviderInfoSection.hasPendingBindings()) {
            return true;
        }
        if (viewProviderInfoSectionNew.hasPendingBindings()) {
            return true;
        }
        if (viewProviderInfoSectionPcd.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all twenty includes are clean.
        return false;
    }

    /**
     * Sets a variable by its BR id for callers that do not know the concrete binding type;
     * viewModel is the only id handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids are shared by the module's bindings, so an id that belongs to another layout's
        // variable falls through to false here.
        if (BR.viewModel == variableId) {
            // A value of any other class throws ClassCastException; null passes the cast and
            // clears the view model.
            setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id and that
            // nothing changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x100000 and schedules a rebind; the includes receive the
     * new model only when executeBindings runs, not here.
     */
    public void setViewModel(@Nullable com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 ViewModel) {
        // Assigned outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs into the flags, so child-change bits already set stay pending alongside the
            // view-model bit.
            mDirtyFlags |= 0x100000L;
        }
        // Tells property-change listeners on this binding that viewModel changed, before the pass
        // that applies it runs.
        notifyPropertyChanged(BR.viewModel);
        // Ends up scheduling executeBindings, the same path that invalidateAll uses.
        super.requestRebind();
    }

    /**
     * Hands the same owner to all twenty includes, so LiveData they observe follows the screen's
     * lifecycle; an owner given to this binding alone would not reach them.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner for this binding's own observations before the includes
        // are given it.
        super.setLifecycleOwner(lifecycleOwner);
        doctorInfoPcd.setLifecycleOwner(lifecycleOwner);
        establishmentDetailPcd.setLifecycleOwner(lifecycleOwner);
        establishmentMapPcd.setLifecycleOwner(lifecycleOwner);
        establishmentTimingPcd.setLifecycleOwner(lifecycleOwner);
        itemMedicalRegistrationUnverified.setLifecycleOwner(lifecycleOwner);
        layoutContextualBanner.setLifecycleOwner(lifecycleOwner);
        layoutEstablishmentInfo.setLifecycleOwner(lifecycleOwner);
        layoutEstablishmentInfoNew.setLifecycleOwner(lifecycleOwner);
        layoutProviderBookCtaNew.setLifecycleOwner(lifecycleOwner);
        layoutProviderConsultCtaNew.setLifecycleOwner(lifecycleOwner);
        layoutProviderCtaOld.setLifecycleOwner(lifecycleOwner);
        providerFooterCta.setLifecycleOwner(lifecycleOwner);
        providerFooterCtaNew.setLifecycleOwner(lifecycleOwner);
        providerFooterInstantCta.setLifecycleOwner(lifecycleOwner);
        viewApplicableCouponsSection.setLifecycleOwner(lifecycleOwner);
        viewDoctorRecommendationsSection.setLifecycleOwner(lifecycleOwner);
        viewInstantConsult.setLifecycleOwner(lifecycleOwner);
        viewProviderInfoSection.setLifecycleOwner(lifecycleOwner);
        viewProviderInfoSectionNew.setLifecycleOwner(lifecycleOwner);
        viewProviderInfoSectionPcd.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a changed include's local field id to its handler; ids 0 to 19 follow the alphabetical
     * order of the include fields used throughout this class, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case follows one rule, id n sets bit 1 shifted left by n: id 5,
        // layoutContextualBanner, sets 0x20, and id 19, viewProviderInfoSectionPcd, sets 0x80000.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorInfoPcd(fieldId);
            case 1 :
                return onChangeEstablishmentDetailPcd(fieldId);
            case 2 :
                return onChangeEstablishmentMapPcd(fieldId);
            case 3 :
                return onChangeEstablishmentTimingPcd(fieldId);
            case 4 :
                return onChangeItemMedicalRegistrationUnverified(fieldId);
            case 5 :
                return onChangeLayoutContextualBanner(fieldId);
            case 6 :
                return onChangeLayoutEstablishmentInfo(fieldId);
            case 7 :
                return onChangeLayoutEstablishmentInfoNew(fieldId);
            case 8 :
                return onChangeLayoutProviderBookCtaNew(fieldId);
            case 9 :
                return onChangeLayoutProviderConsultCtaNew(fieldId);
            case 10 :
                return onChangeLayoutProviderCtaOld(fieldId);
            case 11 :
                return onChangeProviderFooterCta(fieldId);
            case 12 :
                return onChangeProviderFooterCtaNew(fieldId);
            case 13 :
                return onChangeProviderFooterInstantCta(fieldId);
            case 14 :
                return onChangeViewApplicableCouponsSection(fieldId);
            case 15 :
                return onChangeViewDoctorRecommendationsSection(fieldId);
            case 16 :
                return onChangeViewInstantConsult(fieldId);
            case 17 :
                return onChangeViewProviderInfoSection(fieldId);
            case 18 :
                return onChangeViewProviderInfoSectionNew(fieldId);
            case 19 :
                return onChangeViewProviderInfoSectionPcd(fieldId);
        }
        // False means the change asks this binding for no rebind.
        return false;
    }
    /**
     * Only a whole-object change, BR._all, counts; a change reported for a single property returns
     * false and sets no bit.
     */
    private boolean onChangeDoctorInfoPcd(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set under the lock that executeBindings takes, so a bit set while a pass
                    // runs is kept for the next pass's snapshot.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstablishmentDetailPcd(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstablishmentMapPcd(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEstablishmentTimingPcd(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMedicalRegistrationUnverified(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutContextualBanner(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEstablishmentInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEstablishmentInfoNew(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProviderBookCtaNew(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProviderConsultCtaNew(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProviderCtaOld(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderFooterCta(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderFooterCtaNew(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderFooterInstantCta(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewApplicableCouponsSection(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDoctorRecommendationsSection(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewInstantConsult(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProviderInfoSection(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProviderInfoSectionNew(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the twenty handlers, bit 0x80000 for id 19; the next bit, 0x100000, belongs to the
     * view model.
     */
    private boolean onChangeViewProviderInfoSectionPcd(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass: takes and clears the flags, passes a changed view model down, then
     * runs each include and each inflated stub.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so a bit set while this pass runs is
            // not wiped but triggers the next pass. Example: after setViewModel the copy holds
            // 0x100000 and eleven sections receive the model; after only a banner change it holds
            // 0x20, no setViewModel call runs and the includes are simply executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included sections read the screen's view model: a new one goes down to them.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Nine includes get no view model here: the contextual banner, the two new CTA
            // sections, the three footers, the coupons carousel, the recommendations section and
            // the instant consult section.
            doctorInfoPcd.setViewModel(mViewModel);
            establishmentDetailPcd.setViewModel(mViewModel);
            establishmentMapPcd.setViewModel(mViewModel);
            establishmentTimingPcd.setViewModel(mViewModel);
            itemMedicalRegistrationUnverified.setViewModel(mViewModel);
            layoutEstablishmentInfo.setViewModel(mViewModel);
            layoutEstablishmentInfoNew.setViewModel(mViewModel);
            layoutProviderCtaOld.setViewModel(mViewModel);
            viewProviderInfoSection.setViewModel(mViewModel);
            viewProviderInfoSectionNew.setViewModel(mViewModel);
            viewProviderInfoSectionPcd.setViewModel(mViewModel);
        }
        // Called for every include whatever the flags held, since the child bits are not read in
        // this method; executeBindingsOn leaves it to the include to skip when it has nothing
        // pending.
        executeBindingsOn(doctorInfoPcd);
        executeBindingsOn(establishmentDetailPcd);
        executeBindingsOn(establishmentMapPcd);
        executeBindingsOn(establishmentTimingPcd);
        executeBindingsOn(itemMedicalRegistrationUnverified);
        executeBindingsOn(layoutContextualBanner);
        executeBindingsOn(layoutEstablishmentInfo);
        executeBindingsOn(layoutEstablishmentInfoNew);
        executeBindingsOn(layoutProviderBookCtaNew);
        executeBindingsOn(layoutProviderConsultCtaNew);
        executeBindingsOn(layoutProviderCtaOld);
        executeBindingsOn(providerFooterCta);
        executeBindingsOn(providerFooterCtaNew);
        executeBindingsOn(providerFooterInstantCta);
        executeBindingsOn(viewApplicableCouponsSection);
        executeBindingsOn(viewDoctorRecommendationsSection);
        executeBindingsOn(viewInstantConsult);
        executeBindingsOn(viewProviderInfoSection);
        executeBindingsOn(viewProviderInfoSectionNew);
        executeBindingsOn(viewProviderInfoSectionPcd);
        // A stub's binding exists only after the stub has inflated with a bindable layout; until
        // then getBinding() returns null and the stub is skipped.
        if (viewStubInsurances.getBinding() != null) {
            executeBindingsOn(viewStubInsurances.getBinding());
        }
        if (viewStubProfileFeedback.getBinding() != null) {
            executeBindingsOn(viewStubProfileFeedback.getBinding());
        }
        if (viewStubProfileServices.getBinding() != null) {
            // The stubs run after all twenty includes, in the order insurances, feedback,
            // services.
            executeBindingsOn(viewStubProfileServices.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
