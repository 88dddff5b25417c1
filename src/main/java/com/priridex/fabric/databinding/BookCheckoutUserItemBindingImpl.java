/*
 * Fills the checkout patient row from a PatientListItemView. setItem, also reached via
 * setVariable, stores the item, sets dirty bit 1 and asks for a rebind; invalidateAll sets bit 2
 * instead. executeBindings snapshots and clears the mask under this object's lock. When either bit
 * is set, it copies five strings and four visibility flags from the item into the views. The
 * buttons, divider and barrier are only captured for the parent class and receive no values here.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListItemView;

public final class BookCheckoutUserItemBindingImpl extends BookCheckoutUserItemBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        // Slots 6 to 9 are found by id. Slots 1 to 5, read as text views in the constructor, are
        // located by mapBindings through view tags instead, which is why those tags are cleared
        // after mapping.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.user_details, 6);
        viewIdIndexes.put(R.id.divider, 7);
        viewIdIndexes.put(R.id.cta_edit, 8);
        viewIdIndexes.put(R.id.cta_select, 9);
    }

    public long dirtyFlags;

    public BookCheckoutUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the five tagged text views and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private BookCheckoutUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[8], (Button) objects[9], (View) objects[7],
                (TextView) objects[5], (TextView) objects[2], (TextView) objects[1], (TextView) objects[4],
                (TextView) objects[3], (Barrier) objects[6]);
        this.dirtyFlags = -1;
        this.email.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.name.setTag(null);
        this.patientPhoto.setTag(null);
        this.phoneNumber.setTag(null);
        this.relationAndAge.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything invalid and bit 1 belongs to item; executeBindings treats
            // either as a reason to rebind through its 3L mask.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 95 is item's binding resource id, the same id setItem passes to notifyPropertyChanged;
        // any other id is declined with false.
        if (95 == variableId) {
            setItem((PatientListItemView) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable PatientListItemView item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full invalidation from being overwritten; for example, mask 2
            // becomes 3 and the next pass still rebinds.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing together means a setItem racing this pass sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PatientListItemView patientListItemView = this.item;
        String photoText = null;
        String nameText = null;
        String relationAndAgeText = null;
        String phoneNumberText = null;
        String emailText = null;
        int phoneNumberVisibility = 0;
        int relationAndAgeVisibility = 0;
        int nameVisibility = 0;
        int emailVisibility = 0;
        if ((flags & 3L) != 0L) {
            boolean showPhoneNumber = false;
            boolean showName = false;
            boolean showRelationAndAge = false;
            boolean showEmail = false;
            if (patientListItemView != null) {
                showPhoneNumber = patientListItemView.isPhoneNumberVisible();
                phoneNumberText = patientListItemView.getPhoneNumber();
                showName = patientListItemView.isNameVisible();
                showRelationAndAge = patientListItemView.isRelationAndAgeVisible();
                relationAndAgeText = patientListItemView.getRelationAndAge();
                nameText = patientListItemView.getName();
                emailText = patientListItemView.getEmail();
                showEmail = patientListItemView.isEmailVisible();
                photoText = patientListItemView.getInitial();
            }
            if ((flags & 3L) != 0L) {
                flags |= showPhoneNumber ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showName ? 128L : 64L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showRelationAndAge ? 32L : 16L;
            }
            if ((flags & 3L) != 0L) {
                flags |= showEmail ? 512L : 256L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden field also gives up its space. For
            // a null item, every show flag stays false and all four become GONE. patientPhoto's
            // visibility is never changed here, only its text.
            phoneNumberVisibility = showPhoneNumber ? 0 : 8;
            relationAndAgeVisibility = showRelationAndAge ? 0 : 8;
            nameVisibility = showName ? 0 : 8;
            emailVisibility = showEmail ? 0 : 8;
        }
        // Every bound view is written on each dirty pass, so null values clear whatever text an
        // earlier item left.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.email, emailText);
            this.email.setVisibility(emailVisibility);
            TextViewBindingAdapter.setText(this.name, nameText);
            this.name.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.patientPhoto, photoText);
            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberText);
            this.phoneNumber.setVisibility(phoneNumberVisibility);
            TextViewBindingAdapter.setText(this.relationAndAge, relationAndAgeText);
            this.relationAndAge.setVisibility(relationAndAgeVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        return false;
    }
}
