/*
 * Binds a clinic excellence card to a ProviderProfileViewModelV1. Up to three clinic photos and a
 * see-more label come from the relationView LiveData, and the header, subheader and final score
 * come from the auditPreview LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits, reads only the
 * sources whose bits are set, and pushes the values into the views. Bit 0x1 covers relationView,
 * 0x2 auditPreview, 0x4 a new view model and 0x8 a full pass, which is the only pass that
 * underlines the see-more label.
 */
package com.priridex.provider.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.data.model.ProviderRelations;
import com.priridex.provider.profile.ui.ProviderRelationView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class ClinicExcellenceRatingBindingImpl extends ClinicExcellenceRatingBinding  {

    /**
     * Maps the layout IDs of views with no binding expressions to their slots, 11 to 42, in the
     * array built by mapBindings; slots 0 to 10 hold the bound views. The constructor casts each
     * slot to its field by these numbers, so a changed slot here must be matched in those casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_section, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.excellence_rating, 13);
        sViewsWithIds.put(R.id.iv_clinic_excellence_icon, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.rating_section_1, 16);
        sViewsWithIds.put(R.id.tv_title_1, 17);
        sViewsWithIds.put(R.id.progress_bar_1, 18);
        sViewsWithIds.put(R.id.sec_guideline_1, 19);
        sViewsWithIds.put(R.id.iv_clinic_excellence_icon_1, 20);
        sViewsWithIds.put(R.id.tv_rating_1, 21);
        sViewsWithIds.put(R.id.section_guideline_1, 22);
        sViewsWithIds.put(R.id.tv_subtitle_1, 23);
        sViewsWithIds.put(R.id.rating_section_2, 24);
        sViewsWithIds.put(R.id.tv_title_2, 25);
        sViewsWithIds.put(R.id.progress_bar_2, 26);
        sViewsWithIds.put(R.id.sec_guideline_2, 27);
        sViewsWithIds.put(R.id.iv_clinic_excellence_icon_2, 28);
        sViewsWithIds.put(R.id.tv_rating_2, 29);
        sViewsWithIds.put(R.id.section_guideline_2, 30);
        sViewsWithIds.put(R.id.tv_subtitle_2, 31);
        sViewsWithIds.put(R.id.rating_section_3, 32);
        sViewsWithIds.put(R.id.tv_title_3, 33);
        sViewsWithIds.put(R.id.progress_bar_3, 34);
        sViewsWithIds.put(R.id.sec_guideline_3, 35);
        sViewsWithIds.put(R.id.iv_clinic_excellence_icon_3, 36);
        sViewsWithIds.put(R.id.tv_rating_3, 37);
        sViewsWithIds.put(R.id.section_guideline_3, 38);
        sViewsWithIds.put(R.id.tv_subtitle_3, 39);
        sViewsWithIds.put(R.id.clinic_pic_layout, 40);
        sViewsWithIds.put(R.id.tv_clinic_pic, 41);
        sViewsWithIds.put(R.id.tv_view_details, 42);
    }
    /**
     * Image views in slots 5, 7 and 9 that receive the first, second and third clinic image URLs;
     * they are held here rather than passed to the parent binding's constructor.
     */
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;

    /**
     * Builds a 43-slot view array from the inflated root, one slot for each index from 0 to 42
     * used below, and hands it to the private constructor.
     */
    public ClinicExcellenceRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * The casts below are positional: each slot must line up with the matching parameter of the
     * ClinicExcellenceRatingBinding constructor, or a view lands in the wrong field or the cast
     * fails at run time.
     */
    private ClinicExcellenceRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[40]
            , (View) bindings[15]
            , (MaterialCardView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[20]
            , (ImageView) bindings[28]
            , (ImageView) bindings[36]
            , (MaterialCardView) bindings[0]
            , (ProgressBar) bindings[18]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[34]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[32]
            , (Guideline) bindings[19]
            , (Guideline) bindings[27]
            , (Guideline) bindings[35]
            , (Guideline) bindings[22]
            , (Guideline) bindings[30]
            , (Guideline) bindings[38]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[41]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[37]
            , (TextView) bindings[23]
            , (TextView) bindings[31]
            , (TextView) bindings[39]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[33]
            , (TextView) bindings[42]
            );
        // Clears the binding tags that let mapBindings find the bound views in slots 0 to 10, now
        // that they are mapped.
        this.cardClinicImage1.setTag(null);
        this.cardClinicImage2.setTag(null);
        this.cardClinicImage3.setTag(null);
        this.headingSubText.setTag(null);
        this.headingText.setTag(null);
        this.mainCard.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[7];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[9];
        this.mboundView3.setTag(null);
        this.textViewMoreImages.setTag(null);
        this.tvClinicRating.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on the same view
        // returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full pass (0x8) and schedules it, so every view gets its first values.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 instead of adding to them; 0x8 lies inside every mask
     * executeBindings tests (0xd, 0xe and 0xf), so one pass redoes every view, including the
     * underline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other ID, so callers can tell this
     * layout lacks that variable; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside both the image mask 0xd and the audit mask 0xe, because a new view model
     * may hold different LiveData objects that must be read and observed afresh; the underline bit
     * 0x8 is left alone.
     */
    @Override
    public void setViewModel(@Nullable ProviderProfileViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field ID is the slot given to updateLiveDataRegistration in executeBindings, 0 for
     * relationView and 1 for auditPreview; a true result asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelationView((LiveData<ProviderRelationView>) object, fieldId);
            case 1 :
                return onChangeViewModelAuditPreview((LiveData<ProviderRelations.Relation.Establishment.AuditPreview>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the ID used for a LiveData value change, marks relationView dirty; any other
     * field ID is ignored and returns false.
     */
    private boolean onChangeViewModelRelationView(LiveData<ProviderRelationView> ViewModelRelationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the relationView handler but for slot 1, setting bit 0x2 so only the header,
     * subheader and score are re-read.
     */
    private boolean onChangeViewModelAuditPreview(LiveData<ProviderRelations.Relation.Establishment.AuditPreview> ViewModelAuditPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRelationViewSecondImageUrl = null;
        String viewModelRelationViewMoreImagesText = null;
        LiveData<ProviderRelationView> viewModelRelationView = null;
        int secondImageVisibility = 0;
        String viewModelRelationViewThirdImageUrl = null;
        String viewModelRelationViewFirstImageUrl = null;
        int moreImagesTextVisibility = 0;
        int firstImageVisibility = 0;
        int thirdImageVisibility = 0;
        ProviderProfileViewModelV1 viewModel = mViewModel;
        ProviderRelationView viewModelRelationViewGetValue = null;
        String viewModelAuditPreviewGetHeader = null;
        CharSequence viewModelAuditPreviewFinalScore = null;
        ProviderRelations.Relation.Establishment.AuditPreview viewModelAuditPreviewGetValue = null;
        String viewModelAuditPreviewGetSubheader = null;
        LiveData<ProviderRelations.Relation.Establishment.AuditPreview> viewModelAuditPreview = null;
        ProviderRelations.Relation.Establishment.Score viewModelAuditPreviewScore = null;

        // Values stay null or 0 when their branch is skipped, which does no harm because the view
        // updates below test the same masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers relationView (0x1), a new view model (0x4) and a full pass (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relationView
                        viewModelRelationView = viewModel.getRelationView();
                    }
                    // Points observer slot 0 at the current relationView LiveData on every such
                    // pass, so a view model swap stops observing the old object; a null LiveData
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelRelationView);


                    if (viewModelRelationView != null) {
                        // read viewModel.relationView.getValue()
                        viewModelRelationViewGetValue = viewModelRelationView.getValue();
                    }


                    // With no view model, no LiveData or no current value, all four strings stay
                    // null, and every photo card and the label end up hidden.
                    if (viewModelRelationViewGetValue != null) {
                        viewModelRelationViewSecondImageUrl = viewModelRelationViewGetValue.getClinicImageUrl2();
                        viewModelRelationViewMoreImagesText = viewModelRelationViewGetValue.getClinicImageSeeMoreText();
                        viewModelRelationViewFirstImageUrl = viewModelRelationViewGetValue.getClinicImageUrl1();
                        viewModelRelationViewThirdImageUrl = viewModelRelationViewGetValue.getClinicImageUrl3();
                    }


                    // TextUtils.isEmpty treats null and an empty string alike, so either one hides
                    // its view.
                    boolean secondImageUrlEmpty = TextUtils.isEmpty(viewModelRelationViewSecondImageUrl);
                    boolean moreImagesTextEmpty = TextUtils.isEmpty(viewModelRelationViewMoreImagesText);
                    boolean firstImageUrlEmpty = TextUtils.isEmpty(viewModelRelationViewFirstImageUrl);
                    boolean thirdImageUrlEmpty = TextUtils.isEmpty(viewModelRelationViewThirdImageUrl);
                if((dirtyFlags & 0xdL) != 0) {
                    if(secondImageUrlEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(moreImagesTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(firstImageUrlEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(thirdImageUrlEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // empty values hide their views
                    secondImageVisibility = ((secondImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
                    // For example, a value with only the first URL set and an empty see-more text
                    // gives VISIBLE for card 1 and GONE for cards 2 and 3 and for the label.
                    moreImagesTextVisibility = ((moreImagesTextEmpty) ? (View.GONE) : (View.VISIBLE));
                    firstImageVisibility = ((firstImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
                    thirdImageVisibility = ((thirdImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0xe covers auditPreview (0x2), a new view model (0x4) and a full pass (0x8),
            // independent of the relationView branch.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.auditPreview
                        viewModelAuditPreview = viewModel.getAuditPreview();
                    }
                    // Observer slot 1 follows the current auditPreview LiveData the same way slot
                    // 0 follows relationView.
                    updateLiveDataRegistration(1, viewModelAuditPreview);


                    if (viewModelAuditPreview != null) {
                        // read viewModel.auditPreview.getValue()
                        viewModelAuditPreviewGetValue = viewModelAuditPreview.getValue();
                    }


                    // A missing view model, LiveData or value leaves header, subheader and score
                    // null, which clears those texts below.
                    if (viewModelAuditPreviewGetValue != null) {
                        // read viewModel.auditPreview.getValue().getScore()
                        viewModelAuditPreviewScore = viewModelAuditPreviewGetValue.getScore();
                        // read viewModel.auditPreview.getValue().getSubheader()
                        viewModelAuditPreviewGetSubheader = viewModelAuditPreviewGetValue.getSubheader();
                        // read viewModel.auditPreview.getValue().getHeader()
                        viewModelAuditPreviewGetHeader = viewModelAuditPreviewGetValue.getHeader();
                    }


                    // The score object can be absent even when the preview exists; then only the
                    // rating text is cleared.
                    if (viewModelAuditPreviewScore != null) {
                        // read viewModel.auditPreview.getValue().getScore().getFinalScore()
                        viewModelAuditPreviewFinalScore = viewModelAuditPreviewScore.getFinalScore();
                    }
            }
        }

        // Visibility goes on the three cards, while the URLs go to the image views in slots 5, 7
        // and 9.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cardClinicImage1.setVisibility(firstImageVisibility);
            this.cardClinicImage2.setVisibility(secondImageVisibility);
            this.cardClinicImage3.setVisibility(thirdImageVisibility);
            // Each image view gets its URL and the ic_clinics_placeholder drawable through
            // setImageUsingGlide; a null URL is passed through as it is, and its card is GONE in
            // that case.
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView1, viewModelRelationViewFirstImageUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_clinics_placeholder), false);
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView2, viewModelRelationViewSecondImageUrl, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_clinics_placeholder), false);
            ImageViewBindingAttribute.setImageUsingGlide(this.mboundView3, viewModelRelationViewThirdImageUrl, AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.ic_clinics_placeholder), false);
            // The see-more text is set even when empty, then hidden by the visibility computed
            // above.
            TextViewBindingAdapter.setText(this.textViewMoreImages, viewModelRelationViewMoreImagesText);
            this.textViewMoreImages.setVisibility(moreImagesTextVisibility);
        }
        // Header, subheader and rating texts update together whenever auditPreview, the view model
        // or a full pass is dirty.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.headingSubText, viewModelAuditPreviewGetSubheader);
            TextViewBindingAdapter.setText(this.headingText, viewModelAuditPreviewGetHeader);
            TextViewBindingAdapter.setText(this.tvClinicRating, viewModelAuditPreviewFinalScore);
        }
        // Only a full pass, from invalidateAll or the constructor, underlines the see-more label;
        // setting a new view model does not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAttribute.setUnderlinedText(this.textViewMoreImages, true);
        }
    }
    // dirty flags: 0x1 relationView, 0x2 auditPreview, 0x4 viewModel, 0x8 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
