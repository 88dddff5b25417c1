/*
 * Binds the drug cart screen to a CartViewModel. It maps the inflated views, observes the model's
 * observable fields, and on each binding pass copies their values into texts, the item list, an
 * image, and the visibility and enabled state of several views. A 64-bit dirty mask guarded by
 * synchronized(this) records what changed: model observers and setCartModel set bits,
 * requestRebind schedules a pass, and executeBindings takes and clears the mask, then recomputes
 * and applies only the values whose bits are set. The empty-cart, error and minimum-order states
 * combine to decide which of the content, empty-cart and error views are visible, and button
 * clicks come back through _internalCallbackOnClick to the model.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.DiffObservableList;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.cart.CartViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

/**
 * Receives clicks from both OnClickListener callbacks through _internalCallbackOnClick; the source
 * id tells them apart.
 */
public final class ActivityDrugCartBindingImpl extends ActivityDrugCartBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expressions to slots 14 to 22 of the bindings
     * array, so mapBindings finds them by id; slots 0 to 13 hold the views whose tags are cleared
     * in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 14);
        sViewIds.put(R.id.text_view_location, 15);
        sViewIds.put(R.id.divider, 16);
        sViewIds.put(R.id.info_layout, 17);
        sViewIds.put(R.id.vertical_divider, 18);
        sViewIds.put(R.id.empty_cart_image, 19);
        sViewIds.put(R.id.add_item_text, 20);
        sViewIds.put(R.id.empty_cart_text, 21);
        sViewIds.put(R.id.container, 22);
    }
    // views
    @NonNull
    public final LinearLayout cartContentLayout;
    /**
     * Visible only when the cart is empty and the error state is off.
     */
    @NonNull
    public final RelativeLayout emptyCartLayout;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView errorText;
    /**
     * Shown only while the model's checkoutEnabled flag is true.
     */
    @NonNull
    public final RelativeLayout checkoutLayout;
    // listeners
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback1;

    /**
     * Collects 23 views from the inflated hierarchy into one array, then passes it to the private
     * constructor, which sorts them into fields.
     */
    public ActivityDrugCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewIds));
    }
    /**
     * Slot numbers tie each array entry to one field: the base class receives the views it
     * declares, and this class keeps the root, the two container layouts and the error views.
     */
    private ActivityDrugCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[20]
            , (Button) bindings[11]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[2]
            , (Button) bindings[9]
            , (FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[16]
            , (ImageView) bindings[19]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (Toolbar) bindings[14]
            , (View) bindings[18]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.addMedicinesButton.setTag(null);
        this.amountText.setTag(null);
        this.cartRecyclerView.setTag(null);
        this.checkoutButton.setTag(null);
        this.deliveryInfo.setTag(null);
        this.itemCountText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cartContentLayout = (LinearLayout) bindings[1];
        this.cartContentLayout.setTag(null);
        this.emptyCartLayout = (RelativeLayout) bindings[10];
        this.emptyCartLayout.setTag(null);
        this.errorImage = (ImageView) bindings[12];
        this.errorImage.setTag(null);
        this.errorText = (TextView) bindings[13];
        this.errorText.setTag(null);
        this.checkoutLayout = (RelativeLayout) bindings[3];
        this.checkoutLayout.setTag(null);
        this.orderLessThanLimit.setTag(null);
        this.savingsText.setTag(null);
        // Stores this binding on the root under the data binding tag key, which is how
        // DataBindingUtil.getBinding later finds it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The first pass then attaches the listeners and sets every view; the model is still null
        // at this point, so defaults are shown until setCartModel is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartModel == variableId) {
            setCartModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCartModel(@Nullable CartViewModel CartModel) {
        this.mCartModel = CartModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.cartModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartModelCartItemList((DiffObservableList<DiffItemViewModel>) object, fieldId);
            case 1 :
                return onChangeCartModelErrorImageId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeCartModelEmptyCart((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCartModelSavingsText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCartModelCheckoutEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCartModelShowLimitText((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCartModelItemCountText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCartModelAmountText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeCartModelErrorText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeCartModelErrorState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a BR._all notification sets the field's own
     * bit (0x1 here, up to 0x200 for the error state), and any other property id returns false.
     */
    private boolean onChangeCartModelCartItemList(DiffObservableList<DiffItemViewModel> CartModelCartItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelErrorImageId(ObservableInt CartModelErrorImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelEmptyCart(ObservableBoolean CartModelEmptyCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelSavingsText(ObservableField<String> CartModelSavingsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelCheckoutEnabled(ObservableBoolean CartModelCheckoutEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelShowLimitText(ObservableBoolean CartModelShowLimitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelItemCountText(ObservableField<String> CartModelItemCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelAmountText(ObservableField<String> CartModelAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartModelErrorText(ObservableField<String> CartModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in the error views' mask 0xe00 and also in 0xe04, so an error change recomputes
     * the content and empty-cart layouts as well.
     */
    private boolean onChangeCartModelErrorState(ObservableBoolean CartModelErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets new bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a concurrent setCartModel cannot swap the model mid-pass; with a null
        // model every value falls back to null, 0 or false.
        CartViewModel cartModel = mCartModel;
        boolean checkoutButtonEnabled;
        int limitTextVisibility;
        String cartModelItemCountText;
        String cartModelAmountText;
        String cartModelErrorText;
        int errorVisibility;
        int cartModelErrorImageId;
        DiffObservableList<DiffItemViewModel> cartModelCartItemList;
        String cartModelSavingsText;
        boolean cartModelEmptyCart;
        int deliveryInfoVisibility;
        ObservableBoolean errorStateObservable;
        String minimumCartValueText;
        boolean cartModelErrorState;
        int checkoutLayoutVisibility;

        // 0xfff covers the ten field bits plus 0x400 (new model) and 0x800 (full refresh).
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each mask is the field's own bit plus 0xc00, so a field is read again when it
            // changed, when the model changed, or on a full refresh.
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (cartModel != null) {
                    cartModelCartItemList = cartModel.cartItemList;
                } else {
                    cartModelCartItemList = null;
                }
                // Moves the index-0 observer to the current list, or drops it when the list is
                // null, so later list changes reach onFieldChange.
                updateRegistration(0, cartModelCartItemList);
            } else {
                cartModelCartItemList = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableInt errorImageIdObservable = cartModel != null ? cartModel.errorImageId : null;
                updateRegistration(1, errorImageIdObservable);
                cartModelErrorImageId = errorImageIdObservable != null ? errorImageIdObservable.get() : 0;
            } else {
                cartModelErrorImageId = 0;
            }
            // The empty-cart value is also read again on an error change (0x200), because the
            // layout stage below needs both values.
            long emptyCartFlags = dirtyFlags & 0xe04L;
            if (emptyCartFlags != 0L) {
                ObservableBoolean emptyCartObservable = cartModel != null ? cartModel.emptyCart : null;
                updateRegistration(2, emptyCartObservable);
                cartModelEmptyCart = emptyCartObservable != null ? emptyCartObservable.get() : false;
                if (emptyCartFlags != 0L) {
                    // branch flags read by the error state lookup below
                    if (cartModelEmptyCart) {
                        dirtyFlags |= 0x8000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x4000000L;
                    }
                }
            } else {
                cartModelEmptyCart = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableField<String> savingsTextObservable = cartModel != null ? cartModel.savingsText : null;
                updateRegistration(3, savingsTextObservable);
                cartModelSavingsText = savingsTextObservable != null ? savingsTextObservable.get() : null;
            } else {
                cartModelSavingsText = null;
            }
            long checkoutEnabledFlags = dirtyFlags & 0xc10L;
            if (checkoutEnabledFlags != 0L) {
                ObservableBoolean checkoutEnabledObservable = cartModel != null ? cartModel.checkoutEnabled : null;
                updateRegistration(4, checkoutEnabledObservable);
                boolean cartModelCheckoutEnabled = checkoutEnabledObservable != null ? checkoutEnabledObservable.get() : false;
                if (checkoutEnabledFlags != 0L) {
                    dirtyFlags |= cartModelCheckoutEnabled ? 0x2000000L : 0x1000000L;
                }
                // Example: checkoutEnabled false gives GONE for checkoutLayout; with no model the
                // flag is also false, so the layout is hidden.
                checkoutLayoutVisibility = cartModelCheckoutEnabled ? View.VISIBLE : View.GONE;
            } else {
                checkoutLayoutVisibility = 0;
            }
            // One flag drives three views: showLimitText true disables the checkout button, hides
            // deliveryInfo and shows orderLessThanLimit; false does the reverse.
            long showLimitTextFlags = dirtyFlags & 0xc20L;
            if (showLimitTextFlags != 0L) {
                ObservableBoolean showLimitTextObservable = cartModel != null ? cartModel.showLimitText : null;
                updateRegistration(5, showLimitTextObservable);
                boolean cartModelShowLimitText = showLimitTextObservable != null ? showLimitTextObservable.get() : false;
                if (showLimitTextFlags != 0L) {
                    if (cartModelShowLimitText) {
                        dirtyFlags |= 0x20000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x400000L;
                    }
                }
                checkoutButtonEnabled = !cartModelShowLimitText;
                deliveryInfoVisibility = cartModelShowLimitText ? View.GONE : View.VISIBLE;
                limitTextVisibility = cartModelShowLimitText ? View.VISIBLE : View.GONE;
            } else {
                checkoutButtonEnabled = false;
                limitTextVisibility = 0;
                deliveryInfoVisibility = 0;
            }
            // minCartValue is a plain field with no observer, so a change to it shows only after
            // setCartModel or invalidateAll; with no model the text is formatted from 0.0.
            if ((dirtyFlags & 0xc00L) != 0L) {
                double cartModelMinCartValue = cartModel != null ? cartModel.minCartValue : 0.0;
                minimumCartValueText = orderLessThanLimit.getResources().getString(R.string.minimum_cart_value_text, Double.valueOf(cartModelMinCartValue));
            } else {
                minimumCartValueText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField<String> itemCountTextObservable = cartModel != null ? cartModel.itemCountText : null;
                updateRegistration(6, itemCountTextObservable);
                cartModelItemCountText = itemCountTextObservable != null ? itemCountTextObservable.get() : null;
            } else {
                cartModelItemCountText = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableField<String> amountTextObservable = cartModel != null ? cartModel.amountText : null;
                updateRegistration(7, amountTextObservable);
                cartModelAmountText = amountTextObservable != null ? amountTextObservable.get() : null;
            } else {
                cartModelAmountText = null;
            }
            // 0xd00 is the error-text bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> errorTextObservable = cartModel != null ? cartModel.errorText : null;
                updateRegistration(8, errorTextObservable);
                cartModelErrorText = errorTextObservable != null ? errorTextObservable.get() : null;
            } else {
                cartModelErrorText = null;
            }
            // One ObservableBoolean drives both errorImage and errorText visibility; it is kept in
            // errorStateObservable for the second read below.
            long errorStateFlags = dirtyFlags & 0xe00L;
            if (errorStateFlags != 0L) {
                errorStateObservable = cartModel != null ? cartModel.errorState : null;
                updateRegistration(9, errorStateObservable);
                cartModelErrorState = errorStateObservable != null ? errorStateObservable.get() : false;
                if (errorStateFlags != 0L) {
                    dirtyFlags |= cartModelErrorState ? 0x2000L : 0x1000L;
                }
                errorVisibility = cartModelErrorState ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = 0;
                errorStateObservable = null;
                cartModelErrorState = false;
            }
        } else {
            // Reached only when no low bit is set; these defaults are never applied, because every
            // setter below requires one of those bits.
            cartModelCartItemList = null;
            cartModelErrorImageId = 0;
            cartModelItemCountText = null;
            cartModelAmountText = null;
            checkoutLayoutVisibility = 0;
            checkoutButtonEnabled = false;
            limitTextVisibility = 0;
            cartModelErrorText = null;
            minimumCartValueText = null;
            errorVisibility = 0;
            deliveryInfoVisibility = 0;
            cartModelEmptyCart = false;
            errorStateObservable = null;
            cartModelErrorState = false;
            cartModelSavingsText = null;
        }

        // the empty cart state also depends on the error state
        boolean showEmptyCart;
        // Entered whenever the empty-cart value was recomputed, since that always sets either
        // 0x8000 or 0x4000000. The error state is fetched again here because the first stage skips
        // it when only the empty-cart bit changed.
        if ((dirtyFlags & 0x4008000L) != 0L) {
            if (cartModel != null) {
                errorStateObservable = cartModel.errorState;
            }
            updateRegistration(9, errorStateObservable);
            if (errorStateObservable != null) {
                cartModelErrorState = errorStateObservable.get();
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                dirtyFlags |= cartModelErrorState ? 0x2000L : 0x1000L;
            }
            // showEmptyCart can be true only when the cart is empty (bit 0x8000) and the error
            // state is off.
            if ((dirtyFlags & 0x8000L) != 0L) {
                showEmptyCart = !cartModelErrorState;
            } else {
                showEmptyCart = false;
            }
        } else {
            showEmptyCart = false;
        }
        long emptyCartLayoutFlags = dirtyFlags & 0xe04L;
        int cartContentVisibility;
        int emptyCartVisibility;
        if (emptyCartLayoutFlags != 0L) {
            // Examples: an empty cart with no error shows emptyCartLayout and hides
            // cartContentLayout; an empty cart with an error hides both and leaves the error views
            // visible; items with an error hide the content only; items with no error show the
            // content.
            showEmptyCart = cartModelEmptyCart && showEmptyCart;
            boolean hideCartContent = cartModelEmptyCart || cartModelErrorState;
            if (emptyCartLayoutFlags != 0L) {
                dirtyFlags |= showEmptyCart ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xe04L) != 0L) {
                dirtyFlags |= hideCartContent ? 0x200000L : 0x100000L;
            }
            emptyCartVisibility = showEmptyCart ? View.VISIBLE : View.GONE;
            cartContentVisibility = hideCartContent ? View.GONE : View.VISIBLE;
        } else {
            cartContentVisibility = 0;
            emptyCartVisibility = 0;
        }

        // Listeners are attached only on a full refresh; setCartModel does not set 0x800, and the
        // callbacks read mCartModel at click time, so a later model still receives the clicks.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.addMedicinesButton.setOnClickListener(mCallback2);
            this.checkoutButton.setOnClickListener(mCallback1);
        }
        // Every setter below uses the same mask as the value it applies, so it never writes a
        // default left by a skipped branch.
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, cartModelAmountText);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // With no model a null list is passed to the RecyclerView binding attribute.
            RecyclerViewBindingAttribute.setItems(this.cartRecyclerView, cartModelCartItemList);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.checkoutButton.setEnabled(checkoutButtonEnabled);
            this.deliveryInfo.setVisibility(deliveryInfoVisibility);
            this.orderLessThanLimit.setVisibility(limitTextVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.itemCountText, cartModelItemCountText);
        }
        if ((dirtyFlags & 0xe04L) != 0L) {
            this.cartContentLayout.setVisibility(cartContentVisibility);
            this.emptyCartLayout.setVisibility(emptyCartVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            this.errorImage.setVisibility(errorVisibility);
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // errorImageId is 0 when there is no model or no observable.
            ImageViewBindingAttribute.bindVectorSrc(this.errorImage, cartModelErrorImageId);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, cartModelErrorText);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.checkoutLayout.setVisibility(checkoutLayoutVisibility);
        }
        // Refreshed only on 0xc00, for the same reason minCartValue is read only then.
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextViewBindingAdapter.setText(this.orderLessThanLimit, minimumCartValueText);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.savingsText, cartModelSavingsText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch (sourceId) {
            // Checkout click; it does nothing while no model is set.
            case 1: {
                // localize variables for thread safety
                CartViewModel cartModel = mCartModel;
                if (cartModel != null) {
                    cartModel.startCheckout();
                }
                break;
            }
            // Add-items click, ignored in the same way while no model is set.
            case 2: {
                // localize variables for thread safety
                CartViewModel cartModel = mCartModel;
                if (cartModel != null) {
                    cartModel.addMoreItems();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
