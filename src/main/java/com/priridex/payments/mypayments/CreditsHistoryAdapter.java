/*
 * Keeps its own list of transactions and shows each as a data-bound card, whose divider appears on
 * every row except the last. The observer creates it with the first page and calls addItems for
 * later pages; addItems grows the list and tells RecyclerView which rows are new.
 */
package com.priridex.payments.mypayments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.payments.databinding.ItemCreditHistoryCardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The credits transaction history, one card a transaction; later pages are appended.
 */
public class CreditsHistoryAdapter extends RecyclerView.Adapter<CreditsHistoryAdapter.CreditHistoryViewHolder> {

    public final Context context;
    public final ArrayList<CreditsTransactionHistory> transactions;
    /** The number of transactions the server has in all pages. */
    public final int totalCount;

    public CreditsHistoryAdapter(Context context, List<CreditsTransactionHistory> transactions, int totalCount) {
        this.context = context;
        // Copies the given list, so the appends of addItems do not change the caller's list and
        // the caller cannot change the rows under the adapter.
        this.transactions = new ArrayList<>(transactions);
        this.totalCount = totalCount;
    }

    public void addItems(List<CreditsTransactionHistory> items) {
        // start is the index of the first new row: with 20 rows and 10 added, rows 20 to 29 are
        // inserted and row 19 is refreshed. An empty page inserts no rows yet still refreshes the
        // old last row.
        int start = transactions.size();
        transactions.addAll(items);
        notifyItemRangeInserted(start, items.size());
        // The divider of the row that was last before is shown again.
        if (start > 0) {
            notifyItemChanged(start - 1);
        }
    }

    @NonNull
    @Override
    public CreditHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCreditHistoryCardBinding binding =
                ItemCreditHistoryCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CreditHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditHistoryViewHolder holder, int position) {
        CreditsTransactionHistory transaction = transactions.get(position);
        holder.binding.setCreditTransaction(new MyCreditsHistoryModel("", "",
                transaction.transactionDate, transaction.product, transaction.amount, transaction.expiryDate));
        // The divider is hidden only on the current last row, which is why an append has to rebind
        // the row before it.
        holder.binding.divider.setVisibility(position == transactions.size() - 1 ? View.GONE : View.VISIBLE);
        // Writes the binding now instead of on the next frame, so a recycled card does not show
        // the previous transaction's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public static final class CreditHistoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditHistoryCardBinding binding;

        public CreditHistoryViewHolder(ItemCreditHistoryCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
