/*
 * Screen listing a doctor's or clinic's weekly timings, one inflated row per day, under a toolbar
 * that names the clinic or the doctor. show adds the fragment to a container only when no fragment
 * with its tag exists. onCreateView reads fields inherited from BaseFragment (fromPracticeProfile,
 * doctor, practiceProfile, relations and availableToday) to decide which timings to render and
 * which rows to highlight. On save, the arguments bundle is copied into the saved state.
 */
package com.priridex.fabric.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.BaseFragment;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.TimeSlotFormatted;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;

public class TimingsFragment extends BaseFragment {

    /**
     * show uses this tag to detect an existing instance, so repeated calls do not stack
     * duplicates.
     */
    public static final String FRAGMENT_TAG = "DoctorTimingsFragment";
    public View rootView;
    public LinearLayout timingsLayout;

    /**
     * Replaces whatever is in container mInitialRes with a new TimingsFragment and adds the change
     * to the back stack, so Back returns to the previous screen. If a fragment with FRAGMENT_TAG
     * is already attached, the call does nothing, even when args differ.
     */
    public static void show(FragmentManager manager, Bundle args, int mInitialRes) {
        TimingsFragment fragment = (TimingsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            FragmentTransaction trans = manager.beginTransaction();

            fragment = new TimingsFragment();
            fragment.setArguments(args);
            trans.replace(mInitialRes, fragment, FRAGMENT_TAG);
            trans.addToBackStack(null);
            // commitAllowingStateLoss lets the commit go through after the host's state has been
            // saved instead of throwing. The transaction may then be lost if the host is
            // recreated.
            trans.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_timings, container, false);
        setupBookButton(rootView);
        this.timingsLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_timing_layout);

        // The toolbar is set up only while the host activity is alive; otherwise the screen still
        // builds, but without a title.
        if (CentralUtils.isActivityAlive(getActivity())) {
            Toolbar toolbar = initToolbar(this.rootView);
            toolbar.setTitle(getResources().getString(R.string.timings_frag_title));
            String subtitle = "";
            // From a practice profile the subtitle is the clinic name, otherwise it is the
            // doctor's name; a null doctor gives an empty subtitle.
            if (fromPracticeProfile) {
                subtitle = this.doctor != null ? this.doctor.clinic_name : "";
            } else {
                subtitle = this.doctor != null ? this.doctor.doctor_name : "";
            }
            toolbar.setSubtitle(subtitle);
        }
        // timeslots stays null when the needed profile or relation is missing, and then no rows
        // are added.
        ArrayList<TimeSlotFormatted> timeslots = null;
        if (fromPracticeProfile) {
            if (this.practiceProfile != null) {
                // The slot count comes from the country name and sets how many sessions per day
                // the timings list is built for.
                int numSlots = Utils.slotCount(this.practiceProfile.locality.city.state.country.name);
                timeslots = Utils.createAvailableTimingsList(getActivity(), this.practiceProfile.timings, numSlots);
            }
        } else {
            if (this.relations != null) {
                int numSlots = Utils.slotCount(this.relations.practice.locality.city.state.country.name);
                BaseProfile.VisitTimings visitTimings = this.relations.visit_timings;
                // Fall back to the practice timings when the doctor has no visit timings of their own
                if (visitTimings==null ||!this.relations.visit_timings.isAvailable(numSlots)) {
                    timeslots = Utils.createAvailableTimingsList(getActivity(), this.relations.practice.timings, numSlots);
                } else {
                    timeslots = Utils.createAvailableTimingsList(getActivity(), this.relations.visit_timings, numSlots);
                }
            }
        }
        if (timeslots != null && !timeslots.isEmpty()) {
            LayoutInflater inflater1 = LayoutInflater.from(getActivity());

            for (TimeSlotFormatted timeslot : timeslots) {
                // The row is inflated with attachToRoot false so it gets the container's layout
                // params, but it is attached only by the addView at the end of the loop.
                View timeslotView = inflater1.inflate(R.layout.item_timings_staggered, this.timingsLayout, false);

                TextView day = (com.priridex.fabric.core.ui.widgets.TextView) timeslotView.findViewById(R.id.timings_day);
                com.priridex.fabric.core.ui.widgets.TextView session1 = (com.priridex.fabric.core.ui.widgets.TextView) timeslotView.findViewById(R.id.timings_session1);
                com.priridex.fabric.core.ui.widgets.TextView session2 = (com.priridex.fabric.core.ui.widgets.TextView) timeslotView.findViewById(R.id.timings_session2);
                com.priridex.fabric.core.ui.widgets.TextView session3 = (com.priridex.fabric.core.ui.widgets.TextView) timeslotView.findViewById(R.id.timings_session3);

                day.setText(timeslot.day);
                // A closed day shows the closed label in the first session view and hides the
                // other two.
                if (timeslot.isClosed) {
                    session1.setText(getResources().getString(R.string.clinic_closed));
                    session2.setVisibility(View.GONE);
                    session3.setVisibility(View.GONE);
                } else {
                    session1.setText(timeslot.session1);
                    session2.setText(timeslot.session2);
                    session3.setText(timeslot.session3);

                    // A session shown as "-" means there is no such session
                    boolean isS1Available = !(TextUtils.isEmpty(timeslot.session1)
                            || "-".equalsIgnoreCase(timeslot.session1.trim()));
                    // Example: a session1 of "10:00 AM - 1:00 PM" stays visible, while " - " trims
                    // to "-" and is hidden, as is an empty or null value.
                    session1.setVisibility(isS1Available ? View.VISIBLE : View.GONE);

                    boolean isS2Available = !(TextUtils.isEmpty(timeslot.session2)
                            || "-".equalsIgnoreCase(timeslot.session2.trim()));
                    session2.setVisibility(isS2Available ? View.VISIBLE : View.GONE);

                    boolean isS3Available = !(TextUtils.isEmpty(timeslot.session3)
                            || "-".equalsIgnoreCase(timeslot.session3.trim()));
                    session3.setVisibility(isS3Available ? View.VISIBLE : View.GONE);
                }

                // Highlighting needs both the slot's own today flag and the fragment-wide
                // availableToday flag; otherwise the row keeps the layout's default text colour.
                if (timeslot.isAvailableToday && availableToday) {
                    day.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_charcoal));
                    session1.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_charcoal));
                    session2.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_charcoal));
                    session3.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_charcoal));
                }
                this.timingsLayout.addView(timeslotView);
            }
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Copies every entry of argumentsBundle into outState after super has written its own
        // entries, so keys with the same name end up holding the argument values.
        outState.putAll(argumentsBundle);
    }

}
