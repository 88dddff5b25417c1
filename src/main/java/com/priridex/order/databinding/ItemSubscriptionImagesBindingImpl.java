/*
 * Concrete binding that shows up to four image thumbnails, a count text and an included
 * more-images layout from an ImageItemViewModel, and routes taps on the thumbnails back to the
 * model. setImages stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 and invalidates the included binding as well. executeBindings hides each thumbnail whose
 * URL is null, loads the rest, passes the model to the included binding and then runs that
 * binding's pending work. Click listeners are created once with IDs 1 to 4 and read the current
 * model only when tapped.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemSubscriptionImagesBindingImpl extends ItemSubscriptionImagesBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the include sits under slot 0, the root, and its binding goes into
        // slot 6 using layout_more_images.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_more_images"},
            new int[] {6},
            new int[] {R.layout.layout_more_images});
        sViewsWithIds = new android.util.SparseIntArray();
        // The Rx image has no bound expression, so it is located by ID into slot 7. Slot 1 is the
        // prescription text and slots 2 to 5 are the first to fourth images.
        sViewsWithIds.put(R.id.rx_image, 7);
    }
    // views
    @Nullable
    public final com.priridex.order.databinding.LayoutMoreImagesBinding moreImagesLayout;
    // listeners
    @Nullable
    public final OnClickListener secondImageClickListener;
    @Nullable
    public final OnClickListener thirdImageClickListener;
    @Nullable
    public final OnClickListener firstImageClickListener;
    @Nullable
    public final OnClickListener fourthImageClickListener;

    public ItemSubscriptionImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots from tags, the include list and the ID map before the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, so the indices here
        // are not in sequence.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.firstImage.setTag(null);
        this.fourthImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 6 holds the include's binding object rather than a view, hence the cast to
        // LayoutMoreImagesBinding.
        this.moreImagesLayout = (com.priridex.order.databinding.LayoutMoreImagesBinding) bindings[6];
        // Makes this the containing binding, so a rebind the include requests is routed through
        // this one.
        setContainedBinding(this.moreImagesLayout);
        this.prescriptionText.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        secondImageClickListener = new OnClickListener(this, 2);
        thirdImageClickListener = new OnClickListener(this, 3);
        firstImageClickListener = new OnClickListener(this, 1);
        fourthImageClickListener = new OnClickListener(this, 4);
        // Field initializers set the flags to all ones; this call replaces them with 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, since its views depend on the model passed to it in
        // executeBindings.
        moreImagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include's bindings too.
        if (moreImagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.images is accepted; any other ID returns false and leaves the binding unchanged.
        if (BR.images == variableId) {
            setImages((com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImages(@Nullable com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel Images) {
        this.images = Images;
        synchronized(this) {
            // Bit 0x1 means the model changed, and executeBindings reacts to it through mask 0x3
            // just as it does to a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.images);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so a concurrent setImages cannot mix two models within a pass.
        com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel images = this.images;
        java.lang.String imagesThirdImageUrl = null;
        java.lang.String imagesImageCount = null;
        int imagesFourthImageUrlViewGONEViewVISIBLE = 0;
        int imagesSecondImageUrlViewGONEViewVISIBLE = 0;
        int imagesFirstImageUrlViewGONEViewVISIBLE = 0;
        java.lang.String imagesFourthImageUrl = null;
        java.lang.String imagesFirstImageUrl = null;
        int imagesMoreImagesViewGONEViewVISIBLE = 0;
        int imagesThirdImageUrlViewGONEViewVISIBLE = 0;
        java.lang.String imagesMoreImages = null;
        java.lang.String imagesSecondImageUrl = null;
        boolean imagesFourthImageUrlEmpty = false;
        boolean imagesSecondImageUrlEmpty = false;
        boolean imagesFirstImageUrlEmpty = false;
        boolean imagesThirdImageUrlEmpty = false;
        boolean imagesMoreImagesEmpty = false;

        // 0x3 covers both a model change and a full invalidation, and either one re-reads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, every URL and mMoreImages stay null, so all four thumbnails and
                // the more-images layout become GONE and the count text is set to null.
                if (images != null) {
                    // read images.mFourthImageUrl
                    imagesFourthImageUrl = images.mFourthImageUrl;
                    // read images.mSecondImageUrl
                    imagesSecondImageUrl = images.mSecondImageUrl;
                    // read images.mFirstImageUrl
                    imagesFirstImageUrl = images.mFirstImageUrl;
                    // read images.mImageCount
                    imagesImageCount = images.mImageCount;
                    // read images.mThirdImageUrl
                    imagesThirdImageUrl = images.mThirdImageUrl;
                    // read images.mMoreImages
                    imagesMoreImages = images.mMoreImages;
                }


                // read images.mFourthImageUrl == null
                imagesFourthImageUrlEmpty = (imagesFourthImageUrl) == (null);
                // read images.mSecondImageUrl == null
                imagesSecondImageUrlEmpty = (imagesSecondImageUrl) == (null);
                // read images.mFirstImageUrl == null
                imagesFirstImageUrlEmpty = (imagesFirstImageUrl) == (null);
                // read images.mThirdImageUrl == null
                imagesThirdImageUrlEmpty = (imagesThirdImageUrl) == (null);
                // read images.mMoreImages == null
                imagesMoreImagesEmpty = (imagesMoreImages) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(imagesFourthImageUrlEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imagesSecondImageUrlEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imagesFirstImageUrlEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imagesThirdImageUrlEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imagesMoreImagesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read images.mFourthImageUrl == null ? View.GONE : View.VISIBLE
                imagesFourthImageUrlViewGONEViewVISIBLE = ((imagesFourthImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read images.mSecondImageUrl == null ? View.GONE : View.VISIBLE
                imagesSecondImageUrlViewGONEViewVISIBLE = ((imagesSecondImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read images.mFirstImageUrl == null ? View.GONE : View.VISIBLE
                imagesFirstImageUrlViewGONEViewVISIBLE = ((imagesFirstImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read images.mThirdImageUrl == null ? View.GONE : View.VISIBLE
                imagesThirdImageUrlViewGONEViewVISIBLE = ((imagesThirdImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read images.mMoreImages == null ? View.GONE : View.VISIBLE
                imagesMoreImagesViewGONEViewVISIBLE = ((imagesMoreImagesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click listeners are attached only on a full invalidation, because they read this.images
        // at tap time and need no rebinding when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstImage.setOnClickListener(firstImageClickListener);
            this.fourthImage.setOnClickListener(fourthImageClickListener);
            this.secondImage.setOnClickListener(secondImageClickListener);
            this.thirdImage.setOnClickListener(thirdImageClickListener);
        }
        // Example: with the first and second URLs set and the third and fourth null, the first two
        // images are VISIBLE and loaded while the last two are GONE. Only a null URL hides a
        // thumbnail.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstImage.setVisibility(imagesFirstImageUrlViewGONEViewVISIBLE);
            // loadImage still runs when the URL is null and the view is GONE, and the remaining
            // arguments are the same for all four thumbnails.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.firstImage, imagesFirstImageUrl, null, false, null, true, false, null);
            this.fourthImage.setVisibility(imagesFourthImageUrlViewGONEViewVISIBLE);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.fourthImage, imagesFourthImageUrl, null, false, null, true, false, null);
            // The include's root visibility follows mMoreImages alone, while the include itself
            // receives the whole model.
            this.moreImagesLayout.getRoot().setVisibility(imagesMoreImagesViewGONEViewVISIBLE);
            this.moreImagesLayout.setImages(images);
            // mImageCount goes to the prescription text, and setText receives null when there is
            // no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionText, imagesImageCount);
            this.secondImage.setVisibility(imagesSecondImageUrlViewGONEViewVISIBLE);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.secondImage, imagesSecondImageUrl, null, false, null, true, false, null);
            this.thirdImage.setVisibility(imagesThirdImageUrlViewGONEViewVISIBLE);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.thirdImage, imagesThirdImageUrl, null, false, null, true, false, null);
        }
        // Runs outside the dirty check, so the include's pending work executes even when nothing
        // changed here. It runs after setImages above, so it binds the new model.
        executeBindingsOn(moreImagesLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId maps to onImageClicked(sourceId - 1); for example, tapping the third image
        // (listener 3) calls onImageClicked(2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel images = this.images;
                // images != null
                boolean imagesJavaLangObjectNull = false;



                imagesJavaLangObjectNull = (images) != (null);
                // A tap before any model is set does nothing.
                if (imagesJavaLangObjectNull) {




                    images.onImageClicked(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel images = this.images;
                // images != null
                boolean imagesJavaLangObjectNull = false;



                imagesJavaLangObjectNull = (images) != (null);
                if (imagesJavaLangObjectNull) {




                    images.onImageClicked(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel images = this.images;
                // images != null
                boolean imagesJavaLangObjectNull = false;



                imagesJavaLangObjectNull = (images) != (null);
                if (imagesJavaLangObjectNull) {




                    images.onImageClicked(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.priridex.fabric.module.order.subscription.viewmodel.ImageItemViewModel images = this.images;
                // images != null
                boolean imagesJavaLangObjectNull = false;



                imagesJavaLangObjectNull = (images) != (null);
                if (imagesJavaLangObjectNull) {




                    images.onImageClicked(3);
                }
                break;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Overridden so the owner set on this binding also reaches the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows this
        // binding's lifecycle.
        moreImagesLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
