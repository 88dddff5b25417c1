package com.priridex.fabric.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.databinding.ListItemCountryCodeBinding;
import com.priridex.fabric.entity.Country;

import kotlin.Unit;

/**
 * custom adapter for populating the list of country codes to the spinner
 */

public final class CustomCountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each instance of this adapter holds its own listener. Setting it on one adapter affects
     * only that adapter. It must be set before the first tap, because the click
     * paths call it without a null check.
     */
    public ClickListener clickListener;
    public final Country country;
    public final boolean useNewLayout;

    /**
     * constructor for the CustomCountryCodeAdapter
     *
     * @param country country whose country codes have to be shown
     */
    public CustomCountryCodeAdapter(Country country, boolean useNewLayout) {
        this.country = country;
        this.useNewLayout = useNewLayout;
    }

    public void setOnItemClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public interface ClickListener {
        void onItemClick(int position);
    }

    /**
     * position indexes country.countries, the same list that getItemCount uses.
     */
    public Country.CountryCode getCountry(int position) {
        return country.countries.get(position);
    }


    public final class CountryCodeViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView countryText;
        public TextView codeText;
        public View divider;

        public CountryCodeViewHolder(View view) {
            super(view);
            countryText = view.findViewById(R.id.country_name);
            codeText = view.findViewById(R.id.country_code);
            divider = view.findViewById(R.id.divider);
            view.setOnClickListener(this);
        }

        public void bind(String text, String name) {
            countryText.setText(name);
            codeText.setText(text);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the layout is being
            // updated, and that value is passed on as is.
            CustomCountryCodeAdapter.this.clickListener.onItemClick(getAdapterPosition());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, and onCreateViewHolder inflates
        // whatever id it receives.
        if (useNewLayout)
            return R.layout.list_item_country_code;
        return R.layout.country_spinner_item;
    }

    /**
     * function returning the number of elements
     *
     * @return the size of the country codes list
     */
    @Override
    public int getItemCount() {
        return country.countries.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the new layout is inflated through data binding. Any other view type becomes a
        // plain CountryCodeViewHolder.
        if (viewType == R.layout.list_item_country_code) {
            ListItemCountryCodeBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new NewCountryCodeViewHolder(binding);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new CountryCodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CountryCodeViewHolder) {
            CountryCodeViewHolder viewHolder = (CountryCodeViewHolder) holder;
            viewHolder.bind(getCountry(position).dial_code, getCountry(position).name);
            // The divider index comes from liveCountries, not from the list being shown. For
            // example, with 3 live countries only row 2 shows it. The old layout hides it with
            // INVISIBLE, which keeps its space; the new layout uses GONE.
            if (position == Country.CountryCode.liveCountries.size() - 1) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof NewCountryCodeViewHolder) {
            NewCountryCodeViewHolder viewHolder = (NewCountryCodeViewHolder) holder;
            viewHolder.bind(getCountry(position).dial_code,
                    getCountry(position).name,
                    position,
                    this::onSelectCountryCode);
            if (position == Country.CountryCode.liveCountries.size() - 1)
                viewHolder.getBinding().divider.setVisibility(View.VISIBLE);
            else
                viewHolder.getBinding().divider.setVisibility(View.GONE);
        }
    }

    /**
     * Returns Unit so it can be passed as a Kotlin (String, Int) -> Unit function. The string is
     * ignored and the position goes to the listener.
     */
    public Unit onSelectCountryCode(String s, int i) {
        clickListener.onItemClick(i);
        return Unit.INSTANCE;
    }
}
