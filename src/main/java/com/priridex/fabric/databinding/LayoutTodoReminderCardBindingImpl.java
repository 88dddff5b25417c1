/*
 * Fills the upcoming and missed reminder sections of layout_todo_reminder_card from a
 * ReminderCardViewModel and drives three nested reminder-row bindings. Setters, invalidation and
 * field-change callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes those
 * bits, recomputes the affected values, updates observers on the three ObservableField header
 * strings, pushes text and visibility to the views, hands reminders to the rows and then runs the
 * rows' own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to the three rows so parent and children stay in step.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.reminder.AdherenceData;
import com.priridex.fabric.todo.model.ReminderCardViewModel;

import java.util.ArrayList;

public final class LayoutTodoReminderCardBindingImpl extends LayoutTodoReminderCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, includes three copies of layout_todo_reminder_item whose
        // bindings land in slots 9, 10 and 11 of the thirteen-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_todo_reminder_item", "layout_todo_reminder_item", "layout_todo_reminder_item"},
            new int[] {9, 10, 11},
            new int[] {R.layout.layout_todo_reminder_item,
                R.layout.layout_todo_reminder_item,
                R.layout.layout_todo_reminder_item});
        sViewsWithIds = new SparseIntArray();
        // The missed header text has an id but no expression, so it takes slot 12.
        sViewsWithIds.put(R.id.text_view_missed_reminder_header, 12);
    }

    /**
     * Bits: 0x1 second upcoming row, 0x2 first upcoming row, 0x4 upcoming subtitle, 0x8 upcoming
     * title, 0x10 missed subtitle, 0x20 missed row, 0x40 reminderCard replaced, 0x80 full
     * invalidation; starting at -1 marks everything stale.
     */
    public long mDirtyFlags = -1L;

    public LayoutTodoReminderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutTodoReminderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 the CardView root, 1 the ConstraintLayout, 2 and 3 upcoming title and
        // subtitle, 4 upcoming divider, 5 missed subtitle, 6 missed divider, 7 and 8 the upcoming
        // and missed header groups.
        super(bindingComponent, root
            , (Group) bindings[8]
            , (Group) bindings[7]
            , (LayoutTodoReminderItemBinding) bindings[11]
            , (LayoutTodoReminderItemBinding) bindings[9]
            , (LayoutTodoReminderItemBinding) bindings[10]
            , (View) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.groupMissedHeader.setTag(null);
        this.groupUpcomingHeader.setTag(null);
        // included item bindings are contained by this binding
        if (this.layoutMissedReminder1 != null) {
            setContainedBinding(this.layoutMissedReminder1);
        }
        if (this.layoutUpcomingReminder1 != null) {
            setContainedBinding(this.layoutUpcomingReminder1);
        }
        if (this.layoutUpcomingReminder2 != null) {
            setContainedBinding(this.layoutUpcomingReminder2);
        }
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.missingReminderDivider.setTag(null);
        this.textViewMissedReminderSubText.setTag(null);
        this.textViewUpcomingReminderHeader.setTag(null);
        this.textViewUpcomingReminderSubText.setTag(null);
        this.upcomingReminderDivider.setTag(null);
        // The tag lets a later lookup on the root view return this same binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask checked in executeBindings, so all values are
                // recomputed; the rows are invalidated too because they keep their own dirty
                // flags.
                mDirtyFlags = 0x80L;
        }
        layoutUpcomingReminder1.invalidateAll();
        layoutUpcomingReminder2.invalidateAll();
        layoutMissedReminder1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in any row counts as well, since executeBindings is what flushes the rows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUpcomingReminder1.hasPendingBindings()) {
            return true;
        }
        if (layoutUpcomingReminder2.hasPendingBindings()) {
            return true;
        }
        if (layoutMissedReminder1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 164 is the single accepted variable; any other returns false to tell the caller the
        // variable is not part of this layout.
        if (164 == variableId) {
            setReminderCard((ReminderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReminderCard(@Nullable ReminderCardViewModel reminderCard) {
        this.reminderCard = reminderCard;
        synchronized(this) {
            // 0x40 falls within every mask, so replacing the card recomputes lists, titles and
            // subtitles.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the rows' own LiveData bindings observe on the same lifecycle
        // as this card.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUpcomingReminder1.setLifecycleOwner(lifecycleOwner);
        layoutUpcomingReminder2.setLifecycleOwner(lifecycleOwner);
        layoutMissedReminder1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 to 4 match the updateRegistration calls in executeBindings; slots 0, 1 and 5
        // belong to the three row bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpcomingReminder2((LayoutTodoReminderItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUpcomingReminder1((LayoutTodoReminderItemBinding) object, fieldId);
            case 2 :
                return onChangeReminderCardUpcomingHeaderSubtitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeReminderCardUpcomingHeaderTitle((ObservableField) object, fieldId);
            case 4 :
                return onChangeReminderCardMissedHeaderSubtitle((ObservableField) object, fieldId);
            case 5 :
                return onChangeLayoutMissedReminder1((LayoutTodoReminderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpcomingReminder2(LayoutTodoReminderItemBinding layoutUpcomingReminder2, int fieldId) {
        // A fieldId of 0 is the catch-all change notice; the row bits 0x1, 0x2 and 0x20 sit in no
        // executeBindings mask, and the rows are refreshed through executeBindingsOn at the end of
        // each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderCardUpcomingHeaderSubtitle(ObservableField reminderCardUpcomingHeaderSubtitle, int fieldId) {
        // Raises 0x4, which the 0xc4 mask turns into a re-read of the upcoming subtitle and its
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderCardUpcomingHeaderTitle(ObservableField reminderCardUpcomingHeaderTitle, int fieldId) {
        // Raises 0x8 so the upcoming title text alone is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReminderCardMissedHeaderSubtitle(ObservableField reminderCardMissedHeaderSubtitle, int fieldId) {
        // Raises 0x10 so the missed subtitle text and visibility are re-read under mask 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpcomingReminder1(LayoutTodoReminderItemBinding layoutUpcomingReminder1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMissedReminder1(LayoutTodoReminderItemBinding layoutMissedReminder1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so changes arriving during binding schedule a new
        // pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderCardViewModel reminderCard = this.reminderCard;
        AdherenceData reminderCardFirstUpcomingReminder = null;
        AdherenceData reminderCardFirstMissedReminder = null;
        AdherenceData reminderCardSecondUpcomingReminder = null;
        int secondUpcomingReminderVisibility = 0;
        int upcomingRemindersVisibility = 0;
        int missedRemindersVisibility = 0;
        String reminderCardUpcomingHeaderSubtitle = null;
        String reminderCardUpcomingHeaderTitle = null;
        String reminderCardMissedHeaderSubtitle = null;
        int upcomingHeaderSubtitleVisibility = 0;
        int missedHeaderSubtitleVisibility = 0;

        // 0xdc combines 0x4, 0x8, 0x10, 0x40 and 0x80, the bits that need some value re-read from
        // the card.
        if ((dirtyFlags & 0xdcL) != 0) {
            // List-derived values depend just on the card object, so they are recomputed on 0x40
            // or 0x80; a null card leaves every reminder null and both sizes 0.
            if ((dirtyFlags & 0xc0L) != 0) {
                ArrayList<AdherenceData> reminderCardUpcomingReminders = null;
                ArrayList<AdherenceData> reminderCardMissedReminders = null;
                if (reminderCard != null) {
                    reminderCardUpcomingReminders = reminderCard.getUpcomingReminders();
                    reminderCardFirstMissedReminder = reminderCard.getFirstMissedReminder();
                    reminderCardSecondUpcomingReminder = reminderCard.getSecondUpcomingReminder();
                    reminderCardMissedReminders = reminderCard.getMissedReminders();
                    reminderCardFirstUpcomingReminder = reminderCard.getFirstUpcomingReminder();
                }

                // A null list counts as size 0, so its section is hidden rather than failing.
                int reminderCardUpcomingRemindersSize = reminderCardUpcomingReminders != null ? reminderCardUpcomingReminders.size() : 0;
                int reminderCardMissedRemindersSize = reminderCardMissedReminders != null ? reminderCardMissedReminders.size() : 0;

                boolean reminderCardUpcomingRemindersSizeGtOne = reminderCardUpcomingRemindersSize > 1;
                boolean reminderCardUpcomingRemindersSizeGtZero = reminderCardUpcomingRemindersSize > 0;
                boolean reminderCardMissedRemindersSizeGtZero = reminderCardMissedRemindersSize > 0;

                if (reminderCardUpcomingRemindersSizeGtOne) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if (reminderCardUpcomingRemindersSizeGtZero) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                if (reminderCardMissedRemindersSizeGtZero) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }

                // Example: three upcoming and no missed reminders give both upcoming rows, the
                // upcoming group and divider VISIBLE, and the missed group, row and divider GONE;
                // with one upcoming reminder the second row alone becomes GONE.
                secondUpcomingReminderVisibility = reminderCardUpcomingRemindersSizeGtOne ? View.VISIBLE : View.GONE;
                upcomingRemindersVisibility = reminderCardUpcomingRemindersSizeGtZero ? View.VISIBLE : View.GONE;
                missedRemindersVisibility = reminderCardMissedRemindersSizeGtZero ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> reminderCardUpcomingHeaderSubtitleField = null;
                if (reminderCard != null) {
                    reminderCardUpcomingHeaderSubtitleField = reminderCard.getUpcomingHeaderSubtitle();
                }
                // Registering slot 2 against the current field makes later set calls on it reach
                // onChangeReminderCardUpcomingHeaderSubtitle.
                updateRegistration(2, reminderCardUpcomingHeaderSubtitleField);

                if (reminderCardUpcomingHeaderSubtitleField != null) {
                    reminderCardUpcomingHeaderSubtitle = reminderCardUpcomingHeaderSubtitleField.get();
                }

                // A non-null empty string is what hides the subtitle: "" gives GONE, while null
                // gives VISIBLE and the text view is then set to null.
                boolean upcomingHeaderSubtitleIsEmpty = reminderCardUpcomingHeaderSubtitle != null && reminderCardUpcomingHeaderSubtitle.isEmpty();
                if (upcomingHeaderSubtitleIsEmpty) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                upcomingHeaderSubtitleVisibility = upcomingHeaderSubtitleIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> reminderCardUpcomingHeaderTitleField = null;
                if (reminderCard != null) {
                    reminderCardUpcomingHeaderTitleField = reminderCard.getUpcomingHeaderTitle();
                }
                // Slot 3 watches the title field; the title has no visibility rule.
                updateRegistration(3, reminderCardUpcomingHeaderTitleField);

                if (reminderCardUpcomingHeaderTitleField != null) {
                    reminderCardUpcomingHeaderTitle = reminderCardUpcomingHeaderTitleField.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> reminderCardMissedHeaderSubtitleField = null;
                if (reminderCard != null) {
                    reminderCardMissedHeaderSubtitleField = reminderCard.getMissedHeaderSubtitle();
                }
                updateRegistration(4, reminderCardMissedHeaderSubtitleField);

                if (reminderCardMissedHeaderSubtitleField != null) {
                    reminderCardMissedHeaderSubtitle = reminderCardMissedHeaderSubtitleField.get();
                }

                // Same rule as the upcoming subtitle: "" hides the missed subtitle, null leaves it
                // visible.
                boolean missedHeaderSubtitleIsEmpty = reminderCardMissedHeaderSubtitle != null && reminderCardMissedHeaderSubtitle.isEmpty();
                if (missedHeaderSubtitleIsEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                missedHeaderSubtitleVisibility = missedHeaderSubtitleIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

            // Each row gets its root visibility, its own reminder and the whole card; the missed
            // row shares the missed group's visibility, while the second upcoming row uses the
            // more-than-one test.
            if ((dirtyFlags & 0xc0L) != 0) {
                this.groupMissedHeader.setVisibility(missedRemindersVisibility);
                this.groupUpcomingHeader.setVisibility(upcomingRemindersVisibility);
                this.layoutMissedReminder1.getRoot().setVisibility(missedRemindersVisibility);
                this.layoutMissedReminder1.setReminder(reminderCardFirstMissedReminder);
                this.layoutMissedReminder1.setReminderCard(reminderCard);
                this.layoutUpcomingReminder1.getRoot().setVisibility(upcomingRemindersVisibility);
                this.layoutUpcomingReminder1.setReminder(reminderCardFirstUpcomingReminder);
                this.layoutUpcomingReminder1.setReminderCard(reminderCard);
                this.layoutUpcomingReminder2.getRoot().setVisibility(secondUpcomingReminderVisibility);
                this.layoutUpcomingReminder2.setReminder(reminderCardSecondUpcomingReminder);
                this.layoutUpcomingReminder2.setReminderCard(reminderCard);
                this.missingReminderDivider.setVisibility(missedRemindersVisibility);
                this.upcomingReminderDivider.setVisibility(upcomingRemindersVisibility);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                TextViewBindingAdapter.setText(this.textViewMissedReminderSubText, reminderCardMissedHeaderSubtitle);
                this.textViewMissedReminderSubText.setVisibility(missedHeaderSubtitleVisibility);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.textViewUpcomingReminderHeader, reminderCardUpcomingHeaderTitle);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(this.textViewUpcomingReminderSubText, reminderCardUpcomingHeaderSubtitle);
                this.textViewUpcomingReminderSubText.setVisibility(upcomingHeaderSubtitleVisibility);
            }
        // Flushes each row's pending bindings now, so the values just passed to the rows reach
        // their views in the same pass.
        executeBindingsOn(layoutUpcomingReminder1);
        executeBindingsOn(layoutUpcomingReminder2);
        executeBindingsOn(layoutMissedReminder1);
    }
}
