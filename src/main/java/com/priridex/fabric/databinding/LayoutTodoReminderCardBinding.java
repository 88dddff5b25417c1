/*
 * Declares the abstract binding for R.layout.layout_todo_reminder_card, which shows an upcoming
 * and a missed reminder section. It holds final references to the section header groups, header
 * and subtitle text views, dividers and three nested LayoutTodoReminderItemBinding objects for the
 * individual reminder rows, along with the bindable ReminderCardViewModel. Static inflate and bind
 * factories pass this layout id to ViewDataBinding and cast the result; the subclass implements
 * setReminderCard and the rebinding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.model.ReminderCardViewModel;

public abstract class LayoutTodoReminderCardBinding extends ViewDataBinding {

    @NonNull
    public final Group groupMissedHeader;

    @NonNull
    public final Group groupUpcomingHeader;

    /**
     * Each reminder row is itself a full binding for an included item layout, with its own
     * variables, pending state and root view rather than a plain View.
     */
    @NonNull
    public final LayoutTodoReminderItemBinding layoutMissedReminder1;

    @NonNull
    public final LayoutTodoReminderItemBinding layoutUpcomingReminder1;

    @NonNull
    public final LayoutTodoReminderItemBinding layoutUpcomingReminder2;

    @NonNull
    public final View missingReminderDivider;

    @NonNull
    public final TextView textViewMissedReminderHeader;

    @NonNull
    public final TextView textViewMissedReminderSubText;

    @NonNull
    public final TextView textViewUpcomingReminderHeader;

    @NonNull
    public final TextView textViewUpcomingReminderSubText;

    @NonNull
    public final View upcomingReminderDivider;
    /**
     * Stored by the subclass setter and returned unchanged by getReminderCard; null until a card
     * is set.
     */
    @Bindable

    public ReminderCardViewModel reminderCard;

    public LayoutTodoReminderCardBinding(Object _bindingComponent, View _root
        , Group groupMissedHeader
        , Group groupUpcomingHeader
        , LayoutTodoReminderItemBinding layoutMissedReminder1
        , LayoutTodoReminderItemBinding layoutUpcomingReminder1
        , LayoutTodoReminderItemBinding layoutUpcomingReminder2
        , View missingReminderDivider
        , TextView textViewMissedReminderHeader
        , TextView textViewMissedReminderSubText
        , TextView textViewUpcomingReminderHeader
        , TextView textViewUpcomingReminderSubText
        , View upcomingReminderDivider
    ) {
        // The 6 reserves six local observer slots, which the implementation assigns to the three
        // reminder rows and three ObservableField header strings.
        super(_bindingComponent, _root, 6);
        this.groupMissedHeader = groupMissedHeader;
        this.groupUpcomingHeader = groupUpcomingHeader;
        this.layoutMissedReminder1 = layoutMissedReminder1;
        this.layoutUpcomingReminder1 = layoutUpcomingReminder1;
        this.layoutUpcomingReminder2 = layoutUpcomingReminder2;
        this.missingReminderDivider = missingReminderDivider;
        this.textViewMissedReminderHeader = textViewMissedReminderHeader;
        this.textViewMissedReminderSubText = textViewMissedReminderSubText;
        this.textViewUpcomingReminderHeader = textViewUpcomingReminderHeader;
        this.textViewUpcomingReminderSubText = textViewUpcomingReminderSubText;
        this.upcomingReminderDivider = upcomingReminderDivider;
    }

    public abstract void setReminderCard(@Nullable ReminderCardViewModel reminderCard);

    @Nullable
    public final ReminderCardViewModel getReminderCard() {
        return reminderCard;
    }

    @NonNull
    public static LayoutTodoReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTodoReminderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return (LayoutTodoReminderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_todo_reminder_card, null, false, component);
    }

    @NonNull
    public static LayoutTodoReminderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent for layout parameters and attaches to it just when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTodoReminderCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTodoReminderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_todo_reminder_card, root, attachToRoot, component);
    }

    public static LayoutTodoReminderCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTodoReminderCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view without inflating; the cast assumes the view came from
        // layout_todo_reminder_card.
        return (LayoutTodoReminderCardBinding) ViewDataBinding.bind(component, view, R.layout.layout_todo_reminder_card);
    }
}
