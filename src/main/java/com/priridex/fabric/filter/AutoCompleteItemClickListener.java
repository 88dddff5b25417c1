/*
 * Handles a tap on an insurance suggestion. It reads the provider name at the tapped position from
 * the fragment's adapter. If that name is already in selectedProviders, it shows a short toast and
 * stops; otherwise it passes the name to SearchInsuranceFragment.sendSelection.
 */
package com.priridex.fabric.filter;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.priridex.fabric.R;

public final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchInsuranceFragment fragment;

    public AutoCompleteItemClickListener(SearchInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        boolean alreadySelectedProvider = false;
        String insurance;
        insurance = fragment.insuranceAdapter.getItem(position).getName();
        // The duplicate check runs only for a non-empty name; a null or empty name skips it and
        // still reaches sendSelection. Example: with selectedProviders ["A", "B"], tapping "B"
        // shows "B " followed by already_selected and returns.
        if (!TextUtils.isEmpty(insurance)) {
            if (fragment.selectedProviders != null && fragment.selectedProviders.size() > 0) {
                for (String selectedProvider : fragment.selectedProviders) {
                    if (selectedProvider.equals(insurance)) {
                        alreadySelectedProvider = true;
                        break;
                    }
                }
            }
            if (alreadySelectedProvider) {
                Toast.makeText(fragment.getContext(), insurance + " " + fragment.getString(R.string.already_selected), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        SearchInsuranceFragment.sendSelection(fragment, insurance);
    }
}
