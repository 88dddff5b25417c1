/*
 * Observer of the members LiveData that fills the fragment's member picker or, on a null value,
 * hides the picker and offers a retry. A non-null list is copied into the fragment. The member
 * marked selected prefills and locks the name field, and every name is handed to the picker's
 * click listener. A null value shows an error snackbar whose action is built around the same
 * LiveData given to this observer.
 */
package com.priridex.fabric.appointment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;

import java.util.ArrayList;
import java.util.List;

public final class AppointmentSlotsObserver implements Observer {
  public final MutableLiveData liveData;
  public final AppointmentFragment fragment;

  public AppointmentSlotsObserver(AppointmentFragment fragment, MutableLiveData liveData) {
    this.fragment = fragment;
    this.liveData = liveData;
  }

  @Override
  public final void onChanged(Object o) {
    List plusMembers = (List) o;
    AppointmentFragment fragment = this.fragment;

    if (plusMembers != null) {
      fragment.selectorView.setVisibility(View.VISIBLE);
      // A new ArrayList, so later changes to the posted list do not change the fragment's list.
      fragment.plusMembers = new ArrayList(plusMembers);
      List namesList = new ArrayList();
      for (int i = 0; i < fragment.plusMembers.size(); i++) {
        // If several members are marked selected, the last one wins, because each overwrites the
        // name and selectedMemberIndex. If none is marked, the field keeps its current state.
        if (fragment.plusMembers.get(i).isSelected) {
          fragment.nameInput.setText(fragment.plusMembers.get(i).name);
          fragment.nameInput.setEnabled(false);
          fragment.selectedMemberIndex = i;
        }
        // Names are added in list order, so entry i of namesList names plusMembers entry i.
        namesList.add(fragment.plusMembers.get(i).name);
      }
      fragment.selectorView.setOnClickListener(new AddressClickListener(0, fragment, namesList));
    } else {
      fragment.selectorView.setVisibility(View.GONE);
      Context context = fragment.getContext();
      SnackbarBuilder builder = new SnackbarBuilder(context);
      builder.message = fragment.getString(R.string.error_data_fetch_failure);
      builder.duration = 0;
      builder.type = 1;
      builder.actionText = fragment.getString(R.string.btn_retry);
      // The retry action receives the LiveData passed to this observer's constructor.
      builder.actionListener = new androidx.media3.ui.p(this.liveData, 3);
      builder.show(fragment.rootView);
    }
  }
}
