/*
 * Filters the adapter's full bank list by a case-insensitive substring match on bank name and
 * hands the matches back to the same adapter. performFiltering reads adapter.bankList and builds a
 * result. publishResults replaces adapter.filteredBanks with that result and notifies the list,
 * and those rows are the only ones the adapter shows.
 */
package com.priridex.payments.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import com.priridex.payments.model.BankNameCode;

/**
 * Filter that keeps the banks whose name contains the search text.
 */
public final class BankFilter extends Filter {

    public final SearchBanksAdapter adapter;

    public BankFilter(SearchBanksAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = null;
        // An empty constraint or an unset bank list yields null results rather than an empty list,
        // and publishResults then leaves filteredBanks unchanged.
        if (!TextUtils.isEmpty(constraint) && adapter.bankList != null) {
            List<BankNameCode> matches = new ArrayList<>();
            for (BankNameCode bankDetails : adapter.bankList) {
                // Both sides are lowercased, so typing "sav" matches a bank named "Eastern
                // Savings".
                if (bankDetails.bankName.toLowerCase().contains(
                        constraint.toString().toLowerCase())) {
                    matches.add(bankDetails);
                }
            }
            filterResults = new FilterResults();
            filterResults.values = matches;
            filterResults.count = matches.size();
        }
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (results != null && results.values != null) {
            adapter.clear();
            adapter.filteredBanks.addAll((List<BankNameCode>) results.values);
        }
        if (adapter.filteredBanks.size() == 0) {
            adapter.notifyDataSetInvalidated();
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
