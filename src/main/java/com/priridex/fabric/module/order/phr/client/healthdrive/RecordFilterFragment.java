/*
 * Lets the user choose one record filter from a list of radio rows and keeps that choice for the
 * apply button. The starting choice comes from the SELECTED_FILTER argument, and the row names
 * come from a string array resource. A row tap updates both the adapter's checked index and
 * selectedFilter. The toolbar's close and apply actions are handed to RecordFilterCloseListener
 * and RecordFilterApplyListener, which read this fragment.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.order.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RecordFilterFragment extends Fragment {

    public static final String SELECTED_FILTER = "selected_filter";
    /**
     * Filter codes shared with the picker presenter's switch; a tapped row's position is stored
     * directly as the filter, so row n stands for code n.
     */
    public static final int PRESCRIPTION_FILTER = 1;
    public static final int INVOICE_FILTER = 2;
    public static final int REPORT_FILTER = 3;
    public static final int OTHERS_FILTER = 4;

    public static final int NO_FILTER = 0;

    /**
     * The filter code the apply button returns; it starts from the argument or prescriptions and
     * follows each row tap.
     */
    public int selectedFilter = PRESCRIPTION_FILTER;

    public FilterAdapter adapter;

    /**
     * Shows the fragment in R.id.container once, tagged with its class name; an existing fragment
     * with that tag is kept as it is.
     */
    public static void show(FragmentManager fragmentManager, boolean addToBackStack, Bundle args) {

        String tag = RecordFilterFragment.class.getSimpleName();

        RecordFilterFragment fragment = (RecordFilterFragment) fragmentManager
                .findFragmentByTag(tag);

        if (fragment == null) {
            fragment = new RecordFilterFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment, tag);
            fragment.setArguments(args);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            transaction.commit();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments keep the prescription default, and a bundle without the key also
        // yields prescriptions.
        if (getArguments() != null) {
            selectedFilter = getArguments().getInt(SELECTED_FILTER, PRESCRIPTION_FILTER);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_filter, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.select_type_of_record);
        Drawable closeIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null);
        toolbar.setNavigationIcon(closeIcon);
        toolbar.setNavigationOnClickListener(new RecordFilterCloseListener(this));

        View rightLayout = view.findViewById(R.id.layout_toolbar_right_end);
        rightLayout.setVisibility(View.VISIBLE);
        TextView rightText = view.findViewById(R.id.toolbar_right_text);
        rightText.setText(getString(R.string.apply));
        rightText.setOnClickListener(new RecordFilterApplyListener(this));

        RecyclerView recyclerView = view.findViewById(R.id.filter_recycler_view);
        // The rows come from a fixed string array, so the list's size is marked as fixed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        String[] filters = getResources().getStringArray(R.array.record_filters);
        // A code beyond the array falls back to prescriptions for the checked row; for example,
        // with five names, code 4 checks row 4 while code 7 checks row 1.
        adapter = new FilterAdapter(filters, (filters.length > selectedFilter) ? selectedFilter : PRESCRIPTION_FILTER);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rebinding every row after the checked index changes clears the previous radio
                // and checks the tapped one, so only one choice is shown.
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                selectedFilter = position;
            }
        }));
    }

    /**
     * Binds one radio row per filter name, and only the row at selectedIndex is drawn checked.
     */
    public final class FilterAdapter extends RecyclerView.Adapter {

        public final String[] filterNames;
        public int selectedIndex;

        public FilterAdapter(String[] filterNames, int selectedIndex) {
            this.filterNames = filterNames;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_filter, parent, false);
            return new FilterViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
            filterViewHolder.titleText.setText(filterNames[position]);
            boolean isChecked = (position == selectedIndex);
            filterViewHolder.radioButton.setChecked(isChecked);
        }

        @Override
        public final int getItemCount() {
            // A null name array gives an empty list instead of a failure.
            return (filterNames == null) ? 0 : filterNames.length;
        }

        /**
         * Holds the row's label and radio button, so binding does not search the view each time.
         */
        public final class FilterViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleText;
            public final AppCompatRadioButton radioButton;

            public FilterViewHolder(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.filter_text);
                radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.filter_radio_button);
            }
        }
    }

    /**
     * An empty marker annotation with source retention, so it is dropped at compile time and adds
     * nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordFilter {
    }

}
