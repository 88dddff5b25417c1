/*
 * Opens the profile of a doctor tapped in a PracticeProfileFragment's doctor list, then finishes
 * the hosting activity. Before launching, it copies fragment.mDoctor's ad subscription_id and
 * location_type onto the tapped doctor's ad. abTestUtils.isOldDoctorProfile chooses the V1 or V2
 * profile screen, and both receive the same arguments.
 */
package com.priridex.fabric.establishment;

import android.view.View;
import android.widget.AdapterView;

import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

public final class PracticeProfileResultClickListener implements AdapterView.OnItemClickListener {

    public final PracticeProfileFragment fragment;

    public PracticeProfileResultClickListener(PracticeProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PracticeProfileFragment fragment = this.fragment;
        // clickLocked stops a second tap from opening another profile; nothing in this listener
        // clears it again.
        if (!fragment.clickLocked && fragment.doctorAdapter != null
                && CentralUtils.isActivityAlive(fragment.getActivity())) {
            fragment.clickLocked = true;
            PracticeProfile.Relations item = fragment.doctorAdapter.getItem(position);
            // The ad returned by getDoctor(item) is changed in place with mDoctor's
            // subscription_id and location_type.
            Search.Ad ad = fragment.getDoctor(item).ad;
            Search.Ad doctorAd = fragment.mDoctor.ad;
            ad.subscription_id = doctorAd.subscription_id;
            ad.location_type = doctorAd.location_type;
            // The speciality is null when the fragment has no arguments.
            String speciality = fragment.getArguments() != null
                    ? fragment.getArguments().getString("extra_speciality") : null;
            String pelActionMedium = FindAndBookPelAnalytics.getPelActionMedium(fragment.arguments, "Clinic Profile");
            if (fragment.abTestUtils.isOldDoctorProfile()) {
                // Both screens get mDoctor's subscription id and the isFromListing and
                // isListingRoutedProfile flags, with the remaining optional arguments null.
                ProviderProfileActivityV1.startProfile(fragment.getContext(), item.doctor.doctorUuid,
                        String.valueOf(item.id), pelActionMedium, speciality, "", "",
                        Integer.valueOf(fragment.mDoctor.ad.subscription_id), fragment.isFromListing, null, null, null,
                        null, null, null, null, null, null, null, fragment.isListingRoutedProfile);
            } else {
                ProviderProfileActivityV2.startProfile(fragment.getContext(), item.doctor.doctorUuid,
                        String.valueOf(item.id), pelActionMedium, speciality, "", "",
                        Integer.valueOf(fragment.mDoctor.ad.subscription_id), fragment.isFromListing, null, null, null,
                        null, null, null, null, null, null, null, fragment.isListingRoutedProfile);
            }
            // Finishing the activity removes this practice screen once the doctor profile has been
            // started, so back does not return here.
            fragment.getActivity().finish();
        }
    }
}
