/*
 * Declares the typed view handles and the two bindable variables, a reminder record and a card
 * model, for the reminder row layout, plus static entry points that inflate that layout or attach
 * to an already inflated one. Callers get an instance from inflate or bind, then hand in data
 * through the abstract setters, which the concrete subclass turns into view updates. The getters
 * return whatever the setters last stored in the two bindable fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.reminder.AdherenceData;
import com.priridex.fabric.todo.model.ReminderCardViewModel;

public abstract class LayoutTodoReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView medicineNameTextView;

  @NonNull
  public final AppCompatCheckBox reminderCheckBox;

  @NonNull
  public final TextView reminderDosageTextView;

  @NonNull
  public final ImageView reminderImageView;

  @NonNull
  public final View todoReminderItemDivider;

  /**
   * Holds the reminder whose name, taken status, image, appearance and last-of-section flag drive
   * the row; it may be null.
   */
  @Bindable
  public AdherenceData mReminder;

  /**
   * Holds the card model that supplies the subtitle text and receives checkbox clicks; it may be
   * null.
   */
  @Bindable
  public ReminderCardViewModel mReminderCard;

  /**
   * Passes 0 as the count of observed local fields, so no field-level change listeners are
   * registered for this layout.
   */
  public LayoutTodoReminderItemBinding(Object _bindingComponent, View _root,
      TextView medicineNameTextView, AppCompatCheckBox reminderCheckBox, TextView reminderDosageTextView,
      ImageView reminderImageView, View todoReminderItemDivider) {
    super(_bindingComponent, _root, 0);
    this.medicineNameTextView = medicineNameTextView;
    this.reminderCheckBox = reminderCheckBox;
    this.reminderDosageTextView = reminderDosageTextView;
    this.reminderImageView = reminderImageView;
    this.todoReminderItemDivider = todoReminderItemDivider;
  }

  /**
   * Subclasses must store the value in mReminder and schedule a rebind, so that later getReminder
   * calls and the views agree.
   */
  public abstract void setReminder(@Nullable AdherenceData reminder);

  @Nullable
  public final AdherenceData getReminder() {
    return mReminder;
  }

  public abstract void setReminderCard(@Nullable ReminderCardViewModel reminderCard);

  @Nullable
  public final ReminderCardViewModel getReminderCard() {
    return mReminderCard;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated row is added to
   * root.
   */
  @NonNull
  public static LayoutTodoReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates inflation and construction of the binding instance to
   * ViewDataBinding.inflateInternal with the row layout resource.
   */
  @NonNull
  @Deprecated
  public static LayoutTodoReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTodoReminderItemBinding>inflateInternal(inflater, R.layout.layout_todo_reminder_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static LayoutTodoReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodoReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTodoReminderItemBinding>inflateInternal(inflater, R.layout.layout_todo_reminder_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the row layout instead of inflating a new one.
   */
  public static LayoutTodoReminderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTodoReminderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the row layout; ViewDataBinding.bind looks up the
    // binding class for that layout resource.
    return (LayoutTodoReminderItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_todo_reminder_item);
  }
}
