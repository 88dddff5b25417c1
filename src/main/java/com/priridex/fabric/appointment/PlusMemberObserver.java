package com.priridex.fabric.appointment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import java.util.List;

/**
 * Keeps the plan members on the booking form and picks the logged-in member (else the first) as
 * the patient the booking is made for. The patient can be changed only when there is more than
 * one member.
 */
public final class PlusMemberObserver implements Observer<List<IPlusRepository.PlusMember>> {

    public final AppointmentFragment fragment;

    public final MutableLiveData<Boolean> trigger;

    public PlusMemberObserver(AppointmentFragment fragment, MutableLiveData<Boolean> trigger) {
        this.fragment = fragment;
        this.trigger = trigger;
    }

    @Override
    public void onChanged(List<IPlusRepository.PlusMember> members) {
        fragment.mPlusMembers.clear();
        if (members != null) {
            fragment.mPlusMembers.addAll(members);
        }
        int selected = fragment.mPlusMembers.isEmpty() ? -1 : 0;
        for (int i = 0; i < fragment.mPlusMembers.size(); i++) {
            if (fragment.mPlusMembers.get(i).isLoggedInUser()) {
                selected = i;
                break;
            }
        }
        fragment.mSelectedMemberIndex = selected;
        if (fragment.changePatientButton != null) {
            fragment.changePatientButton.setVisibility(
                    fragment.mPlusMembers.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }
}
