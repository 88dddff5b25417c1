/*
 * Declares a typed binding for item_profile_book_section. It holds the book-appointment button,
 * the booking title group with its icon and texts, the time slot RecyclerView, and a nested
 * binding for an included dummy slots carousel. It also carries the viewModel variable, read
 * through getViewModel and written through the abstract setViewModel that the concrete class
 * implements to schedule a rebind. The static inflate and bind overloads all resolve against the
 * same layout resource, through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.book.databinding.ItemDummySlotsCarouselBinding;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemProfileBookSectionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBookAppointment;

  /**
   * The concrete class builds this with ItemDummySlotsCarouselBinding.bind on the included view,
   * or passes null when that view was not found.
   */
  @NonNull
  public final ItemDummySlotsCarouselBinding dummyTimeSlotsCarousel;

  /**
   * Setting visibility on this ConstraintLayout Group applies it to every view the group
   * references in the layout.
   */
  @NonNull
  public final Group groupBookingTitle;

  @NonNull
  public final AppCompatImageView imageViewBookIcon;

  @NonNull
  public final AppCompatTextView textViewBookText;

  @NonNull
  public final AppCompatTextView textViewNoBookFee;

  @NonNull
  public final RecyclerView timeSlotsCarouselRecyclerView;

  /**
   * Set through setViewModel; a direct write here updates getViewModel but marks nothing dirty.
   */
  @Bindable
  public ProviderProfileViewModelV1 mViewModel;

  public ItemProfileBookSectionBinding(Object _bindingComponent, View _root,
      Button buttonBookAppointment,
      ItemDummySlotsCarouselBinding dummyTimeSlotsCarousel, Group groupBookingTitle,
      AppCompatImageView imageViewBookIcon, AppCompatTextView textViewBookText,
      AppCompatTextView textViewNoBookFee, RecyclerView timeSlotsCarouselRecyclerView) {
    // The one observable slot is used by the concrete class for the bookAppointmentButtonText
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.buttonBookAppointment = buttonBookAppointment;
    this.dummyTimeSlotsCarousel = dummyTimeSlotsCarousel;
    this.groupBookingTitle = groupBookingTitle;
    this.imageViewBookIcon = imageViewBookIcon;
    this.textViewBookText = textViewBookText;
    this.textViewNoBookFee = textViewNoBookFee;
    this.timeSlotsCarouselRecyclerView = timeSlotsCarouselRecyclerView;
  }

  public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

  @Nullable
  public final ProviderProfileViewModelV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileBookSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileBookSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBookSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBookSectionBinding>inflateInternal(inflater, R.layout.item_profile_book_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileBookSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return ViewDataBinding.<ItemProfileBookSectionBinding>inflateInternal(inflater, R.layout.item_profile_book_section, null, false, component);
  }

  public static ItemProfileBookSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBookSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_profile_book_section.
    return (ItemProfileBookSectionBinding)ViewDataBinding.bind(component, view, R.layout.item_profile_book_section);
  }
}
