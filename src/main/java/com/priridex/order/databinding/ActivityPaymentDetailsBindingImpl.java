/*
 * Keeps the payment details screen in step with a PaymentDetailsViewModel. It reads the model's
 * observable fields and pushes their values into the views' text, visibility, enabled state,
 * colour and list contents, and it sends four button clicks back into the model. Setting the
 * model, or a change to any watched observable, sets a bit in mDirtyFlags (through
 * setPaymentDetailsViewModel or onFieldChange) and asks for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views that depend on them. The included placeholder
 * layout has its own binding, which gets the same model, lifecycle owner and invalidation, and
 * whose pending work counts as pending here. Nested models such as couponViewModel, errorViewModel
 * and progressViewModel are plain fields read during a rebind, so replacing one is noticed only
 * when a rebind reads that path again.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.OtherBindingAttributes;
import com.priridex.fabric.core.databinding.TextMessageBindings;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.paymentdetails.viewmodel.CouponViewModel;
import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel;
import com.priridex.fabric.module.order.ui.NumberView;
import com.priridex.order.BR;

/**
 * Implements the click listener interface so the four OnClickListener callbacks built in the
 * constructor all funnel into _internalCallbackOnClick, each tagged with its own source id.
 */
public final class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Describes where included layouts sit in the view slot array; mapBindings reads it to place
     * the included binding in the right slot.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 25 slots: tagged views in 0–17, the included placeholder binding in 18,
        // and views known only by id in 19–24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The placeholder layout is included directly inside view slot 0, the root container, and
        // its binding object is stored in slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_details_placeholder"},
            new int[] {18},
            new int[] {com.priridex.order.R.layout.layout_payment_details_placeholder});
        // Views listed here have ids but no bound values; their slots are read only so they can be
        // passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priridex.order.R.id.appbar_layout, 19);
        sViewsWithIds.put(com.priridex.order.R.id.toolbar, 20);
        sViewsWithIds.put(com.priridex.order.R.id.coupon_section, 21);
        sViewsWithIds.put(com.priridex.order.R.id.icon_coupon, 22);
        sViewsWithIds.put(com.priridex.order.R.id.coupon_cta_barrier, 23);
        // Slot 24 is the highest index used, so the slot count of 25 passed to IncludedLayouts and
        // mapBindings must stay at least one above the largest slot.
        sViewsWithIds.put(com.priridex.order.R.id.progress_bar, 24);
    }
    // views
    @Nullable
    public final com.priridex.order.databinding.LayoutPaymentDetailsPlaceholderBinding placeholderBinding;
    /**
     * Receives the amountToPay string through setNumberValue whenever bit 15 (0x8000) or the model
     * or full-invalidate bit is set.
     */
    @NonNull
    public final NumberView numberView;
    /**
     * Text, enabled state and visibility come from the model's first-option fields; a click
     * reaches the model as usePaymentOption(1) through mCallback2.
     */
    @NonNull
    public final Button paymentButton1;
    /**
     * Mirrors paymentButton1 using the second-option fields; a click reaches the model as
     * usePaymentOption(2) through mCallback3.
     */
    @NonNull
    public final Button paymentButton2;
    /**
     * Its visibility follows progressViewModel.isProgressing: VISIBLE when true, GONE when false
     * or when no progress model is present.
     */
    @NonNull
    public final LinearLayout paymentButtonsContainer;
    /**
     * Shows progressViewModel.progressMessage, or null text when the model or its progress model
     * is absent.
     */
    @NonNull
    public final TextView paymentContainerProgressMessage;
    /**
     * Shown only while errorViewModel.isError is true; any other case, including a missing error
     * model, gives GONE.
     */
    @NonNull
    public final LinearLayout paymentDetailsErrorContainer;
    /**
     * Its image is set by bindVectorSrc from the int held in errorViewModel.errorImage.
     */
    @NonNull
    public final ImageView paymentDetailsErrorImage;
    @NonNull
    public final TextView paymentDetailsErrorText;
    /**
     * A click goes through mCallback4 to the model's retry method.
     */
    @NonNull
    public final Button paymentDetailsRetry;
    /**
     * Takes the SpannableString from savingsMessage directly, so any spans built by the model
     * reach the view.
     */
    @NonNull
    public final TextView savingsMessageView;
    /**
     * Gets its text from message, its visibility from whether that text is empty, and its styling
     * from messageType, each on its own dirty bit.
     */
    @NonNull
    public final android.widget.TextView textMessage;
    /**
     * Gets its text, text colour and visibility from three separate fields of couponViewModel,
     * each refreshed on its own dirty bit.
     */
    @NonNull
    public final TextView tooltipCoupon;
    /**
     * Slides up or down through OtherBindingAttributes.slideUp, always the opposite of the
     * placeholder's visibility.
     */
    @NonNull
    public final LinearLayout viewContainer;
    // listeners
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback1;
    /**
     * Each of the four callbacks carries a fixed source id (1 to 4) that _internalCallbackOnClick
     * switches on to decide which model method to call.
     */
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback4;

    /**
     * Finds the layout's views with mapBindings, filling a 25-slot array using the include and id
     * tables, then hands that array to the private constructor.
     */
    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the slots into the typed fields; each index here must match a view tag, the include
     * table or the id table, or the cast picks the wrong view or fails.
     */
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // mapBindings found these views by their tags; clearing the tag afterwards leaves each
        // view's tag unset for other use.
        this.couponApply.setTag(null);
        this.couponRemove.setTag(null);
        this.couponTitle.setTag(null);
        // Slot 18 holds the binding created for the included placeholder layout, as declared in
        // sIncludes.
        this.placeholderBinding = (com.priridex.order.databinding.LayoutPaymentDetailsPlaceholderBinding) bindings[18];
        // Only this registration is guarded against null; later methods call the placeholder
        // binding directly.
        if (this.placeholderBinding != null) {
            // this binding contains the included placeholder binding
            setContainedBinding(this.placeholderBinding);
        }
        this.numberView = (com.priridex.fabric.module.order.ui.NumberView) bindings[1];
        this.numberView.setTag(null);
        this.paymentButton1 = (com.priridex.fabric.core.ui.widgets.Button) bindings[10];
        this.paymentButton1.setTag(null);
        this.paymentButton2 = (com.priridex.fabric.core.ui.widgets.Button) bindings[11];
        this.paymentButton2.setTag(null);
        this.paymentButtonsContainer = (android.widget.LinearLayout) bindings[12];
        this.paymentButtonsContainer.setTag(null);
        this.paymentContainerProgressMessage = (com.priridex.fabric.core.ui.widgets.TextView) bindings[13];
        this.paymentContainerProgressMessage.setTag(null);
        this.paymentDetailsErrorContainer = (android.widget.LinearLayout) bindings[14];
        this.paymentDetailsErrorContainer.setTag(null);
        this.paymentDetailsErrorImage = (android.widget.ImageView) bindings[15];
        this.paymentDetailsErrorImage.setTag(null);
        this.paymentDetailsErrorText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[16];
        this.paymentDetailsErrorText.setTag(null);
        this.paymentDetailsRetry = (com.priridex.fabric.core.ui.widgets.Button) bindings[17];
        this.paymentDetailsRetry.setTag(null);
        this.savingsMessageView = (com.priridex.fabric.core.ui.widgets.TextView) bindings[2];
        this.savingsMessageView.setTag(null);
        this.textMessage = (android.widget.TextView) bindings[3];
        this.textMessage.setTag(null);
        this.tooltipCoupon = (com.priridex.fabric.core.ui.widgets.TextView) bindings[7];
        this.tooltipCoupon.setTag(null);
        this.viewContainer = (android.widget.LinearLayout) bindings[9];
        this.viewContainer.setTag(null);
        this.paymentContainer.setTag(null);
        this.paymentDetailsRecyclerView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // The callbacks are built before invalidateAll below, because the first full rebind
        // attaches them to the buttons.
        mCallback2 = new com.priridex.order.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.priridex.order.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.priridex.order.generated.callback.OnClickListener(this, 4);
        // Starts with a full rebind: invalidateAll replaces the all-ones initial flags with only
        // bit 24 and schedules executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 24 (0x1000000). Every mask in executeBindings includes that bit, so a full
     * invalidate re-reads every path. It is also the only bit that attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any bits already pending are dropped, because
                // bit 24 already covers every view.
                mDirtyFlags = 0x1000000L;
        }
        // Invalidates the included placeholder too, so the next pass also rebuilds it from
        // scratch.
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding still has dirty bits or the included placeholder
     * binding has its own, so a caller that checks before executePendingBindings sees both.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Recognises only BR.paymentDetailsViewModel and returns false for any other id, so generic
     * callers can tell the variable does not belong to this layout. A non-null value of another
     * type fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentDetailsViewModel == variableId) {
            setPaymentDetailsViewModel((com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentDetailsViewModel(@Nullable com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel PaymentDetailsViewModel) {
        this.mPaymentDetailsViewModel = PaymentDetailsViewModel;
        synchronized(this) {
            // Bit 23 (0x800000) appears in every path mask in executeBindings, so a new model, or
            // null, makes every observable be re-read and its listener registration moved over to
            // the new model's objects.
            mDirtyFlags |= 0x800000L;
        }
        // Lets anything observing this binding's properties learn that the model variable changed.
        notifyPropertyChanged(BR.paymentDetailsViewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included placeholder binding, so both layouts observe
     * under one owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number used in the matching updateRegistration call in
     * executeBindings, and each slot maps to dirty bit 1 << localFieldId. For example, slot 15
     * (amountToPay) sets bit 0x8000. Slot numbers here and in executeBindings must stay in step.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetailsViewModelShowSecondPaymentOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePaymentDetailsViewModelProgressViewModelProgressMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaymentDetailsViewModelShowPlaceHolder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePaymentDetailsViewModelErrorViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePaymentDetailsViewModelProgressViewModelIsProgressing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePaymentDetailsViewModelErrorViewModelErrorImage((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePaymentDetailsViewModelCouponViewModelCouponMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePaymentDetailsViewModelSavingsMessage((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangePaymentDetailsViewModelCouponViewModelShowRemoveButton((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangePaymentDetailsViewModelErrorViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePaymentDetailsViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePaymentDetailsViewModelIsSecondPaymentOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePaymentDetailsViewModelCouponViewModelShowAllCoupons((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangePaymentDetailsViewModelCouponViewModelCouponHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePaymentDetailsViewModelSecondPaymentOptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePaymentDetailsViewModelAmountToPay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePaymentDetailsViewModelCouponViewModelShowCouponMessage((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangePaymentDetailsViewModelCouponViewModelCouponMessageColor((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangePaymentDetailsViewModelMessageType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangePaymentDetailsViewModelFirstPaymentOptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangePaymentDetailsViewModelShowFirstPaymentOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePaymentDetailsViewModelIsFirstPaymentOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangePaymentDetailsViewModelPaymentDetailsList((androidx.databinding.ObservableList<com.priridex.fabric.core.databinding.recyclerview.ItemViewModel>) object, fieldId);
        }
        // An unknown slot returns false, which tells the caller no rebind is needed.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks slot 0's bit 0x1 and returns true so the caller
     * schedules a rebind. A change reported for a specific field id is ignored here and in every
     * sibling handler below.
     */
    private boolean onChangePaymentDetailsViewModelShowSecondPaymentOption(androidx.databinding.ObservableBoolean PaymentDetailsViewModelShowSecondPaymentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a whole-object change to progressMessage sets bit 0x2.
     */
    private boolean onChangePaymentDetailsViewModelProgressViewModelProgressMessage(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelProgressViewModelProgressMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelShowPlaceHolder(androidx.databinding.ObservableBoolean PaymentDetailsViewModelShowPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelErrorViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelErrorViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelProgressViewModelIsProgressing(androidx.databinding.ObservableBoolean PaymentDetailsViewModelProgressViewModelIsProgressing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelErrorViewModelErrorImage(androidx.databinding.ObservableInt PaymentDetailsViewModelErrorViewModelErrorImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelCouponViewModelCouponMessage(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelCouponViewModelCouponMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (savingsMessage) sets bit 0x80, which later feeds only savingsMessageView.
     */
    private boolean onChangePaymentDetailsViewModelSavingsMessage(androidx.databinding.ObservableField<android.text.SpannableString> PaymentDetailsViewModelSavingsMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelCouponViewModelShowRemoveButton(androidx.databinding.ObservableInt PaymentDetailsViewModelCouponViewModelShowRemoveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelErrorViewModelIsError(androidx.databinding.ObservableBoolean PaymentDetailsViewModelErrorViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelMessage(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelIsSecondPaymentOptionEnabled(androidx.databinding.ObservableBoolean PaymentDetailsViewModelIsSecondPaymentOptionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelCouponViewModelShowAllCoupons(androidx.databinding.ObservableInt PaymentDetailsViewModelCouponViewModelShowAllCoupons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelCouponViewModelCouponHolder(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelCouponViewModelCouponHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelSecondPaymentOptionText(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelSecondPaymentOptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 (amountToPay) sets bit 0x8000, which later feeds only numberView.
     */
    private boolean onChangePaymentDetailsViewModelAmountToPay(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelAmountToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelCouponViewModelShowCouponMessage(androidx.databinding.ObservableInt PaymentDetailsViewModelCouponViewModelShowCouponMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelCouponViewModelCouponMessageColor(androidx.databinding.ObservableInt PaymentDetailsViewModelCouponViewModelCouponMessageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelMessageType(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelMessageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelFirstPaymentOptionText(androidx.databinding.ObservableField<java.lang.String> PaymentDetailsViewModelFirstPaymentOptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelShowFirstPaymentOption(androidx.databinding.ObservableBoolean PaymentDetailsViewModelShowFirstPaymentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentDetailsViewModelIsFirstPaymentOptionEnabled(androidx.databinding.ObservableBoolean PaymentDetailsViewModelIsFirstPaymentOptionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000. The rebind then hands the list object to the RecyclerView again
     * through setItems.
     */
    private boolean onChangePaymentDetailsViewModelPaymentDetailsList(androidx.databinding.ObservableList<com.priridex.fabric.core.databinding.recyclerview.ItemViewModel> PaymentDetailsViewModelPaymentDetailsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0–22 of the dirty flags mirror observable slots 0–22, bit 23 means the model variable
     * changed, and bit 24 means full invalidation. Every read block below is guarded by its own
     * slot bit OR-ed with 0x1800000. For example, 0x1800001 is slot 0 plus bits 23 and 24.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses one reference even if the setter runs
        // meanwhile.
        PaymentDetailsViewModel paymentDetailsViewModel = mPaymentDetailsViewModel;
        // Every local starts at null, false or 0, so with no model, or a missing nested model,
        // texts get null, boolean-driven views become GONE, buttons are disabled and int values
        // are 0.
        ObservableBoolean paymentDetailsViewModelShowSecondPaymentOption = null;
        boolean paymentDetailsViewModelShowSecondPaymentOptionGet = false;
        int paymentDetailsViewModelShowSecondPaymentOptionViewVISIBLEViewGONE = 0;
        CouponViewModel paymentDetailsViewModelCouponViewModel = null;
        ObservableField<String> paymentDetailsViewModelCouponViewModelCouponMessage = null;
        String paymentDetailsViewModelCouponViewModelCouponMessageGetValue = null;
        ObservableInt paymentDetailsViewModelCouponViewModelShowRemoveButton = null;
        int paymentDetailsViewModelCouponViewModelShowRemoveButtonGetValue = 0;
        ObservableInt paymentDetailsViewModelCouponViewModelShowAllCoupons = null;
        int paymentDetailsViewModelCouponViewModelShowAllCouponsGetValue = 0;
        ObservableField<String> paymentDetailsViewModelCouponViewModelCouponHolder = null;
        String paymentDetailsViewModelCouponViewModelCouponHolderGetValue = null;
        ObservableInt paymentDetailsViewModelCouponViewModelShowCouponMessage = null;
        int paymentDetailsViewModelCouponViewModelShowCouponMessageGetValue = 0;
        ObservableInt paymentDetailsViewModelCouponViewModelCouponMessageColor = null;
        int paymentDetailsViewModelCouponViewModelCouponMessageColorGetValue = 0;
        ErrorViewModel paymentDetailsViewModelErrorViewModel = null;
        ObservableField<String> paymentDetailsViewModelErrorViewModelErrorMessage = null;
        String paymentDetailsViewModelErrorViewModelErrorMessageGetValue = null;
        ObservableInt paymentDetailsViewModelErrorViewModelErrorImage = null;
        int paymentDetailsViewModelErrorViewModelErrorImageGetValue = 0;
        ObservableBoolean paymentDetailsViewModelErrorViewModelIsError = null;
        boolean paymentDetailsViewModelErrorViewModelIsErrorGet = false;
        int paymentDetailsViewModelErrorViewModelIsErrorViewVISIBLEViewGONE = 0;
        ObservableBoolean paymentDetailsViewModelShowPlaceHolder = null;
        boolean paymentDetailsViewModelShowPlaceHolderGet = false;
        int paymentDetailsViewModelShowPlaceHolderViewVISIBLEViewGONE = 0;
        boolean notPaymentDetailsViewModelShowPlaceHolder = false;
        ObservableField<SpannableString> paymentDetailsViewModelSavingsMessage = null;
        SpannableString paymentDetailsViewModelSavingsMessageGetValue = null;
        ObservableField<String> paymentDetailsViewModelMessage = null;
        String paymentDetailsViewModelMessageGetValue = null;
        ObservableBoolean paymentDetailsViewModelIsSecondPaymentOptionEnabled = null;
        boolean paymentDetailsViewModelIsSecondPaymentOptionEnabledGetValue = false;
        ObservableField<String> paymentDetailsViewModelSecondPaymentOptionText = null;
        String paymentDetailsViewModelSecondPaymentOptionTextGetValue = null;
        ObservableField<String> paymentDetailsViewModelAmountToPay = null;
        String paymentDetailsViewModelAmountToPayGetValue = null;
        ProgressViewModel paymentDetailsViewModelProgressViewModel = null;
        ObservableField<String> paymentDetailsViewModelProgressViewModelProgressMessage = null;
        String paymentDetailsViewModelProgressViewModelProgressMessageGetValue = null;
        ObservableBoolean paymentDetailsViewModelProgressViewModelIsProgressing = null;
        boolean paymentDetailsViewModelProgressViewModelIsProgressingGet = false;
        int paymentDetailsViewModelProgressViewModelIsProgressingViewVISIBLEViewGONE = 0;
        ObservableField<String> paymentDetailsViewModelMessageType = null;
        String paymentDetailsViewModelMessageTypeGetValue = null;
        ObservableField<String> paymentDetailsViewModelFirstPaymentOptionText = null;
        String paymentDetailsViewModelFirstPaymentOptionTextGetValue = null;
        ObservableBoolean paymentDetailsViewModelShowFirstPaymentOption = null;
        boolean paymentDetailsViewModelShowFirstPaymentOptionGet = false;
        int paymentDetailsViewModelShowFirstPaymentOptionViewVISIBLEViewGONE = 0;
        ObservableBoolean paymentDetailsViewModelIsFirstPaymentOptionEnabled = null;
        boolean paymentDetailsViewModelIsFirstPaymentOptionEnabledGetValue = false;
        ObservableList<ItemViewModel> paymentDetailsViewModelPaymentDetailsList = null;

        // 0x1ffffff covers bits 0–24. When none is set, no value is recomputed, and each apply
        // block below is skipped too, since all of their masks sit inside these bits.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            if ((dirtyFlags & 0x1800001L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.showSecondPaymentOption
                    paymentDetailsViewModelShowSecondPaymentOption = paymentDetailsViewModel.showSecondPaymentOption;
                }
                // Runs even when the model is null: passing null drops the listener on the
                // previously watched object, and passing a new object moves slot 0 onto it.
                updateRegistration(0, paymentDetailsViewModelShowSecondPaymentOption);
                if (paymentDetailsViewModelShowSecondPaymentOption != null) {
                    paymentDetailsViewModelShowSecondPaymentOptionGet = paymentDetailsViewModelShowSecondPaymentOption.get();
                }
                // Sets one bit above bit 24 in the local copy depending on the value, 0x10000000
                // for true and 0x8000000 for false. mDirtyFlags was already cleared, so these bits
                // exist only for this pass.
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(paymentDetailsViewModelShowSecondPaymentOptionGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read paymentDetailsViewModel.showSecondPaymentOption ? View.VISIBLE : View.GONE
                paymentDetailsViewModelShowSecondPaymentOptionViewVISIBLEViewGONE = ((paymentDetailsViewModelShowSecondPaymentOptionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x33140 is the union of the six coupon slot bits: 0x40 + 0x100 + 0x1000 + 0x2000 +
            // 0x10000 + 0x20000 (slots 6, 8, 12, 13, 16, 17). couponViewModel is read only when
            // one of them, or bit 23 or 24, is set.
            if ((dirtyFlags & 0x1833140L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.couponViewModel
                    paymentDetailsViewModelCouponViewModel = paymentDetailsViewModel.couponViewModel;
                }

                // Each inner block narrows to one coupon bit, so a change to couponMessage alone
                // re-reads only that field.
                if ((dirtyFlags & 0x1800040L) != 0) {
                    if (paymentDetailsViewModelCouponViewModel != null) {
                        // read paymentDetailsViewModel.couponViewModel.couponMessage
                        paymentDetailsViewModelCouponViewModelCouponMessage = paymentDetailsViewModelCouponViewModel.couponMessage;
                    }
                    updateRegistration(6, paymentDetailsViewModelCouponViewModelCouponMessage);
                    if (paymentDetailsViewModelCouponViewModelCouponMessage != null) {
                        paymentDetailsViewModelCouponViewModelCouponMessageGetValue = paymentDetailsViewModelCouponViewModelCouponMessage.get();
                    }
                }
                // showRemoveButton is an int that is later handed straight to setVisibility, so it
                // must hold a View visibility constant.
                if ((dirtyFlags & 0x1800100L) != 0) {
                    if (paymentDetailsViewModelCouponViewModel != null) {
                        // read paymentDetailsViewModel.couponViewModel.showRemoveButton
                        paymentDetailsViewModelCouponViewModelShowRemoveButton = paymentDetailsViewModelCouponViewModel.showRemoveButton;
                    }
                    updateRegistration(8, paymentDetailsViewModelCouponViewModelShowRemoveButton);
                    if (paymentDetailsViewModelCouponViewModelShowRemoveButton != null) {
                        paymentDetailsViewModelCouponViewModelShowRemoveButtonGetValue = paymentDetailsViewModelCouponViewModelShowRemoveButton.get();
                    }
                }
                // showAllCoupons likewise drives couponApply's visibility as a raw int.
                if ((dirtyFlags & 0x1801000L) != 0) {
                    if (paymentDetailsViewModelCouponViewModel != null) {
                        // read paymentDetailsViewModel.couponViewModel.showAllCoupons
                        paymentDetailsViewModelCouponViewModelShowAllCoupons = paymentDetailsViewModelCouponViewModel.showAllCoupons;
                    }
                    updateRegistration(12, paymentDetailsViewModelCouponViewModelShowAllCoupons);
                    if (paymentDetailsViewModelCouponViewModelShowAllCoupons != null) {
                        paymentDetailsViewModelCouponViewModelShowAllCouponsGetValue = paymentDetailsViewModelCouponViewModelShowAllCoupons.get();
                    }
                }
                if ((dirtyFlags & 0x1802000L) != 0) {
                    if (paymentDetailsViewModelCouponViewModel != null) {
                        // read paymentDetailsViewModel.couponViewModel.couponHolder
                        paymentDetailsViewModelCouponViewModelCouponHolder = paymentDetailsViewModelCouponViewModel.couponHolder;
                    }
                    updateRegistration(13, paymentDetailsViewModelCouponViewModelCouponHolder);
                    if (paymentDetailsViewModelCouponViewModelCouponHolder != null) {
                        paymentDetailsViewModelCouponViewModelCouponHolderGetValue = paymentDetailsViewModelCouponViewModelCouponHolder.get();
                    }
                }
                // showCouponMessage is a raw visibility int as well. Without a coupon model it
                // stays 0, which equals View.VISIBLE.
                if ((dirtyFlags & 0x1810000L) != 0) {
                    if (paymentDetailsViewModelCouponViewModel != null) {
                        // read paymentDetailsViewModel.couponViewModel.showCouponMessage
                        paymentDetailsViewModelCouponViewModelShowCouponMessage = paymentDetailsViewModelCouponViewModel.showCouponMessage;
                    }
                    updateRegistration(16, paymentDetailsViewModelCouponViewModelShowCouponMessage);
                    if (paymentDetailsViewModelCouponViewModelShowCouponMessage != null) {
                        paymentDetailsViewModelCouponViewModelShowCouponMessageGetValue = paymentDetailsViewModelCouponViewModelShowCouponMessage.get();
                    }
                }
                // couponMessageColor becomes the tooltip's text colour. Without a coupon model it
                // stays 0, which is a fully transparent colour.
                if ((dirtyFlags & 0x1820000L) != 0) {
                    if (paymentDetailsViewModelCouponViewModel != null) {
                        // read paymentDetailsViewModel.couponViewModel.couponMessageColor
                        paymentDetailsViewModelCouponViewModelCouponMessageColor = paymentDetailsViewModelCouponViewModel.couponMessageColor;
                    }
                    updateRegistration(17, paymentDetailsViewModelCouponViewModelCouponMessageColor);
                    if (paymentDetailsViewModelCouponViewModelCouponMessageColor != null) {
                        paymentDetailsViewModelCouponViewModelCouponMessageColorGetValue = paymentDetailsViewModelCouponViewModelCouponMessageColor.get();
                    }
                }
            }
            // 0x228 joins the three error slot bits: 0x8 + 0x20 + 0x200 (slots 3, 5, 9).
            if ((dirtyFlags & 0x1800228L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.errorViewModel
                    paymentDetailsViewModelErrorViewModel = paymentDetailsViewModel.errorViewModel;
                }

                if ((dirtyFlags & 0x1800008L) != 0) {
                    if (paymentDetailsViewModelErrorViewModel != null) {
                        // read paymentDetailsViewModel.errorViewModel.errorMessage
                        paymentDetailsViewModelErrorViewModelErrorMessage = paymentDetailsViewModelErrorViewModel.errorMessage;
                    }
                    updateRegistration(3, paymentDetailsViewModelErrorViewModelErrorMessage);
                    if (paymentDetailsViewModelErrorViewModelErrorMessage != null) {
                        paymentDetailsViewModelErrorViewModelErrorMessageGetValue = paymentDetailsViewModelErrorViewModelErrorMessage.get();
                    }
                }
                if ((dirtyFlags & 0x1800020L) != 0) {
                    if (paymentDetailsViewModelErrorViewModel != null) {
                        // read paymentDetailsViewModel.errorViewModel.errorImage
                        paymentDetailsViewModelErrorViewModelErrorImage = paymentDetailsViewModelErrorViewModel.errorImage;
                    }
                    updateRegistration(5, paymentDetailsViewModelErrorViewModelErrorImage);
                    if (paymentDetailsViewModelErrorViewModelErrorImage != null) {
                        paymentDetailsViewModelErrorViewModelErrorImageGetValue = paymentDetailsViewModelErrorViewModelErrorImage.get();
                    }
                }
                // isError is turned into a visibility below: true gives VISIBLE, false or an
                // absent error model gives GONE.
                if ((dirtyFlags & 0x1800200L) != 0) {
                    if (paymentDetailsViewModelErrorViewModel != null) {
                        // read paymentDetailsViewModel.errorViewModel.isError
                        paymentDetailsViewModelErrorViewModelIsError = paymentDetailsViewModelErrorViewModel.isError;
                    }
                    updateRegistration(9, paymentDetailsViewModelErrorViewModelIsError);
                    if (paymentDetailsViewModelErrorViewModelIsError != null) {
                        paymentDetailsViewModelErrorViewModelIsErrorGet = paymentDetailsViewModelErrorViewModelIsError.get();
                    }
                    // Same branch marking as for showSecondPaymentOption, using bits 0x400000000
                    // and 0x200000000 of the local copy.
                    if((dirtyFlags & 0x1800200L) != 0) {
                        if(paymentDetailsViewModelErrorViewModelIsErrorGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // read paymentDetailsViewModel.errorViewModel.isError ? View.VISIBLE : View.GONE
                    paymentDetailsViewModelErrorViewModelIsErrorViewVISIBLEViewGONE = ((paymentDetailsViewModelErrorViewModelIsErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // One read of showPlaceHolder produces both the placeholder visibility and its
            // negation, so the placeholder and the sliding content container always get opposite
            // states in the same pass.
            if ((dirtyFlags & 0x1800004L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.showPlaceHolder
                    paymentDetailsViewModelShowPlaceHolder = paymentDetailsViewModel.showPlaceHolder;
                }
                updateRegistration(2, paymentDetailsViewModelShowPlaceHolder);
                if (paymentDetailsViewModelShowPlaceHolder != null) {
                    paymentDetailsViewModelShowPlaceHolderGet = paymentDetailsViewModelShowPlaceHolder.get();
                }
                // Branch marking for showPlaceHolder, using bits 0x40000000 and 0x20000000 of the
                // local copy.
                if((dirtyFlags & 0x1800004L) != 0) {
                    if(paymentDetailsViewModelShowPlaceHolderGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read paymentDetailsViewModel.showPlaceHolder ? View.VISIBLE : View.GONE
                paymentDetailsViewModelShowPlaceHolderViewVISIBLEViewGONE = ((paymentDetailsViewModelShowPlaceHolderGet) ? (View.VISIBLE) : (View.GONE));
                // read !paymentDetailsViewModel.showPlaceHolder
                notPaymentDetailsViewModelShowPlaceHolder = !paymentDetailsViewModelShowPlaceHolderGet;
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.savingsMessage
                    paymentDetailsViewModelSavingsMessage = paymentDetailsViewModel.savingsMessage;
                }
                updateRegistration(7, paymentDetailsViewModelSavingsMessage);
                if (paymentDetailsViewModelSavingsMessage != null) {
                    paymentDetailsViewModelSavingsMessageGetValue = paymentDetailsViewModelSavingsMessage.get();
                }
            }
            // message feeds both the text and the show-if-not-empty visibility of textMessage.
            if ((dirtyFlags & 0x1800400L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.message
                    paymentDetailsViewModelMessage = paymentDetailsViewModel.message;
                }
                updateRegistration(10, paymentDetailsViewModelMessage);
                if (paymentDetailsViewModelMessage != null) {
                    paymentDetailsViewModelMessageGetValue = paymentDetailsViewModelMessage.get();
                }
            }
            // The enabled flag stays false when the model is absent, so paymentButton2 is disabled
            // then.
            if ((dirtyFlags & 0x1800800L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.isSecondPaymentOptionEnabled
                    paymentDetailsViewModelIsSecondPaymentOptionEnabled = paymentDetailsViewModel.isSecondPaymentOptionEnabled;
                }
                updateRegistration(11, paymentDetailsViewModelIsSecondPaymentOptionEnabled);
                if (paymentDetailsViewModelIsSecondPaymentOptionEnabled != null) {
                    paymentDetailsViewModelIsSecondPaymentOptionEnabledGetValue = paymentDetailsViewModelIsSecondPaymentOptionEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.secondPaymentOptionText
                    paymentDetailsViewModelSecondPaymentOptionText = paymentDetailsViewModel.secondPaymentOptionText;
                }
                updateRegistration(14, paymentDetailsViewModelSecondPaymentOptionText);
                if (paymentDetailsViewModelSecondPaymentOptionText != null) {
                    paymentDetailsViewModelSecondPaymentOptionTextGetValue = paymentDetailsViewModelSecondPaymentOptionText.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.amountToPay
                    paymentDetailsViewModelAmountToPay = paymentDetailsViewModel.amountToPay;
                }
                updateRegistration(15, paymentDetailsViewModelAmountToPay);
                if (paymentDetailsViewModelAmountToPay != null) {
                    paymentDetailsViewModelAmountToPayGetValue = paymentDetailsViewModelAmountToPay.get();
                }
            }
            // 0x12 joins the two progress slot bits, 0x2 (progressMessage) and 0x10
            // (isProgressing).
            if ((dirtyFlags & 0x1800012L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.progressViewModel
                    paymentDetailsViewModelProgressViewModel = paymentDetailsViewModel.progressViewModel;
                }

                if ((dirtyFlags & 0x1800002L) != 0) {
                    if (paymentDetailsViewModelProgressViewModel != null) {
                        // read paymentDetailsViewModel.progressViewModel.progressMessage
                        paymentDetailsViewModelProgressViewModelProgressMessage = paymentDetailsViewModelProgressViewModel.progressMessage;
                    }
                    updateRegistration(1, paymentDetailsViewModelProgressViewModelProgressMessage);
                    if (paymentDetailsViewModelProgressViewModelProgressMessage != null) {
                        paymentDetailsViewModelProgressViewModelProgressMessageGetValue = paymentDetailsViewModelProgressViewModelProgressMessage.get();
                    }
                }
                if ((dirtyFlags & 0x1800010L) != 0) {
                    if (paymentDetailsViewModelProgressViewModel != null) {
                        // read paymentDetailsViewModel.progressViewModel.isProgressing
                        paymentDetailsViewModelProgressViewModelIsProgressing = paymentDetailsViewModelProgressViewModel.isProgressing;
                    }
                    updateRegistration(4, paymentDetailsViewModelProgressViewModelIsProgressing);
                    if (paymentDetailsViewModelProgressViewModelIsProgressing != null) {
                        paymentDetailsViewModelProgressViewModelIsProgressingGet = paymentDetailsViewModelProgressViewModelIsProgressing.get();
                    }
                    // Branch marking for isProgressing, using bits 0x100000000 and 0x80000000 of
                    // the local copy.
                    if((dirtyFlags & 0x1800010L) != 0) {
                        if(paymentDetailsViewModelProgressViewModelIsProgressingGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    // read paymentDetailsViewModel.progressViewModel.isProgressing ? View.VISIBLE : View.GONE
                    paymentDetailsViewModelProgressViewModelIsProgressingViewVISIBLEViewGONE = ((paymentDetailsViewModelProgressViewModelIsProgressingGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // messageType is read on its own bit (0x40000), so a style change does not reset
            // textMessage's text.
            if ((dirtyFlags & 0x1840000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.messageType
                    paymentDetailsViewModelMessageType = paymentDetailsViewModel.messageType;
                }
                updateRegistration(18, paymentDetailsViewModelMessageType);
                if (paymentDetailsViewModelMessageType != null) {
                    paymentDetailsViewModelMessageTypeGetValue = paymentDetailsViewModelMessageType.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.firstPaymentOptionText
                    paymentDetailsViewModelFirstPaymentOptionText = paymentDetailsViewModel.firstPaymentOptionText;
                }
                updateRegistration(19, paymentDetailsViewModelFirstPaymentOptionText);
                if (paymentDetailsViewModelFirstPaymentOptionText != null) {
                    paymentDetailsViewModelFirstPaymentOptionTextGetValue = paymentDetailsViewModelFirstPaymentOptionText.get();
                }
            }
            // showFirstPaymentOption uses bits 0x4000000 and 0x2000000 of the local copy for its
            // branch marking below.
            if ((dirtyFlags & 0x1900000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.showFirstPaymentOption
                    paymentDetailsViewModelShowFirstPaymentOption = paymentDetailsViewModel.showFirstPaymentOption;
                }
                updateRegistration(20, paymentDetailsViewModelShowFirstPaymentOption);
                if (paymentDetailsViewModelShowFirstPaymentOption != null) {
                    paymentDetailsViewModelShowFirstPaymentOptionGet = paymentDetailsViewModelShowFirstPaymentOption.get();
                }
                if((dirtyFlags & 0x1900000L) != 0) {
                    if(paymentDetailsViewModelShowFirstPaymentOptionGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read paymentDetailsViewModel.showFirstPaymentOption ? View.VISIBLE : View.GONE
                paymentDetailsViewModelShowFirstPaymentOptionViewVISIBLEViewGONE = ((paymentDetailsViewModelShowFirstPaymentOptionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // With no model the flag stays false, so paymentButton1 is disabled.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.isFirstPaymentOptionEnabled
                    paymentDetailsViewModelIsFirstPaymentOptionEnabled = paymentDetailsViewModel.isFirstPaymentOptionEnabled;
                }
                updateRegistration(21, paymentDetailsViewModelIsFirstPaymentOptionEnabled);
                if (paymentDetailsViewModelIsFirstPaymentOptionEnabled != null) {
                    paymentDetailsViewModelIsFirstPaymentOptionEnabledGetValue = paymentDetailsViewModelIsFirstPaymentOptionEnabled.get();
                }
            }
            // The list is registered for change events, but it is not unwrapped; the
            // ObservableList itself goes to setItems.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                if (paymentDetailsViewModel != null) {
                    // read paymentDetailsViewModel.paymentDetailsList
                    paymentDetailsViewModelPaymentDetailsList = paymentDetailsViewModel.paymentDetailsList;
                }
                updateRegistration(22, paymentDetailsViewModelPaymentDetailsList);
            }
        }
        // From here on each view is written under the same mask that computed its value above.
        // Changing one mask without its partner would write a default value, such as null text or
        // 0, to the view.
        if ((dirtyFlags & 0x1800004L) != 0) {
            this.placeholderBinding.getRoot().setVisibility(paymentDetailsViewModelShowPlaceHolderViewVISIBLEViewGONE);
            // The content container slides using the negated flag, so it moves opposite to the
            // placeholder shown on the line above.
            OtherBindingAttributes.slideUp(this.viewContainer, notPaymentDetailsViewModelShowPlaceHolder);
        }
        // Listeners are attached only on full invalidation (bit 24). That is enough, because each
        // click reads the current model at click time rather than one captured here.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.couponRemove.setOnClickListener(mCallback1);
            this.paymentButton1.setOnClickListener(mCallback2);
            this.paymentButton2.setOnClickListener(mCallback3);
            this.paymentDetailsRetry.setOnClickListener(mCallback4);
        }
        // Gives the included placeholder binding the same model whenever this one changes. That
        // has to happen before executeBindingsOn at the end so it binds within this pass.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.placeholderBinding.setPaymentDetailsViewModel(paymentDetailsViewModel);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            this.numberView.setNumberValue(paymentDetailsViewModelAmountToPayGetValue);
        }
        // The enabled state and the visibility of paymentButton1 come from separate observables,
        // so a button can be visible but disabled.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            this.paymentButton1.setEnabled(paymentDetailsViewModelIsFirstPaymentOptionEnabledGetValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentButton1, paymentDetailsViewModelFirstPaymentOptionTextGetValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.paymentButton1.setVisibility(paymentDetailsViewModelShowFirstPaymentOptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            this.paymentButton2.setEnabled(paymentDetailsViewModelIsSecondPaymentOptionEnabledGetValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentButton2, paymentDetailsViewModelSecondPaymentOptionTextGetValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            this.paymentButton2.setVisibility(paymentDetailsViewModelShowSecondPaymentOptionViewVISIBLEViewGONE);
        }
        // The buttons container's visibility comes from isProgressing alone.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.paymentButtonsContainer.setVisibility(paymentDetailsViewModelProgressViewModelIsProgressingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentContainerProgressMessage, paymentDetailsViewModelProgressViewModelProgressMessageGetValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            this.paymentDetailsErrorContainer.setVisibility(paymentDetailsViewModelErrorViewModelIsErrorViewVISIBLEViewGONE);
        }
        // Passes the raw int from errorImage to bindVectorSrc; with no error model that int is 0.
        if ((dirtyFlags & 0x1800020L) != 0) {
            ImageViewBindingAttribute.bindVectorSrc(this.paymentDetailsErrorImage, paymentDetailsViewModelErrorViewModelErrorImageGetValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDetailsErrorText, paymentDetailsViewModelErrorViewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.savingsMessageView, paymentDetailsViewModelSavingsMessageGetValue);
        }
        // Text and visibility are updated together on bit 0x400, so the view's visibility always
        // reflects the text just set.
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.textMessage, paymentDetailsViewModelMessageGetValue);
            ViewBindingAttribute.bindVisibilityIfNotEmpty(this.textMessage, paymentDetailsViewModelMessageGetValue);
        }
        // Styling by messageType is applied on its own bit, after the text block above when both
        // are dirty.
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextMessageBindings.setMessageType(this.textMessage, paymentDetailsViewModelMessageTypeGetValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.tooltipCoupon, paymentDetailsViewModelCouponViewModelCouponMessageGetValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            this.tooltipCoupon.setTextColor(paymentDetailsViewModelCouponViewModelCouponMessageColorGetValue);
        }
        // The int goes straight to setVisibility, so only View.VISIBLE, INVISIBLE or GONE values
        // give meaningful results.
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.tooltipCoupon.setVisibility(paymentDetailsViewModelCouponViewModelShowCouponMessageGetValue);
        }
        // setItems receives the ObservableList itself, or null when the model is absent.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            RecyclerViewBindingAttribute.setItems(this.paymentDetailsRecyclerView, paymentDetailsViewModelPaymentDetailsList);
        }
        // couponApply's visibility comes from showAllCoupons as a raw int.
        if ((dirtyFlags & 0x1801000L) != 0) {
            this.couponApply.setVisibility(paymentDetailsViewModelCouponViewModelShowAllCouponsGetValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.couponRemove.setVisibility(paymentDetailsViewModelCouponViewModelShowRemoveButtonGetValue);
        }
        // Passes null text when the couponHolder field is absent; otherwise it passes the field's
        // current value.
        if ((dirtyFlags & 0x1802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, paymentDetailsViewModelCouponViewModelCouponHolder == null ? null : paymentDetailsViewModelCouponViewModelCouponHolderGetValue);
        }
        // run the pending bindings of the included placeholder layout
        executeBindingsOn(placeholderBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 is couponRemove, 2 is
        // paymentButton1, 3 is paymentButton2 and 4 is paymentDetailsRetry.
        switch(sourceId) {
            // Removes the applied coupon through the model. When no model is set, the click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // paymentDetailsViewModel
                com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel paymentDetailsViewModel = mPaymentDetailsViewModel;
                // paymentDetailsViewModel != null
                boolean paymentDetailsViewModelJavaLangObjectNull = false;

                // The null test uses the local copy taken just above, so the model cannot become
                // null between the test and the call.
                paymentDetailsViewModelJavaLangObjectNull = (paymentDetailsViewModel) != (null);
                if (paymentDetailsViewModelJavaLangObjectNull) {

                    paymentDetailsViewModel.removeCoupon();
                }
                break;
            }
            // The first payment button always asks the model for option 1, whatever text or state
            // the button shows.
            case 2: {
                // localize variables for thread safety
                // paymentDetailsViewModel != null
                boolean paymentDetailsViewModelJavaLangObjectNull = false;
                // paymentDetailsViewModel
                com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel paymentDetailsViewModel = mPaymentDetailsViewModel;

                paymentDetailsViewModelJavaLangObjectNull = (paymentDetailsViewModel) != (null);
                if (paymentDetailsViewModelJavaLangObjectNull) {

                    paymentDetailsViewModel.usePaymentOption(1);
                }
                break;
            }
            // The second payment button always asks the model for option 2.
            case 3: {
                // localize variables for thread safety
                // paymentDetailsViewModel
                com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel paymentDetailsViewModel = mPaymentDetailsViewModel;
                // paymentDetailsViewModel != null
                boolean paymentDetailsViewModelJavaLangObjectNull = false;

                paymentDetailsViewModelJavaLangObjectNull = (paymentDetailsViewModel) != (null);
                if (paymentDetailsViewModelJavaLangObjectNull) {

                    paymentDetailsViewModel.usePaymentOption(2);
                }
                break;
            }
            // The retry button in the error container calls the model's retry method; the error
            // view itself changes only when the model updates isError afterwards.
            case 4: {
                // localize variables for thread safety
                // paymentDetailsViewModel != null
                boolean paymentDetailsViewModelJavaLangObjectNull = false;
                // paymentDetailsViewModel
                com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel paymentDetailsViewModel = mPaymentDetailsViewModel;

                paymentDetailsViewModelJavaLangObjectNull = (paymentDetailsViewModel) != (null);
                if (paymentDetailsViewModelJavaLangObjectNull) {

                    paymentDetailsViewModel.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
