/*
 * Supplies the two hooks a FragmentTransitionManager transition calls on a BaseProfileFragment.
 * showFragment places an AllCenterFragment, with the held arguments, into R.id.fragment_container
 * of the fragment's child fragment manager, and doPopBackStack undoes a child transaction.
 */
package com.priridex.fabric;

import android.os.Bundle;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.establishment.AllCenter.AllCenterFragment;
import com.priridex.fabric.misc.FragmentTransitionManager;

public final class AllCenterTransactionCallbacks implements FragmentTransitionManager.FragmentTransactionCallbacks {
    public final BaseProfileFragment fragment;
    public final Bundle arguments;

    public AllCenterTransactionCallbacks(BaseProfileFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final void doPopBackStack() {
        BaseProfileFragment fragment = this.fragment;
        // Pops only when the child back stack has at least one entry, the activity is alive, and
        // the fragment is added with its isResumed flag set; otherwise the call does nothing.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0 && CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isAdded() && fragment.isResumed)
            fragment.getChildFragmentManager().popBackStack();
    }

    @Override
    public final void showFragment() {
        AllCenterFragment.show(this.fragment.getChildFragmentManager(), this.arguments, R.id.fragment_container);
    }
}
