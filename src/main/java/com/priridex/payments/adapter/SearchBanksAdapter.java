/*
 * Backs a bank-name list whose visible rows are held apart from the full list. setBankList stores
 * the full list, and BankFilter searches it and refills filteredBanks. getCount, getItem and
 * getView read only filteredBanks, so rows appear only after a filter run publishes matches.
 */
package com.priridex.payments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;
import com.priridex.payments.model.BankNameCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for showing a list of banks. Provides a filter for
 * filtering the list by bank name.
 */

public final class SearchBanksAdapter extends ArrayAdapter<BankNameCode> implements Filterable {
    public final Context context;
    public List<BankNameCode> bankList;
    /**
     * Raw list holding the BankNameCode rows now shown; getItem casts each element back.
     */
    public final ArrayList filteredBanks = new ArrayList();

    public SearchBanksAdapter(Context context) {
        super(context, R.layout.list_item_bank_name);
        this.context = context;
    }

    /**
     * Overrides ArrayAdapter's clear to empty only the shown rows, leaving bankList intact for
     * later searches.
     */
    @Override
    public void clear() {
        if (filteredBanks != null) {
            filteredBanks.clear();
        }
    }

    @Override
    public int getCount() {
        return filteredBanks.size();
    }

    @Nullable
    @Override
    public BankNameCode getItem(int position) {
        return (BankNameCode) filteredBanks.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Each call builds a new BankFilter bound to this adapter.
        return new BankFilter(this);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankNameCode item = getItem(position);

        // A fresh row is inflated and its TextView cached in a ViewHolder tag, while a recycled
        // row reuses the tagged holder; both paths set the bank name.
        if (convertView == null) {
            LayoutInflater mInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.list_item_bank_name, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.bankNameView = convertView.findViewById(R.id.tv_bank_name);
            holder.bankNameView.setText(item.bankName);
            convertView.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.bankNameView.setText(item.bankName);

        }
        return convertView;
    }

    /**
     * Replaces only the source list and does not refill filteredBanks, so the shown rows stay as
     * they were until the next filter run.
     */
    public void setBankList(List<BankNameCode> banks) {
        bankList = banks;
        notifyDataSetChanged();

    }

    public final class ViewHolder {
        public TextView bankNameView;
    }
}
