/*
 * Transaction callbacks for a FragmentTransitionManager that show a PracticeDoctorFragment inside
 * a profile fragment's child container and pop that child back stack.
 */
package com.priridex.fabric;

import android.os.Bundle;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.establishment.PracticeDoctorFragment;
import com.priridex.fabric.misc.FragmentTransitionManager;

public final class PracticeDoctorTransactionCallbacks
        implements FragmentTransitionManager.FragmentTransactionCallbacks {
    public final BaseProfileFragment fragment;
    public final Bundle arguments;

    public PracticeDoctorTransactionCallbacks(BaseProfileFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override public void doPopBackStack() {
        // Pops only while the host activity is alive and the fragment is added and resumed, so the
        // child fragment manager is not touched on a gone or paused fragment.
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isAdded()
                && fragment.isResumed) {
            fragment.getChildFragmentManager().popBackStack();
        }
    }

    @Override public void showFragment() {
        PracticeDoctorFragment.show(fragment.getChildFragmentManager(), arguments, R.id.fragment_container);
    }
}
