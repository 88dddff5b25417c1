/*
 * Picks how to go back from the articles list. A DetailActivity host pops its own stack.
 * Otherwise, a parent that is a BackstackPrepopHolder and has a listener handles the event itself.
 * Failing that, the activity stack is tried, then the parent's child stack.
 */
package com.priridex.fabric.fit;

import android.view.View;

import com.priridex.fabric.misc.BackstackPrepopHolder;

public final class ArticlesListBackstackClickListener implements View.OnClickListener {
    public final FitArticlesListFragment fragment;

    public ArticlesListBackstackClickListener(final FitArticlesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() instanceof DetailActivity) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        } else {
            // The parent's own pre-pop listener wins over any direct pop, so that parent can run
            // its own handling instead.
            if (fragment.getParentFragment() != null && fragment.getParentFragment() instanceof BackstackPrepopHolder
                    && ((BackstackPrepopHolder) fragment.getParentFragment()).getBackStackPrePopListener() != null) {
                ((BackstackPrepopHolder) fragment.getParentFragment()).getBackStackPrePopListener().onBackStackPrePop();
            } else {
                // The activity stack is checked first; the parent's child stack is popped only
                // when the activity has no entries. When both are empty, nothing happens.
                if (fragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    fragment.getActivity().getSupportFragmentManager().popBackStack();
                } else if (fragment.getParentFragment() != null && fragment.getParentFragment().getChildFragmentManager().getBackStackEntryCount() > 0) {
                    fragment.getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        }
    }
}
