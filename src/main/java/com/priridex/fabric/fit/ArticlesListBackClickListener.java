/*
 * Handles the articles list's back button. It pops the host activity's back stack, restores
 * DetailActivity's floating social bar, and finishes the host when the fragment asks for it.
 */
package com.priridex.fabric.fit;

import android.view.View;

public final class ArticlesListBackClickListener implements View.OnClickListener {
    public final FitArticlesListFragment fragment;

    public ArticlesListBackClickListener(final FitArticlesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity().getSupportFragmentManager() != null) {
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
        if (fragment.getActivity() instanceof DetailActivity) {
            ((DetailActivity) fragment.getActivity()).showFloatingSocialBar(true);
        }

        // closeHost lets the host close entirely after the pop, for example when the list was
        // opened as the activity's only screen.
        if (fragment.closeHost) {
            fragment.getActivity().finish();
        }
    }
}
