/*
 * Shows up to two buttons whose labels come from the first two entries of the card's cta list, and
 * hides any button that has no entry. setCardCta and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the list size and records which branch each size
 * check took. It reads entries 0 and 1 only when the size allows, then writes texts and
 * visibility. The two click listeners built in the constructor route back into
 * _internalCallbackOnClick, which reads mCardCta at click time.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.generated.callback.OnClickListener;
import com.priridex.fabric.todo.entity.CTAEntity;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.TodoCardViewModel;

import java.util.ArrayList;

public final class TodoCtaLayoutBindingImpl extends TodoCtaLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by id, in slot 3; as the constructor's casts show, the
        // buttons sit in slots 1 and 2 and the root in slot 0.
        sViewsWithIds.put(R.id.cta_layout_divider, 3);
    }
    @Nullable
    public final OnClickListener mCallback14;
    @Nullable
    public final OnClickListener mCallback15;

    public TodoCtaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TodoCtaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.todoCtaPrimaryBtn.setTag(null);
        this.todoCtaSecondaryBtn.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the value that case 1 of _internalCallbackOnClick handles, so the primary
        // button reaches onPrimaryCtaClicked; id 2 likewise serves the secondary button.
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // Sets the flags to bit 1 alone, so the first pass attaches the click listeners and fills
        // texts and visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCardCta(@Nullable TodoCardViewModel cardCta) {
        this.mCardCta = cardCta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the id that setVariable accepts for this variable.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any id other than 28 returns false and leaves the binding unchanged.
        if (28 == variableId) {
            setCardCta((TodoCardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-binding
            // raise its own bit and rebind rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoCardViewModel cardCta = mCardCta;
        int cardCtaSize = 0;
        boolean cardCtaSizeGtOne = false;
        boolean cardCtaSizeGtZero = false;
        ArrayList<CTAEntity> todoCardCta = null;
        TodoCard cardCtaTodoCard = null;
        CTAEntity cardCtaTodoCardCtaGetOne = null;
        String cardCtaTodoCardCtaGetOneText = null;
        CTAEntity cardCtaTodoCardCtaGetZero = null;
        String cardCtaTodoCardCtaGetZeroText = null;
        String todoCtaSecondaryBtnAndroidTextCtlCardCtaTodoCardCtaGetOneText = null;
        String todoCtaPrimaryBtnAndroidTextCtlCardCtaTodoCardCtaGetZeroText = null;
        int cardCtaSecondaryCTAVisibiltyVISIBLEViewGONE = 0;
        int cardCtaViewVISIBLEInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (cardCta != null) {
                    // read cardCta.todoCard
                    cardCtaTodoCard = cardCta.getTodoCard();
                }

                if (cardCtaTodoCard != null) {
                    // read cardCta.todoCard.cta
                    todoCardCta = cardCtaTodoCard.cta;
                }

                // A null view model, card or cta list leaves the size at 0, so both buttons end up
                // hidden.
                if (todoCardCta != null) {
                    // read cardCta.todoCard.cta.size()
                    cardCtaSize = todoCardCta.size();
                }

                // read cardCta.todoCard.cta.size() > 0
                cardCtaSizeGtZero = (cardCtaSize) > (0);
                // read cardCta.todoCard.cta.size() > 1
                cardCtaSizeGtOne = (cardCtaSize) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits are OR-ed into the local copy only; of them, only 0x20 (size above
                // 0) and 0x200 (size above 1) gate the reads below.
                if(cardCtaSizeGtZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardCtaSizeGtOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (cardCta.todoCard.cta.size() > 1) ? VISIBLE : GONE
                cardCtaSecondaryCTAVisibiltyVISIBLEViewGONE = ((cardCtaSizeGtOne) ? (View.VISIBLE) : (View.GONE));
                // read (cardCta.todoCard.cta.size() > 0) ? VISIBLE : GONE
                cardCtaViewVISIBLEInt = ((cardCtaSizeGtZero) ? (View.VISIBLE) : (View.GONE));
        }
        // get(1) runs only when the size is above 1, so a one-entry list never throws
        // IndexOutOfBoundsException here. Example: size 1 sets 0x20, 0x80, 0x4 and 0x100, so entry
        // 0 is read and entry 1 is not.
        if ((dirtyFlags & 0x200L) != 0) {

                // read cardCta.todoCard.cta.get(1)
                if (todoCardCta != null) {
                    cardCtaTodoCardCtaGetOne = todoCardCta.get(1);
                }

                // read cardCta.todoCard.cta.get(1).text
                if (cardCtaTodoCardCtaGetOne != null) {
                    cardCtaTodoCardCtaGetOneText = cardCtaTodoCardCtaGetOne.text;
                }
        }
        // get(0) runs only when the list has at least one entry; a null entry leaves its text
        // null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read cardCta.todoCard.cta.get(0)
                if (todoCardCta != null) {
                    cardCtaTodoCardCtaGetZero = todoCardCta.get(0);
                }

                // read cardCta.todoCard.cta.get(0).text
                if (cardCtaTodoCardCtaGetZero != null) {
                    cardCtaTodoCardCtaGetZeroText = cardCtaTodoCardCtaGetZero.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A button whose entry is missing gets null text, so a label left from an earlier
                // card is cleared.
                todoCtaPrimaryBtnAndroidTextCtlCardCtaTodoCardCtaGetZeroText = ((cardCtaSizeGtZero) ? (cardCtaTodoCardCtaGetZeroText) : (null));
                todoCtaSecondaryBtnAndroidTextCtlCardCtaTodoCardCtaGetOneText = ((cardCtaSizeGtOne) ? (cardCtaTodoCardCtaGetOneText) : (null));
        }
        // Listeners are attached only on a full rebind; they need no refresh when cardCta changes,
        // because the callback reads mCardCta when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.todoCtaPrimaryBtn.setOnClickListener(mCallback14);
            this.todoCtaSecondaryBtn.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.todoCtaPrimaryBtn, todoCtaPrimaryBtnAndroidTextCtlCardCtaTodoCardCtaGetZeroText);
            // Worked case: two entries make both buttons VISIBLE with the texts of entries 0 and
            // 1. One entry shows only the primary button and sets the secondary to GONE. No
            // entries hide both.
            this.todoCtaPrimaryBtn.setVisibility(cardCtaViewVISIBLEInt);
            TextViewBindingAdapter.setText(this.todoCtaSecondaryBtn, todoCtaSecondaryBtnAndroidTextCtlCardCtaTodoCardCtaGetOneText);
            this.todoCtaSecondaryBtn.setVisibility(cardCtaSecondaryCTAVisibiltyVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TodoCardViewModel cardCta = mCardCta;
        boolean cardCtaJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // With no cardCta set, a click does nothing.
                cardCtaJavaLangObjectNull = (cardCta) != (null);
                if (cardCtaJavaLangObjectNull) {
                    cardCta.onPrimaryCtaClicked();
                }
                break;
            }
            case 2: {
                cardCtaJavaLangObjectNull = (cardCta) != (null);
                if (cardCtaJavaLangObjectNull) {
                    cardCta.onSecondaryCtaClicked();
                }
                break;
            }
        }
    }

    // bit 0: cardCta changed, bit 1: full rebind requested;
    // bits 2 to 9 record which branch of each CTA size check was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
