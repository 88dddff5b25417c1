/*
 * A BaseAdapter that shows insurance provider names in a ListView, one text row each, from a list
 * it shares with whoever created it. getView builds each row in one of two layouts chosen by
 * highlightMode, and in highlight mode it passes the query set through setQuery and the name to
 * FontUtils.highlight. addItemList appends and refreshes the list view, while clearList only
 * empties the list and leaves the refresh to the caller, as SearchInsuranceFragment does.
 */
package com.priridex.fabric.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.entity.InsuranceProviderName;

import java.util.ArrayList;

public final class InsuranceAdapter extends BaseAdapter {
    /**
     * Read in each getView, but a recycled row keeps the layout it was first inflated with.
     */
    public boolean highlightMode = false;
    public boolean isEnabled = true;
    public ArrayList<InsuranceProviderName> providerList = new ArrayList<>();
    public final Context context;
    public final LayoutInflater inflater;
    public String query = "";

    public InsuranceAdapter(Context context, ArrayList<InsuranceProviderName> providerList, boolean highlightMode) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // Keeps the caller's list object itself, so addItemList and clearList change that same
        // list.
        this.providerList = providerList;
        this.highlightMode = highlightMode;

    }

    public final void addItemList(ArrayList<InsuranceProviderName> itemArrayList) {
        providerList.addAll(itemArrayList);

        notifyDataSetChanged();

    }

    public final void clearList() {
        providerList.clear();
    }

    @Override
    public int getCount() {
        return (providerList.size());
    }

    @Override
    public InsuranceProviderName getItem(int position) {
        return providerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        boolean highlightMode = this.highlightMode;
        // Inflates only when no recycled row is passed in; both layouts must contain
        // info_child_text for the lookup below.
        if (view == null) {
            if (!highlightMode) {
                view = this.inflater.inflate(R.layout.item_doctor_services, null);
            } else {
                view = this.inflater.inflate(R.layout.item_insurances, null);
            }
        }

        TextView text = view.findViewById(R.id.info_child_text);
        // An empty name clears the text; in highlight mode an empty query shows the name without
        // highlighting.
        if (!TextUtils.isEmpty(providerList.get(position).getName())) {
            if (!highlightMode) {
                text.setText("- " + providerList.get(position).getName());

            } else {
                String providerName = providerList.get(position).getName();
                if (!TextUtils.isEmpty(query)) {
                    text.setText(FontUtils.highlight(context, query, providerName));
                } else {
                    text.setText(providerName);
                }
            }
        } else {
            text.setText("");
        }

        return view;
    }

    /**
     * Applies to every row at once: when false, no row can be clicked or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return isEnabled;
    }

    public final void setQuery(String query) {
        this.query = query;

    }
}
