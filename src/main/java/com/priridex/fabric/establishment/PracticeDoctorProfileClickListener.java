/*
 * Opens the provider profile for a tapped row of a PracticeDoctorFragment's doctor list, then
 * finishes the hosting activity. The tap is ignored when the fragment has no adapter or its
 * activity is no longer alive. abTestUtils.isOldDoctorProfile picks between the V1 and V2 profile
 * screens, and both get the same arguments, including the row's doctor UUID and relation id.
 */
package com.priridex.fabric.establishment;

import android.view.View;
import android.widget.AdapterView;

import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

public final class PracticeDoctorProfileClickListener implements AdapterView.OnItemClickListener {
    public final PracticeDoctorFragment fragment;

    public PracticeDoctorProfileClickListener(PracticeDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PracticeDoctorFragment fragment = this.fragment;
        if (fragment.adapter != null && CentralUtils.isActivityAlive(fragment.getActivity())) {
            PracticeProfile.Relations item = fragment.adapter.getItem(position);
            {
                // The speciality is null when the fragment has no arguments. pelActionMedium is
                // computed from fragment.arguments with "Clinic Profile" as the second input.
                String speciality = fragment.getArguments() != null
                        ? fragment.getArguments().getString("extra_speciality") : null;
                String pelActionMedium = FindAndBookPelAnalytics.getPelActionMedium(fragment.arguments, "Clinic Profile");
                if (fragment.abTestUtils.isOldDoctorProfile()) {
                    ProviderProfileActivityV1.startProfile(fragment.getContext(), item.doctor.doctorUuid,
                            String.valueOf(item.id), pelActionMedium, speciality, "", "",
                            null, false, null, null, null, null, null, Boolean.FALSE, null, null, null, null,
                            fragment.listingRoutedProfile);
                } else {
                    ProviderProfileActivityV2.startProfile(fragment.getContext(), item.doctor.doctorUuid,
                            String.valueOf(item.id), pelActionMedium, speciality, "", "",
                            null, false, null, null, null, null, null, Boolean.FALSE, null, null, null, null,
                            fragment.listingRoutedProfile);
                }
                // The activity is finished right after the launch, so back from the profile does
                // not return to this list.
                fragment.getActivity().finish();
            }
        }
    }
}
