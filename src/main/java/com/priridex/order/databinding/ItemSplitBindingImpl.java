/*
 * Binds one view-model object of type SplitDeliveryViewModel onto a card layout: the root card and
 * sixteen child views get their text, visibility, alpha, text colour, compound drawable, label
 * type, enabled state and click listeners from it. Each LiveData property the model exposes is
 * observed under a local field index n, and a change to it sets dirty bit 1<<n; bit 30 marks a new
 * model and bit 31 a full invalidation. The onChange handlers and setters only set bits and
 * request a rebind, and executeBindings then snapshots and clears the bits, re-reads only the
 * dirty properties and pushes them to the views. Clicks from three views go through callback
 * objects that carry a numeric id, and _internalCallbackOnClick turns that id into onCardClick or
 * onItemClick on whatever model is bound at click time.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.order.BR;

/**
 * The binding for one split-delivery card, and its own click target: the three callback objects
 * hold this instance and report clicks back through _internalCallbackOnClick along with the id
 * they were built with. Its view fields come from the base class, and its mutable state is the
 * mSplitCard model plus the mDirtyFlags bit set, which is read and written under
 * synchronized(this).
 */
public final class ItemSplitBindingImpl extends ItemSplitBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback2;
    /**
     * Built in the constructor with id 1 and attached to the root card, so a tap anywhere on the
     * card that no child consumes ends in onCardClick.
     */
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback1;
    /**
     * Built with id 2, not 3, and attached to splitDeliveryIv; id 2 also routes to onCardClick.
     * The id, not the field name, decides what a click does.
     */
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the root's hierarchy into an array of 17 slots, with
     * slot 0 the root card and slots 1 to 16 the other bound views. The two null arguments mean
     * there are no included layouts and no views that are looked up by id only.
     */
    public ItemSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the private constructor runs, because that constructor
        // hands its entries to the base-class constructor, and in Java nothing can run before the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }
    /**
     * Each slot is cast to the view type the layout has at that index, and the arguments are
     * passed positionally. Reordering them, or changing a view's type in the layout without
     * changing the cast, causes a ClassCastException or binds a field to the wrong view when the
     * binding is created.
     */
    private ItemSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // From here on the base class owns the named view fields; this class keeps only
        // mboundView0, the root card at slot 0, which has no named field.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.priridex.fabric.module.order.ui.OrderLabelTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.priridex.fabric.module.order.ui.OrderLabelTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so no
        // binding tag stays on the views once they are mapped.
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        // The root card is taken from slot 0 of the same array, so it is the same object as the
        // root passed in.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.splitDeliveryConfirm.setTag(null);
        this.splitDeliveryDescription.setTag(null);
        this.splitDeliveryFee.setTag(null);
        this.splitDeliveryFeeDetail.setTag(null);
        this.splitDeliveryIv.setTag(null);
        this.splitDeliveryLabel.setTag(null);
        this.splitDeliveryMrpAmount.setTag(null);
        this.splitDeliveryPayment.setTag(null);
        this.splitDeliveryPaymentDescription.setTag(null);
        this.splitDeliveryPaymentLabel.setTag(null);
        this.splitDescription.setTag(null);
        this.splitItemDescription.setTag(null);
        this.splitPromotion.setTag(null);
        this.splitTitle.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this instance again from the root view, and keeps a second binding from being
        // created for it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.priridex.order.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // mCallback3 carries id 2, so splitDeliveryIv and the root card both end in onCardClick
        // even though they use different callback objects.
        mCallback3 = new com.priridex.order.generated.callback.OnClickListener(this, 2);
        // Runs last, after all three callbacks exist, because the first executeBindings pass is
        // the only one that attaches them (bit 31), and attaching null listeners would leave the
        // views unclickable.
        invalidateAll();
    }

    /**
     * Forces a full rebind, for example the first one after construction or any later one after
     * the caller invalidates the binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns bit 31 alone instead of OR-ing it in. Every property mask in
                // executeBindings includes 0xc0000000, so this single bit reruns all thirty
                // property blocks as well as the listener block, and no other bit needs to
                // survive.
                mDirtyFlags = 0x80000000L;
        }
        // Only schedules executeBindings; the views are not updated until that pass runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after construction this reports true until the first
            // executeBindings pass clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic setter used when the caller holds only a BR id. splitCard is the only variable
     * this layout declares.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing, so a caller can tell that the variable
        // does not belong to this layout.
        if (BR.splitCard == variableId) {
            // A null argument is allowed and leaves every view at its default, but an object of
            // another type throws ClassCastException here.
            setSplitCard((com.priridex.fabric.module.order.delivery.SplitDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSplitCard(@Nullable com.priridex.fabric.module.order.delivery.SplitDeliveryViewModel SplitCard) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        // executeBindings copies mSplitCard into a local once per pass, so a pass uses one model
        // throughout.
        this.mSplitCard = SplitCard;
        synchronized(this) {
            // Bit 30 appears in every property mask (0x40000000 is part of 0xc0000000), so the
            // next pass re-reads every LiveData from the new model and moves each observer
            // registration onto it. The listener block needs bit 31 and does not rerun, which is
            // not needed because clicks read mSplitCard when they happen.
            mDirtyFlags |= 0x40000000L;
        }
        // Notifies anyone observing this binding's own splitCard property. The rebind is requested
        // separately on the next line.
        notifyPropertyChanged(BR.splitCard);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. A true result tells the base binding that
     * something changed and a rebind is due, and a false result drops the event.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration for that
        // LiveData, and index n always leads to the handler that sets bit 1<<n. For example, index
        // 20, splitDeliveryFee, sets 0x100000, which the fee-text block in executeBindings tests.
        switch (localFieldId) {
            case 0 :
                // The casts match the LiveData type registered at the same index in
                // executeBindings. Moving a registration to another index without updating this
                // switch would make the wrong handler set the wrong bit.
                return onChangeSplitCardSplitAmountLabelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSplitCardSplitTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSplitCardSplitAmountDetailsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSplitCardSplitItemDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSplitCardSplitAmountDescriptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSplitCardSplitAmountPayableVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSplitCardSplitCardEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSplitCardSplitDeliveryDescriptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSplitCardSplitCardAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeSplitCardSplitDeliveryLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSplitCardPromotionColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeSplitCardSplitCardCtaDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeSplitCardPlusIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeSplitCardSplitAmountLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSplitCardSplitMrpAmountVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeSplitCardSplitAmountDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSplitCardSplitAmountDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSplitCardSplitDeliveryFeeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeSplitCardSplitPromotionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeSplitCardSplitDescriptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeSplitCardSplitDeliveryFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSplitCardSplitPromotion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeSplitCardSplitAmountLabelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeSplitCardSplitDeliveryLabelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeSplitCardSplitDeliveryLabelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeSplitCardSplitItemDetailsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeSplitCardSplitAmountPayable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeSplitCardSplitTitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeSplitCardSplitDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeSplitCardSplitMrpAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown index returns false, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * Every handler below has the same form: only a BR._all field id counts as a change, which
     * sets that property's single bit under the lock and returns true. Any other field id returns
     * false and leaves the flags unchanged. This one sets bit 0, which later drives the visibility
     * of splitDeliveryPaymentLabel.
     */
    private boolean onChangeSplitCardSplitAmountLabelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitAmountLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 leads to a new text for splitTitle. With mask 0xc0000002, only the title-text block
     * and its setText rerun, and the title's visibility is untouched.
     */
    private boolean onChangeSplitCardSplitTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 leads to the visibility of splitDeliveryFeeDetail; the text of that view has its own
     * bit, 16.
     */
    private boolean onChangeSplitCardSplitAmountDetailsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitAmountDetailsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 leads to the text of splitItemDescription; its visibility has bit 25.
     */
    private boolean onChangeSplitCardSplitItemDetails(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitItemDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 leads to the visibility of splitDeliveryPaymentDescription, whose text is on bit 15.
     */
    private boolean onChangeSplitCardSplitAmountDescriptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitAmountDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 leads to the visibility of splitDeliveryPayment, whose text is on bit 26.
     */
    private boolean onChangeSplitCardSplitAmountPayableVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitAmountPayableVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 leads to the visibility of three views together: divider2, splitDeliveryConfirm and
     * splitDeliveryIv.
     */
    private boolean onChangeSplitCardSplitCardEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SplitCardSplitCardEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 leads to the visibility of splitDeliveryDescription. That view's text has no bit of
     * its own, because it is not read from a LiveData.
     */
    private boolean onChangeSplitCardSplitDeliveryDescriptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitDeliveryDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 leads to the alpha of fourteen views; the root card and the two label views are not
     * among them.
     */
    private boolean onChangeSplitCardSplitCardAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> SplitCardSplitCardAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 leads to the text of splitDeliveryLabel; its visibility is on bit 23 and its label
     * type on bit 24.
     */
    private boolean onChangeSplitCardSplitDeliveryLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitDeliveryLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 leads to the text colour of splitPromotion.
     */
    private boolean onChangeSplitCardPromotionColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardPromotionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 leads to the enabled state of splitDeliveryConfirm.
     */
    private boolean onChangeSplitCardSplitCardCtaDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SplitCardSplitCardCtaDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 leads to the compound drawable of splitPromotion, which is set through
     * TextViewBindingAttribute.setCompoundDrawableIntrinsic.
     */
    private boolean onChangeSplitCardPlusIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardPlusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 leads to the text of splitDeliveryPaymentLabel; its visibility is on bit 0 and its
     * label type on bit 22.
     */
    private boolean onChangeSplitCardSplitAmountLabel(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitAmountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 leads to the visibility of splitDeliveryMrpAmount, whose text is on bit 29.
     */
    private boolean onChangeSplitCardSplitMrpAmountVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitMrpAmountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 leads to the text of splitDeliveryPaymentDescription.
     */
    private boolean onChangeSplitCardSplitAmountDescription(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitAmountDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 leads to the text of splitDeliveryFeeDetail.
     */
    private boolean onChangeSplitCardSplitAmountDetails(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitAmountDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 leads to the visibility of splitDeliveryFee.
     */
    private boolean onChangeSplitCardSplitDeliveryFeeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitDeliveryFeeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 leads to the visibility of splitPromotion. That view has four bound properties in
     * all: text (21), visibility (18), colour (10) and icon (12).
     */
    private boolean onChangeSplitCardSplitPromotionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitPromotionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 leads to the visibility of splitDescription.
     */
    private boolean onChangeSplitCardSplitDescriptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 leads to the text of splitDeliveryFee.
     */
    private boolean onChangeSplitCardSplitDeliveryFee(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitDeliveryFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 leads to the text of splitPromotion.
     */
    private boolean onChangeSplitCardSplitPromotion(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitPromotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 leads to the label type of splitDeliveryPaymentLabel, applied through
     * setOrderLabelType.
     */
    private boolean onChangeSplitCardSplitAmountLabelType(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitAmountLabelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 leads to the visibility of splitDeliveryLabel.
     */
    private boolean onChangeSplitCardSplitDeliveryLabelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitDeliveryLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 leads to the label type of splitDeliveryLabel.
     */
    private boolean onChangeSplitCardSplitDeliveryLabelType(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitDeliveryLabelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 leads to the visibility of splitItemDescription.
     */
    private boolean onChangeSplitCardSplitItemDetailsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitItemDetailsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 leads to the text of splitDeliveryPayment.
     */
    private boolean onChangeSplitCardSplitAmountPayable(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitAmountPayable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 leads to the visibility of splitTitle.
     */
    private boolean onChangeSplitCardSplitTitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SplitCardSplitTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 leads to the text of splitDescription. Its mask, 0xd0000000, is bit 28 plus bits 30
     * and 31.
     */
    private boolean onChangeSplitCardSplitDescription(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 is the highest property bit and leads to the MRP text. Bit 30 comes right after it,
     * so adding a thirty-first property would need masks in a wider layout.
     */
    private boolean onChangeSplitCardSplitMrpAmount(androidx.lifecycle.MutableLiveData<java.lang.String> SplitCardSplitMrpAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. The first half reads each dirty property into a local, and the
     * second half writes those locals to the views, so a view is written only when one of the bits
     * in its mask was set.
     */
    @Override
    public final void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives while the
        // views are being written sets a fresh bit and is handled by the next pass instead of
        // being lost by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each property has a holder for its LiveData and one for its value, and both start at
        // null, 0, false or 0f. Those defaults are what the views receive when the model is null,
        // when a LiveData getter returns null, or when the LiveData holds no value.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitAmountLabelVisibility = null;
        int splitCardSplitAmountLabelVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitTitle = null;
        java.lang.String splitCardSplitTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitAmountDetailsVisibility = null;
        int splitCardSplitAmountDetailsVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitItemDetails = null;
        java.lang.String splitCardSplitItemDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitAmountDescriptionVisibility = null;
        int splitCardSplitAmountDescriptionVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitAmountPayableVisibility = null;
        int splitCardSplitAmountPayableVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> splitCardSplitCardEnabled = null;
        boolean splitCardSplitCardEnabledCompat = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitDeliveryDescriptionVisibility = null;
        int splitCardSplitDeliveryDescriptionVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> splitCardSplitCardAlpha = null;
        java.lang.Float splitCardSplitCardAlphaGetValue = null;
        float splitCardSplitCardAlphaCompat = 0f;
        // The model is read once, so a setSplitCard call made during the pass cannot mix two
        // models in one update.
        com.priridex.fabric.module.order.delivery.SplitDeliveryViewModel splitCard = mSplitCard;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitDeliveryLabel = null;
        java.lang.String splitCardSplitDeliveryLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardPromotionColor = null;
        int splitCardPromotionColorCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> splitCardSplitCardCtaDisabled = null;
        boolean splitCardSplitCardCtaDisabledCompat = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardPlusIcon = null;
        int splitCardPlusIconCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitAmountLabel = null;
        java.lang.String splitCardSplitAmountLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitMrpAmountVisibility = null;
        int splitCardSplitMrpAmountVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitAmountDescription = null;
        java.lang.String splitCardSplitAmountDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitAmountDetails = null;
        java.lang.String splitCardSplitAmountDetailsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitDeliveryFeeVisibility = null;
        int splitCardSplitDeliveryFeeVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitPromotionVisibility = null;
        int splitCardSplitPromotionVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitDescriptionVisibility = null;
        int splitCardSplitDescriptionVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitDeliveryFee = null;
        java.lang.String splitCardSplitDeliveryFeeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitPromotion = null;
        java.lang.String splitCardSplitPromotionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitAmountLabelType = null;
        java.lang.String splitCardSplitAmountLabelTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitDeliveryLabelVisibility = null;
        int splitCardSplitDeliveryLabelVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitDeliveryLabelType = null;
        java.lang.String splitCardSplitDeliveryLabelTypeGetValue = null;
        SpannableString splitCardSplitDeliveryDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitItemDetailsVisibility = null;
        int splitCardSplitItemDetailsVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitAmountPayable = null;
        java.lang.String splitCardSplitAmountPayableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> splitCardSplitTitleVisibility = null;
        int splitCardSplitTitleVisibilityCompat = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitDescription = null;
        java.lang.String splitCardSplitDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> splitCardSplitMrpAmount = null;
        java.lang.String splitCardSplitMrpAmountGetValue = null;

        // 0xffffffffL covers bits 0 to 31, meaning all thirty properties, the model swap and full
        // invalidation. When none of them is set, no getter on the model is called at all.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            // Each read block fires on its own bit or on bits 30 or 31. Here 0xc0000001 is
            // 0x80000000 | 0x40000000 | 0x1, so a new model, a full invalidation, or a change to
            // splitAmountLabelVisibility all rerun this block.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                    // With a null model the LiveData stays null, and the registration call below
                    // then drops any observer that index 0 held on a previous model.
                    if (splitCard != null) {
                        // read splitCard.splitAmountLabelVisibility
                        splitCardSplitAmountLabelVisibility = splitCard.getSplitAmountLabelVisibility();
                    }
                // The LiveData at index 0 has to be registered before its value is read. The index
                // is the one onFieldChange later receives, and registering a different LiveData at
                // an index replaces the earlier one.
                updateLiveDataRegistration(0, splitCardSplitAmountLabelVisibility);


                // safeUnbox turns a null Integer into 0. Because View.VISIBLE is 0, a missing
                // visibility value shows the view rather than hiding it.
                if (splitCardSplitAmountLabelVisibility != null) {
                    // read splitCard.splitAmountLabelVisibility.getValue()
                    splitCardSplitAmountLabelVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitAmountLabelVisibility.getValue());
                }
            }
            // String properties are read without unboxing, so a null value goes straight to
            // setText and leaves the title empty.
            if ((dirtyFlags & 0xc0000002L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitTitle
                        splitCardSplitTitle = splitCard.getSplitTitle();
                    }
                updateLiveDataRegistration(1, splitCardSplitTitle);


                if (splitCardSplitTitle != null) {
                    // read splitCard.splitTitle.getValue()
                    splitCardSplitTitleGetValue = splitCardSplitTitle.getValue();
                }
            }
            // Fee-detail visibility: the same pattern at index 2, read on 0xc0000004.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountDetailsVisibility
                        splitCardSplitAmountDetailsVisibility = splitCard.getSplitAmountDetailsVisibility();
                    }
                updateLiveDataRegistration(2, splitCardSplitAmountDetailsVisibility);


                if (splitCardSplitAmountDetailsVisibility != null) {
                    // read splitCard.splitAmountDetailsVisibility.getValue()
                    splitCardSplitAmountDetailsVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitAmountDetailsVisibility.getValue());
                }
            }
            // Item-details text at index 3. The value read here is written to
            // splitItemDescription, not to a view with a matching name.
            if ((dirtyFlags & 0xc0000008L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitItemDetails
                        splitCardSplitItemDetails = splitCard.getSplitItemDetails();
                    }
                updateLiveDataRegistration(3, splitCardSplitItemDetails);


                if (splitCardSplitItemDetails != null) {
                    // read splitCard.splitItemDetails.getValue()
                    splitCardSplitItemDetailsGetValue = splitCardSplitItemDetails.getValue();
                }
            }
            // Payment-description visibility at index 4, with the same rule that null becomes 0
            // and therefore visible.
            if ((dirtyFlags & 0xc0000010L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountDescriptionVisibility
                        splitCardSplitAmountDescriptionVisibility = splitCard.getSplitAmountDescriptionVisibility();
                    }
                updateLiveDataRegistration(4, splitCardSplitAmountDescriptionVisibility);


                if (splitCardSplitAmountDescriptionVisibility != null) {
                    // read splitCard.splitAmountDescriptionVisibility.getValue()
                    splitCardSplitAmountDescriptionVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitAmountDescriptionVisibility.getValue());
                }
            }
            // Payable-amount visibility at index 5.
            if ((dirtyFlags & 0xc0000020L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountPayableVisibility
                        splitCardSplitAmountPayableVisibility = splitCard.getSplitAmountPayableVisibility();
                    }
                updateLiveDataRegistration(5, splitCardSplitAmountPayableVisibility);


                if (splitCardSplitAmountPayableVisibility != null) {
                    // read splitCard.splitAmountPayableVisibility.getValue()
                    splitCardSplitAmountPayableVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitAmountPayableVisibility.getValue());
                }
            }
            // A Boolean property: safeUnbox turns null into false. When there is no model or no
            // value, the three views it controls are set to GONE.
            if ((dirtyFlags & 0xc0000040L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitCardEnabled
                        splitCardSplitCardEnabled = splitCard.getSplitCardEnabled();
                    }
                updateLiveDataRegistration(6, splitCardSplitCardEnabled);


                // The unboxed flag is used twice: in this block and again in the visibility writes
                // further down under the same mask.
                if (splitCardSplitCardEnabled != null) {
                    // read splitCard.splitCardEnabled.getValue()
                    splitCardSplitCardEnabledCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitCardEnabled.getValue());
                }
                if((dirtyFlags & 0xc0000040L) != 0) {
                    if(splitCardSplitCardEnabledCompat) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // Delivery-description visibility at index 7; it governs a view whose text has no
            // observer.
            if ((dirtyFlags & 0xc0000080L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryDescriptionVisibility
                        splitCardSplitDeliveryDescriptionVisibility = splitCard.getSplitDeliveryDescriptionVisibility();
                    }
                updateLiveDataRegistration(7, splitCardSplitDeliveryDescriptionVisibility);


                if (splitCardSplitDeliveryDescriptionVisibility != null) {
                    // read splitCard.splitDeliveryDescriptionVisibility.getValue()
                    splitCardSplitDeliveryDescriptionVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitDeliveryDescriptionVisibility.getValue());
                }
            }
            // Alpha is a Float property and is not unboxed with safeUnbox. Instead it is read into
            // a nullable local and copied only when it is non-null.
            if ((dirtyFlags & 0xc0000100L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitCardAlpha
                        splitCardSplitCardAlpha = splitCard.getSplitCardAlpha();
                    }
                updateLiveDataRegistration(8, splitCardSplitCardAlpha);


                // The boxed value is kept apart from the primitive one so that the null check
                // below can tell a missing alpha from a real 0f.
                if (splitCardSplitCardAlpha != null) {
                    // read splitCard.splitCardAlpha.getValue()
                    splitCardSplitCardAlphaGetValue = splitCardSplitCardAlpha.getValue();
                }
                // a missing alpha value leaves the views at 0
                if (splitCardSplitCardAlphaGetValue != null) {
                    // Auto-unboxing happens only here, after the null check, so a null value
                    // cannot raise a NullPointerException.
                    splitCardSplitCardAlphaCompat = splitCardSplitCardAlphaGetValue;
                }
            }
            // Delivery-label text at index 9.
            if ((dirtyFlags & 0xc0000200L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryLabel
                        splitCardSplitDeliveryLabel = splitCard.getSplitDeliveryLabel();
                    }
                updateLiveDataRegistration(9, splitCardSplitDeliveryLabel);


                if (splitCardSplitDeliveryLabel != null) {
                    // read splitCard.splitDeliveryLabel.getValue()
                    splitCardSplitDeliveryLabelGetValue = splitCardSplitDeliveryLabel.getValue();
                }
            }
            // Promotion colour at index 10. With no value, the colour int stays 0.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.promotionColor
                        splitCardPromotionColor = splitCard.getPromotionColor();
                    }
                updateLiveDataRegistration(10, splitCardPromotionColor);


                if (splitCardPromotionColor != null) {
                    // read splitCard.promotionColor.getValue()
                    splitCardPromotionColorCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardPromotionColor.getValue());
                }
            }
            // CTA flag at index 11; null unboxes to false.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitCardCtaDisabled
                        splitCardSplitCardCtaDisabled = splitCard.getSplitCardCtaDisabled();
                    }
                updateLiveDataRegistration(11, splitCardSplitCardCtaDisabled);


                if (splitCardSplitCardCtaDisabled != null) {
                    // read splitCard.splitCardCtaDisabled.getValue()
                    splitCardSplitCardCtaDisabledCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitCardCtaDisabled.getValue());
                }
            }
            // Plus-icon resource at index 12; with no value it stays 0.
            if ((dirtyFlags & 0xc0001000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.plusIcon
                        splitCardPlusIcon = splitCard.getPlusIcon();
                    }
                updateLiveDataRegistration(12, splitCardPlusIcon);


                if (splitCardPlusIcon != null) {
                    // read splitCard.plusIcon.getValue()
                    splitCardPlusIconCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardPlusIcon.getValue());
                }
            }
            // Amount-label text at index 13. It goes to splitDeliveryPaymentLabel, not to a view
            // named after the amount label.
            if ((dirtyFlags & 0xc0002000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountLabel
                        splitCardSplitAmountLabel = splitCard.getSplitAmountLabel();
                    }
                updateLiveDataRegistration(13, splitCardSplitAmountLabel);


                if (splitCardSplitAmountLabel != null) {
                    // read splitCard.splitAmountLabel.getValue()
                    splitCardSplitAmountLabelGetValue = splitCardSplitAmountLabel.getValue();
                }
            }
            // MRP visibility at index 14.
            if ((dirtyFlags & 0xc0004000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitMrpAmountVisibility
                        splitCardSplitMrpAmountVisibility = splitCard.getSplitMrpAmountVisibility();
                    }
                updateLiveDataRegistration(14, splitCardSplitMrpAmountVisibility);


                if (splitCardSplitMrpAmountVisibility != null) {
                    // read splitCard.splitMrpAmountVisibility.getValue()
                    splitCardSplitMrpAmountVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitMrpAmountVisibility.getValue());
                }
            }
            // Amount-description text at index 15, shown in splitDeliveryPaymentDescription.
            if ((dirtyFlags & 0xc0008000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountDescription
                        splitCardSplitAmountDescription = splitCard.getSplitAmountDescription();
                    }
                updateLiveDataRegistration(15, splitCardSplitAmountDescription);


                if (splitCardSplitAmountDescription != null) {
                    // read splitCard.splitAmountDescription.getValue()
                    splitCardSplitAmountDescriptionGetValue = splitCardSplitAmountDescription.getValue();
                }
            }
            // Amount-details text at index 16, shown in splitDeliveryFeeDetail.
            if ((dirtyFlags & 0xc0010000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountDetails
                        splitCardSplitAmountDetails = splitCard.getSplitAmountDetails();
                    }
                updateLiveDataRegistration(16, splitCardSplitAmountDetails);


                if (splitCardSplitAmountDetails != null) {
                    // read splitCard.splitAmountDetails.getValue()
                    splitCardSplitAmountDetailsGetValue = splitCardSplitAmountDetails.getValue();
                }
            }
            // Fee visibility at index 17.
            if ((dirtyFlags & 0xc0020000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryFeeVisibility
                        splitCardSplitDeliveryFeeVisibility = splitCard.getSplitDeliveryFeeVisibility();
                    }
                updateLiveDataRegistration(17, splitCardSplitDeliveryFeeVisibility);


                if (splitCardSplitDeliveryFeeVisibility != null) {
                    // read splitCard.splitDeliveryFeeVisibility.getValue()
                    splitCardSplitDeliveryFeeVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitDeliveryFeeVisibility.getValue());
                }
            }
            // Promotion visibility at index 18.
            if ((dirtyFlags & 0xc0040000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitPromotionVisibility
                        splitCardSplitPromotionVisibility = splitCard.getSplitPromotionVisibility();
                    }
                updateLiveDataRegistration(18, splitCardSplitPromotionVisibility);


                if (splitCardSplitPromotionVisibility != null) {
                    // read splitCard.splitPromotionVisibility.getValue()
                    splitCardSplitPromotionVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitPromotionVisibility.getValue());
                }
            }
            // Description visibility at index 19.
            if ((dirtyFlags & 0xc0080000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDescriptionVisibility
                        splitCardSplitDescriptionVisibility = splitCard.getSplitDescriptionVisibility();
                    }
                updateLiveDataRegistration(19, splitCardSplitDescriptionVisibility);


                if (splitCardSplitDescriptionVisibility != null) {
                    // read splitCard.splitDescriptionVisibility.getValue()
                    splitCardSplitDescriptionVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitDescriptionVisibility.getValue());
                }
            }
            // Fee text at index 20.
            if ((dirtyFlags & 0xc0100000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryFee
                        splitCardSplitDeliveryFee = splitCard.getSplitDeliveryFee();
                    }
                updateLiveDataRegistration(20, splitCardSplitDeliveryFee);


                if (splitCardSplitDeliveryFee != null) {
                    // read splitCard.splitDeliveryFee.getValue()
                    splitCardSplitDeliveryFeeGetValue = splitCardSplitDeliveryFee.getValue();
                }
            }
            // Promotion text at index 21.
            if ((dirtyFlags & 0xc0200000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitPromotion
                        splitCardSplitPromotion = splitCard.getSplitPromotion();
                    }
                updateLiveDataRegistration(21, splitCardSplitPromotion);


                if (splitCardSplitPromotion != null) {
                    // read splitCard.splitPromotion.getValue()
                    splitCardSplitPromotionGetValue = splitCardSplitPromotion.getValue();
                }
            }
            // Amount-label type at index 22. The raw string, possibly null, goes to
            // setOrderLabelType.
            if ((dirtyFlags & 0xc0400000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountLabelType
                        splitCardSplitAmountLabelType = splitCard.getSplitAmountLabelType();
                    }
                updateLiveDataRegistration(22, splitCardSplitAmountLabelType);


                if (splitCardSplitAmountLabelType != null) {
                    // read splitCard.splitAmountLabelType.getValue()
                    splitCardSplitAmountLabelTypeGetValue = splitCardSplitAmountLabelType.getValue();
                }
            }
            // Delivery-label visibility at index 23.
            if ((dirtyFlags & 0xc0800000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryLabelVisibility
                        splitCardSplitDeliveryLabelVisibility = splitCard.getSplitDeliveryLabelVisibility();
                    }
                updateLiveDataRegistration(23, splitCardSplitDeliveryLabelVisibility);


                if (splitCardSplitDeliveryLabelVisibility != null) {
                    // read splitCard.splitDeliveryLabelVisibility.getValue()
                    splitCardSplitDeliveryLabelVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitDeliveryLabelVisibility.getValue());
                }
            }
            // Delivery-label type at index 24. Its mask is 0xc1000000, that is 0x1000000 plus bits
            // 30 and 31.
            if ((dirtyFlags & 0xc1000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryLabelType
                        splitCardSplitDeliveryLabelType = splitCard.getSplitDeliveryLabelType();
                    }
                updateLiveDataRegistration(24, splitCardSplitDeliveryLabelType);


                if (splitCardSplitDeliveryLabelType != null) {
                    // read splitCard.splitDeliveryLabelType.getValue()
                    splitCardSplitDeliveryLabelTypeGetValue = splitCardSplitDeliveryLabelType.getValue();
                }
            }
            // Only bits 30 and 31 trigger this read. The description is a plain SpannableString
            // getter rather than a LiveData, so it gets no registration index and no change bit,
            // and a later change inside the model appears only after setSplitCard or
            // invalidateAll.
            if ((dirtyFlags & 0xc0000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDeliveryDescription
                        splitCardSplitDeliveryDescription = splitCard.getSplitDeliveryDescription();
                    }
            }
            // Item-details visibility at index 25, read on 0xc2000000.
            if ((dirtyFlags & 0xc2000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitItemDetailsVisibility
                        splitCardSplitItemDetailsVisibility = splitCard.getSplitItemDetailsVisibility();
                    }
                updateLiveDataRegistration(25, splitCardSplitItemDetailsVisibility);


                if (splitCardSplitItemDetailsVisibility != null) {
                    // read splitCard.splitItemDetailsVisibility.getValue()
                    splitCardSplitItemDetailsVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitItemDetailsVisibility.getValue());
                }
            }
            // Payable-amount text at index 26, read on 0xc4000000.
            if ((dirtyFlags & 0xc4000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitAmountPayable
                        splitCardSplitAmountPayable = splitCard.getSplitAmountPayable();
                    }
                updateLiveDataRegistration(26, splitCardSplitAmountPayable);


                if (splitCardSplitAmountPayable != null) {
                    // read splitCard.splitAmountPayable.getValue()
                    splitCardSplitAmountPayableGetValue = splitCardSplitAmountPayable.getValue();
                }
            }
            // Title visibility at index 27, read on 0xc8000000.
            if ((dirtyFlags & 0xc8000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitTitleVisibility
                        splitCardSplitTitleVisibility = splitCard.getSplitTitleVisibility();
                    }
                updateLiveDataRegistration(27, splitCardSplitTitleVisibility);


                if (splitCardSplitTitleVisibility != null) {
                    // read splitCard.splitTitleVisibility.getValue()
                    splitCardSplitTitleVisibilityCompat = androidx.databinding.ViewDataBinding.safeUnbox(splitCardSplitTitleVisibility.getValue());
                }
            }
            // Description text at index 28.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitDescription
                        splitCardSplitDescription = splitCard.getSplitDescription();
                    }
                updateLiveDataRegistration(28, splitCardSplitDescription);


                if (splitCardSplitDescription != null) {
                    // read splitCard.splitDescription.getValue()
                    splitCardSplitDescriptionGetValue = splitCardSplitDescription.getValue();
                }
            }
            // MRP text at index 29. Its value later goes through
            // TextViewBindingAttribute.setSpannedText instead of the plain setText adapter.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                    if (splitCard != null) {
                        // read splitCard.splitMrpAmount
                        splitCardSplitMrpAmount = splitCard.getSplitMrpAmount();
                    }
                updateLiveDataRegistration(29, splitCardSplitMrpAmount);


                if (splitCardSplitMrpAmount != null) {
                    // read splitCard.splitMrpAmount.getValue()
                    splitCardSplitMrpAmountGetValue = splitCardSplitMrpAmount.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0000100L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {

                // A single alpha is applied to fourteen views. mboundView0, splitDeliveryLabel and
                // splitDeliveryPaymentLabel are not included and keep the alpha they already had.
                // When the LiveData or its value is null, the value written is 0f.
                this.divider1.setAlpha(splitCardSplitCardAlphaCompat);
                this.divider2.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryConfirm.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryDescription.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryFee.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryFeeDetail.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryIv.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryMrpAmount.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryPayment.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDeliveryPaymentDescription.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitDescription.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitItemDescription.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitPromotion.setAlpha(splitCardSplitCardAlphaCompat);
                this.splitTitle.setAlpha(splitCardSplitCardAlphaCompat);
            }
        }
        // splitCardEnabled chooses between VISIBLE and GONE for three views at once. For example,
        // true shows divider2, splitDeliveryConfirm and splitDeliveryIv, while false or null
        // removes all three from the layout.
        if ((dirtyFlags & 0xc0000040L) != 0) {
            // api target 1

            this.divider2.setVisibility(splitCardSplitCardEnabledCompat ? android.view.View.VISIBLE : android.view.View.GONE);
            this.splitDeliveryConfirm.setVisibility(splitCardSplitCardEnabledCompat ? android.view.View.VISIBLE : android.view.View.GONE);
            this.splitDeliveryIv.setVisibility(splitCardSplitCardEnabledCompat ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on bit 31, which the constructor's invalidateAll sets. A
        // model swap (bit 30) does not reattach them, and it does not need to, because the
        // callbacks read mSplitCard when the click happens.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            this.splitDeliveryConfirm.setOnClickListener(mCallback2);
            this.splitDeliveryIv.setOnClickListener(mCallback3);
        }
        // The boolean read from splitCardCtaDisabled is passed to setEnabled as it is; with no
        // model or no value it is false.
        if ((dirtyFlags & 0xc0000800L) != 0) {
            // api target 1

            this.splitDeliveryConfirm.setEnabled(splitCardSplitCardCtaDisabledCompat);
        }
        // Written on every model swap or full invalidation. A null description clears the text.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryDescription, splitCardSplitDeliveryDescription);
        }
        // The integer is passed to setVisibility as it is, so the model has to hold View.VISIBLE,
        // INVISIBLE or GONE. Missing values give 0, which is VISIBLE.
        if ((dirtyFlags & 0xc0000080L) != 0) {
            // api target 1

            this.splitDeliveryDescription.setVisibility(splitCardSplitDeliveryDescriptionVisibilityCompat);
        }
        // Fee text; null clears the view.
        if ((dirtyFlags & 0xc0100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryFee, splitCardSplitDeliveryFeeGetValue);
        }
        // Fee visibility; the same integer rule applies, so a missing value shows the view.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            // api target 1

            this.splitDeliveryFee.setVisibility(splitCardSplitDeliveryFeeVisibilityCompat);
        }
        // The fee-detail view gets its text from the amount-details property (bit 16).
        if ((dirtyFlags & 0xc0010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryFeeDetail, splitCardSplitAmountDetailsGetValue);
        }
        // The fee-detail view gets its visibility from the amount-details-visibility property (bit
        // 2).
        if ((dirtyFlags & 0xc0000004L) != 0) {
            // api target 1

            this.splitDeliveryFeeDetail.setVisibility(splitCardSplitAmountDetailsVisibilityCompat);
        }
        // Delivery-label text, written to the OrderLabelTextView.
        if ((dirtyFlags & 0xc0000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryLabel, splitCardSplitDeliveryLabelGetValue);
        }
        // Delivery-label visibility.
        if ((dirtyFlags & 0xc0800000L) != 0) {
            // api target 1

            this.splitDeliveryLabel.setVisibility(splitCardSplitDeliveryLabelVisibilityCompat);
        }
        // A null label type is passed through when the LiveData or its value is missing.
        if ((dirtyFlags & 0xc1000000L) != 0) {
            // api target 1

            this.splitDeliveryLabel.setOrderLabelType(splitCardSplitDeliveryLabelTypeGetValue);
        }
        // MRP visibility.
        if ((dirtyFlags & 0xc0004000L) != 0) {
            // api target 1

            this.splitDeliveryMrpAmount.setVisibility(splitCardSplitMrpAmountVisibilityCompat);
        }
        // Receives null when the MRP LiveData or its value is missing.
        if ((dirtyFlags & 0xe0000000L) != 0) {
            // api target 1

            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setSpannedText(this.splitDeliveryMrpAmount, splitCardSplitMrpAmountGetValue);
        }
        // The payment view gets its text from the payable-amount property (bit 26).
        if ((dirtyFlags & 0xc4000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryPayment, splitCardSplitAmountPayableGetValue);
        }
        // Payment visibility, from bit 5.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            // api target 1

            this.splitDeliveryPayment.setVisibility(splitCardSplitAmountPayableVisibilityCompat);
        }
        // Payment description text, from the amount-description property (bit 15).
        if ((dirtyFlags & 0xc0008000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryPaymentDescription, splitCardSplitAmountDescriptionGetValue);
        }
        // Payment description visibility, from bit 4.
        if ((dirtyFlags & 0xc0000010L) != 0) {
            // api target 1

            this.splitDeliveryPaymentDescription.setVisibility(splitCardSplitAmountDescriptionVisibilityCompat);
        }
        // The payment label's text comes from the amount-label property (bit 13); its type and
        // visibility are written below.
        if ((dirtyFlags & 0xc0002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDeliveryPaymentLabel, splitCardSplitAmountLabelGetValue);
        }
        // Payment label visibility, from bit 0.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            // api target 1

            this.splitDeliveryPaymentLabel.setVisibility(splitCardSplitAmountLabelVisibilityCompat);
        }
        // Payment label type, from bit 22; null when missing.
        if ((dirtyFlags & 0xc0400000L) != 0) {
            // api target 1

            this.splitDeliveryPaymentLabel.setOrderLabelType(splitCardSplitAmountLabelTypeGetValue);
        }
        // Description text, from bit 28.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitDescription, splitCardSplitDescriptionGetValue);
        }
        // Description visibility, from bit 19.
        if ((dirtyFlags & 0xc0080000L) != 0) {
            // api target 1

            this.splitDescription.setVisibility(splitCardSplitDescriptionVisibilityCompat);
        }
        // Item description text, from the item-details property (bit 3).
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitItemDescription, splitCardSplitItemDetailsGetValue);
        }
        // Item description visibility, from bit 25.
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // api target 1

            this.splitItemDescription.setVisibility(splitCardSplitItemDetailsVisibilityCompat);
        }
        // Promotion text, from bit 21.
        if ((dirtyFlags & 0xc0200000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitPromotion, splitCardSplitPromotionGetValue);
        }
        // Promotion visibility, from bit 18.
        if ((dirtyFlags & 0xc0040000L) != 0) {
            // api target 1

            this.splitPromotion.setVisibility(splitCardSplitPromotionVisibilityCompat);
        }
        // The integer is a colour value passed as it is. A missing colour gives 0, which as an
        // ARGB int is fully transparent, so the promotion text would not be visible.
        if ((dirtyFlags & 0xc0000400L) != 0) {
            // api target 1

            this.splitPromotion.setTextColor(splitCardPromotionColorCompat);
        }
        // A missing icon passes resource id 0 to the attribute helper.
        if ((dirtyFlags & 0xc0001000L) != 0) {
            // api target 1

            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.splitPromotion, splitCardPlusIconCompat);
        }
        // Title text, from bit 1.
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitTitle, splitCardSplitTitleGetValue);
        }
        // Title visibility, from bit 27; a missing value gives 0, which is VISIBLE.
        if ((dirtyFlags & 0xc8000000L) != 0) {
            // api target 1

            this.splitTitle.setVisibility(splitCardSplitTitleVisibilityCompat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // splitCard != null
        boolean splitCardJavaLangObjectNull = false;
        // splitCard
        com.priridex.fabric.module.order.delivery.SplitDeliveryViewModel splitCard = mSplitCard;

        // The model is copied into a local once, so a concurrent setSplitCard cannot change the
        // target between the null check and the call.
        splitCardJavaLangObjectNull = (splitCard) != (null);
        // With no model bound, every click is dropped without any effect.
        if (splitCardJavaLangObjectNull) {




            // sourceId is the id each callback object was built with in the constructor.
            switch(sourceId) {
                // Id 1 comes from mCallback1 on the root card.
                case 1: {
                    splitCard.onCardClick();
                    break;
                }
                // Id 2 comes from mCallback3 on splitDeliveryIv, and it calls the same onCardClick
                // as the card itself.
                case 2: {
                    splitCard.onCardClick();
                    break;
                }
                // Id 3 comes from mCallback2 on splitDeliveryConfirm. It is the only source that
                // calls onItemClick, and any other id falls through without a call.
                case 3: {
                    splitCard.onItemClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): splitCard.splitAmountLabelVisibility
        flag 1 (0x2L): splitCard.splitTitle
        flag 2 (0x4L): splitCard.splitAmountDetailsVisibility
        flag 3 (0x8L): splitCard.splitItemDetails
        flag 4 (0x10L): splitCard.splitAmountDescriptionVisibility
        flag 5 (0x20L): splitCard.splitAmountPayableVisibility
        flag 6 (0x40L): splitCard.splitCardEnabled
        flag 7 (0x80L): splitCard.splitDeliveryDescriptionVisibility
        flag 8 (0x100L): splitCard.splitCardAlpha
        flag 9 (0x200L): splitCard.splitDeliveryLabel
        flag 10 (0x400L): splitCard.promotionColor
        flag 11 (0x800L): splitCard.splitCardCtaDisabled
        flag 12 (0x1000L): splitCard.plusIcon
        flag 13 (0x2000L): splitCard.splitAmountLabel
        flag 14 (0x4000L): splitCard.splitMrpAmountVisibility
        flag 15 (0x8000L): splitCard.splitAmountDescription
        flag 16 (0x10000L): splitCard.splitAmountDetails
        flag 17 (0x20000L): splitCard.splitDeliveryFeeVisibility
        flag 18 (0x40000L): splitCard.splitPromotionVisibility
        flag 19 (0x80000L): splitCard.splitDescriptionVisibility
        flag 20 (0x100000L): splitCard.splitDeliveryFee
        flag 21 (0x200000L): splitCard.splitPromotion
        flag 22 (0x400000L): splitCard.splitAmountLabelType
        flag 23 (0x800000L): splitCard.splitDeliveryLabelVisibility
        flag 24 (0x1000000L): splitCard.splitDeliveryLabelType
        flag 25 (0x2000000L): splitCard.splitItemDetailsVisibility
        flag 26 (0x4000000L): splitCard.splitAmountPayable
        flag 27 (0x8000000L): splitCard.splitTitleVisibility
        flag 28 (0x10000000L): splitCard.splitDescription
        flag 29 (0x20000000L): splitCard.splitMrpAmount
        flag 30 (0x40000000L): splitCard
        flag 31 (0x80000000L): null
        flag 32 (0x100000000L): splitCard.splitCardEnabled is false (View.GONE)
        flag 33 (0x200000000L): splitCard.splitCardEnabled is true (View.VISIBLE)
    flag mapping end*/
}
