/*
 * Binds an offer card layout to an OffersListViewModel. The constructor maps five views from the
 * inflated tree. setOffersListViewModel stores the model and raises a dirty bit, and
 * executeBindings later copies the model's title, description, call-to-action text and coupon code
 * into those views. The long bitmask mDirtyFlags is shared under this object's lock: the setters
 * and invalidateAll raise bits, and executeBindings takes and clears them in one step. Whether the
 * coupon view is shown depends on whether the coupon code is empty.
 */
package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

public final class ItemOffersBindingImpl extends ItemOffersBinding  {


    // views
    @NonNull
    public final TextView titleText;
    /**
     * This class holds the title and description text views itself, taken from slots 1 and 2 of
     * the mapped array. The other three views go to the parent constructor.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * mapBindings walks root and fills an array of five slots (indices 0 to 4) with the layout's
     * views. The private constructor then unpacks that array by index.
     */
    public ItemOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 0 and 4 go to the parent as a Button, the CardView and another Button. Each
        // slot is cast by position, so a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root
                , (Button) bindings[3], (CardView) bindings[0], (Button) bindings[4]
                );
        // Tags on the mapped views are reset to null once the views are held in fields.
        this.btnCouponCode.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.offersContainer.setTag(null);
        this.useOffer.setTag(null);
        // Stores this binding on the root under the data binding tag key, so the binding can be
        // looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to 0x2
        // and schedules the first bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind without marking the view model as changed.
                // executeBindings tests the mask 0x3, so either bit leads to all five view
                // updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 116 is handled. Any other id leaves the binding untouched and returns
        // false, and an object that is not an OffersListViewModel fails the cast with
        // ClassCastException.
        if (116 == variableId) {
            setOffersListViewModel((OffersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOffersListViewModel(@Nullable OffersListViewModel offersListViewModel) {
        this.mOffersListViewModel = offersListViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. notifyPropertyChanged then informs this binding's
            // listeners, and requestRebind schedules executeBindings instead of updating the views
            // at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never cause a rebind. Changes
        // inside the view model reach the views only by setting it again or calling invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offersListViewModelOfferTitle = null;
        java.lang.String offersListViewModelOfferCtaText = null;
        boolean androidTextIsEmptyCouponCode = false;
        java.lang.String offersListViewModelCouponCode = null;
        int offersListViewModelCouponCodeViewGONEViewVISIBLE = 0;
        java.lang.String offersListViewModelOfferDescription = null;
        com.priridex.fabric.offers.viewmodel.OffersListViewModel offersListViewModel = mOffersListViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all four strings stay null. Every text is cleared, and
            // because TextUtils.isEmpty(null) is true the coupon button is hidden.
            if (offersListViewModel != null) {
                // read offersListViewModel.offerTitle
                offersListViewModelOfferTitle = offersListViewModel.getOfferTitle();
                // read offersListViewModel.offerCtaText
                offersListViewModelOfferCtaText = offersListViewModel.getOfferCtaText();
                // read offersListViewModel.couponCode
                offersListViewModelCouponCode = offersListViewModel.getCouponCode();
                // read offersListViewModel.offerDescription
                offersListViewModelOfferDescription = offersListViewModel.getOfferDescription();
            }


            // read TextUtils.isEmpty(offersListViewModel.couponCode)
            androidTextIsEmptyCouponCode = android.text.TextUtils.isEmpty(offersListViewModelCouponCode);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsEmptyCouponCode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(offersListViewModel.couponCode) ? View.GONE : View.VISIBLE
            offersListViewModelCouponCodeViewGONEViewVISIBLE = ((androidTextIsEmptyCouponCode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The five view updates run together whenever bit 0x1 or 0x2 was set. For example,
        // couponCode "SAVE10" shows the button with that text, while "" or null gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCouponCode, offersListViewModelCouponCode);
            this.btnCouponCode.setVisibility(offersListViewModelCouponCodeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, offersListViewModelOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, offersListViewModelOfferDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useOffer, offersListViewModelOfferCtaText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offersListViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(offersListViewModel.couponCode) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(offersListViewModel.couponCode) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
