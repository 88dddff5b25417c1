/*
 * Same pair of transition hooks as the AllCenter callbacks, but showFragment places a
 * ClinicMapFragment into R.id.fragment_container of the profile fragment's child fragment manager,
 * passing along the held arguments.
 */
package com.priridex.fabric;

import android.os.Bundle;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.doctor.ClinicMapFragment;
import com.priridex.fabric.misc.FragmentTransitionManager;

public final class ClinicMapTransactionCallbacks implements FragmentTransitionManager.FragmentTransactionCallbacks {
    public final BaseProfileFragment fragment;
    public final Bundle arguments;

    public ClinicMapTransactionCallbacks(BaseProfileFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final void doPopBackStack() {
        BaseProfileFragment fragment = this.fragment;
        // No back stack entry count is checked here; the pop is requested whenever the activity is
        // alive and the fragment is added with its isResumed flag set.
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isAdded() && fragment.isResumed)
            fragment.getChildFragmentManager().popBackStack();
    }

    @Override
    public final void showFragment() {
        ClinicMapFragment.show(this.fragment.getChildFragmentManager(), this.arguments, R.id.fragment_container);
    }
}
