/*
 * Pushes a reminder record and its card model into a row of checkbox, name, dosage subtitle, image
 * and divider, and routes checkbox clicks back to the card model. Each setter records a bit in
 * mDirtyFlags (0x1 reminder, 0x2 card, 0x4 full refresh) and asks for a rebind; executeBindings
 * later copies and clears those bits under a lock and updates only the views whose inputs changed.
 * Reminder fields feed the name, strike-through, check state, image and divider, while the
 * subtitle needs both variables and is recomputed whenever any bit is set. Clicks go through a
 * single callback object created in the constructor and attached to the checkbox on a full
 * refresh.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.generated.callback.OnClickListener;
import com.priridex.fabric.phr.reminder.AdherenceData;
import com.priridex.fabric.todo.model.ReminderCardViewModel;

public final class LayoutTodoReminderItemBindingImpl extends LayoutTodoReminderItemBinding implements com.priridex.fabric.generated.callback.OnClickListener.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 so the
     * first pass refreshes everything.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final OnClickListener mCallback1;

    /**
     * Maps 6 view slots out of the inflated tree; no views are collected by id only, hence the
     * null id table.
     */
    public LayoutTodoReminderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    /**
     * Slot order: 0 is the root ConstraintLayout, 1 the checkbox, 2 the name, 3 the dosage text, 4
     * the image, 5 the divider.
     */
    private LayoutTodoReminderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.medicineNameTextView.setTag(null);
        this.reminderCheckBox.setTag(null);
        this.reminderDosageTextView.setTag(null);
        this.reminderImageView.setTag(null);
        this.todoReminderItemDivider.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.priridex.fabric.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending reminder or card bits are dropped, but
                // the 0x4 branches cover every view anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 163 and 164 match the ids the two setters report through notifyPropertyChanged; any
        // other id returns false so the caller knows this layout does not use it.
        if (163 == variableId) {
            setReminder((com.priridex.fabric.phr.reminder.AdherenceData) variable);
        }
        else if (164 == variableId) {
            setReminderCard((com.priridex.fabric.todo.model.ReminderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReminder(@Nullable com.priridex.fabric.phr.reminder.AdherenceData Reminder) {
        // Stores before marking dirty so the rebind reads the new value; notifyPropertyChanged
        // then tells observers of this binding about the change.
        this.mReminder = Reminder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public final void setReminderCard(@Nullable com.priridex.fabric.todo.model.ReminderCardViewModel ReminderCard) {
        // Sets bit 0x2, which leaves the reminder-only views untouched but forces the subtitle to
        // be recomputed.
        this.mReminderCard = ReminderCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass marks a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdherenceData reminder = mReminder;
        ReminderCardViewModel reminderCard = mReminderCard;
        String reminderImageUri = null;
        int reminderAppearance = 0;
        boolean reminderMTakenStatusIsOne = false;
        int reminderIsLastOfSectionViewGONEViewVISIBLE = 0;
        int reminderImageUriIsEmptyViewGONEViewVISIBLE = 0;
        String reminderMName = null;
        String reminderReminderSubtitleText = null;
        int reminderReminderSubtitleTextIsEmptyViewGONEViewVISIBLE = 0;

        // 0x7 covers all three bits; for example, only a card change gives 0x2, which enters this
        // block but skips the 0x5 reminder block below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                int reminderMTakenStatus = 0;
                boolean reminderIsLastOfSection = false;
                // A null reminder leaves the defaults: status 0, not last of section, null name,
                // null image and appearance 0.
                if (reminder != null) {
                    reminderMTakenStatus = reminder.mTakenStatus;
                    reminderIsLastOfSection = reminder.isLastOfSection;
                    reminderMName = reminder.mName;
                    reminderImageUri = reminder.imageUri;
                    reminderAppearance = reminder.appearance;
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (reminderIsLastOfSection) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (Reminder.mTakenStatus) == (1)
                reminderMTakenStatusIsOne = reminderMTakenStatus == 1;
                // read Reminder.isLastOfSection ? View.GONE : View.VISIBLE
                reminderIsLastOfSectionViewGONEViewVISIBLE = reminderIsLastOfSection ? View.GONE : View.VISIBLE;
                // read Reminder.imageUri.isEmpty()
                boolean reminderImageUriIsEmpty = false;
                // A null URI counts as not empty, so the image stays visible and gets a null
                // source; only an empty string hides it.
                if (reminderImageUri != null) {
                    reminderImageUriIsEmpty = reminderImageUri.isEmpty();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (reminderImageUriIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read Reminder.imageUri.isEmpty() ? View.GONE : View.VISIBLE
                reminderImageUriIsEmptyViewGONEViewVISIBLE = reminderImageUriIsEmpty ? View.GONE : View.VISIBLE;
            }

            // read ReminderCard.getReminderSubtitleText(Reminder)
            if (reminderCard != null) {
                // Uses the current mReminder even when only the card changed; a null card leaves
                // the subtitle null.
                reminderReminderSubtitleText = reminderCard.getReminderSubtitleText(reminder);
            }

            // read ReminderCard.getReminderSubtitleText(Reminder).isEmpty()
            boolean reminderReminderSubtitleTextIsEmpty = false;
            // As with the image, a null subtitle keeps the dosage view visible, while an empty
            // string hides it.
            if (reminderReminderSubtitleText != null) {
                reminderReminderSubtitleTextIsEmpty = reminderReminderSubtitleText.isEmpty();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (reminderReminderSubtitleTextIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read ReminderCard.getReminderSubtitleText(Reminder).isEmpty() ? View.GONE : View.VISIBLE
            reminderReminderSubtitleTextIsEmptyViewGONEViewVISIBLE = reminderReminderSubtitleTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Reminder-derived views are written only when the reminder changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.medicineNameTextView, reminderMName);
            TextViewBindingAttribute.setStrikeThrough(this.medicineNameTextView, reminderMTakenStatusIsOne);
            CompoundButtonBindingAdapter.setChecked(this.reminderCheckBox, reminderMTakenStatusIsOne);
            this.reminderImageView.setVisibility(reminderImageUriIsEmptyViewGONEViewVISIBLE);
            // Loads the image through the shared attribute helper with a placeholder drawable
            // taken from the view's own context.
            ImageViewBindingAttribute.setImageUsingGlide(this.reminderImageView, reminderImageUri, AppCompatResources.getDrawable(this.reminderImageView.getContext(), com.priridex.fabric.R.drawable.ic_image_placeholder), false);
            this.todoReminderItemDivider.setVisibility(reminderIsLastOfSectionViewGONEViewVISIBLE);
            // The appearance is applied only on build SDK 23 or higher, so older devices keep the
            // layout's text style.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.medicineNameTextView.setTextAppearance(reminderAppearance);
            }
        }
        // The listener is attached only on a full refresh, since it never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.reminderCheckBox.setOnClickListener(mCallback1);
        }
        // The subtitle depends on both variables, so any of the three bits rewrites its text and
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.reminderDosageTextView, reminderReminderSubtitleText);
            this.reminderDosageTextView.setVisibility(reminderReminderSubtitleTextIsEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * The source id is not checked because only the checkbox uses this callback; the card receives
     * the current reminder, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.priridex.fabric.phr.reminder.AdherenceData reminder = mReminder;
        // reminderCard != null
        boolean reminderCardJavaLangObjectNull = false;
        // reminderCard
        com.priridex.fabric.todo.model.ReminderCardViewModel reminderCard = mReminderCard;

        // Without a card model the click is dropped, while the checkbox keeps its own toggled
        // state until the next rebind.
        reminderCardJavaLangObjectNull = (reminderCard) != (null);
        if (reminderCardJavaLangObjectNull) {
            reminderCard.onCheckChanged(reminder);
        }
    }

}
