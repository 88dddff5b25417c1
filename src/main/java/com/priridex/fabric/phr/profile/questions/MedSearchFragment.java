/*
 * Lets the user search a remote list and collect picked values as chips for a question. Each edit
 * of the chip text runs search, which clears searchResults, records currentQuery and queues a
 * Volley string request whose listener receives the query it was sent with. updateResults(key)
 * shows searchResults only when key still matches currentQuery, so late replies for older text are
 * dropped. Tapping a result adds it to the chips, whose adapter is built on the selected list that
 * publishResult later turns into the result intent.
 */
package com.priridex.fabric.phr.profile.questions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.request.StringRequest;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.databinding.FragmentMedSearchBinding;
import com.priridex.fabric.phr.views.CustomCollectionPicker;

import java.util.ArrayList;

/**
 * Searches the question's URL as the user types (the query goes in the "searchFromUrl" parameter)
 * and lists the values found under the "key" path ("array.field"). A tapped value becomes a chip;
 * the chips are the screen's result ("search_result", with the question's "view_id").
 */
public class MedSearchFragment extends Fragment {

    public static final String TAG = "MedSearchFragment";

    public FragmentMedSearchBinding binding;
    public View progressView;
    public View emptyView;
    public ResultsAdapter adapter;
    public String url;
    public String searchParam;
    public String attributeJsonKey;
    public String viewId;
    /**
     * Cleared at the start of every search; updateResults hands the adapter a copy, so clearing
     * this list does not empty what is already shown.
     */
    public final ArrayList<String> searchResults = new ArrayList<>();
    /**
     * Handed to ChipAdapter as its data and read by publishResult for the chip names.
     */
    public final ArrayList<CustomCollectionPicker.Data> selected = new ArrayList<>();
    public String currentQuery = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMedSearchBinding.inflate(inflater, container, false);
        // Missing arguments are treated as an empty bundle, so url, searchFromUrl and view_id are
        // null and key is "".
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        url = args.getString("url");
        searchParam = args.getString("searchFromUrl");
        attributeJsonKey = args.getString("key", "");
        viewId = args.getString("view_id");
        // Answers chosen earlier come back as chips with only their name set.
        ArrayList<String> answers = args.getStringArrayList("selected_list");
        if (answers != null) {
            for (String answer : answers) {
                CustomCollectionPicker.Data data = new CustomCollectionPicker.Data();
                data.name = answer;
                selected.add(data);
            }
        }
        if (getActivity() != null && args.getString("toolbar_title") != null) {
            getActivity().setTitle(args.getString("toolbar_title"));
        }

        emptyView = binding.textView2;
        emptyView.setVisibility(View.GONE);
        progressView = new ProgressBar(getContext());
        progressView.setVisibility(View.GONE);
        // The progress bar is inserted as the root's second child.
        binding.getRoot().addView(progressView, 1);

        adapter = new ResultsAdapter();
        binding.medSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.medSearchRecyclerView.setAdapter(adapter);

        binding.chipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with no delay, so each change of text of two or more
                // characters sends a request.
                search(s.toString().trim());
            }
        });
        binding.chipEditText.setAdapter(new ChipAdapter());
        return binding.getRoot();
    }

    /**
     * Queries of fewer than two characters clear the list instead of searching.
     */
    public void search(String query) {
        currentQuery = query;
        searchResults.clear();
        // For example, "a" only clears the list, while "as" sends a request. A null url or search
        // parameter also only clears it, and the empty view is left as it was.
        if (query.length() < 2 || url == null || searchParam == null) {
            progressView.setVisibility(View.GONE);
            adapter.setList(new ArrayList<String>());
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // The Uri builder encodes the query; with searchParam "q" and query "para", the URL gains
        // q=para.
        String requestUrl = Uri.parse(url).buildUpon().appendQueryParameter(searchParam, query).build().toString();
        StringRequest request = new StringRequest(requestUrl, new MedSearchResponseListener(this, query),
                new MedSearchErrorListener(this));
        FabricApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Shows the values collected for key, unless the user has typed on since it was sent.
     */
    public void updateResults(String key) {
        // For example, the user types "par" and then "para"; the reply for "par" arrives with key
        // "par", which no longer equals currentQuery, and is ignored.
        if (!key.equals(currentQuery)) {
            return;
        }
        progressView.setVisibility(View.GONE);
        adapter.setList(new ArrayList<>(searchResults));
        emptyView.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called as the screen finishes: the chips are the result.
     */
    public void publishResult() {
        ArrayList<String> names = new ArrayList<>();
        for (CustomCollectionPicker.Data data : selected) {
            names.add(data.name);
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("search_result", names);
        result.putExtra("view_id", viewId);
        // Only sets the result; the activity is not finished here.
        requireActivity().setResult(Activity.RESULT_OK, result);
    }

    public final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<String> list = new ArrayList<>();

        /**
         * Replaces the list reference and redraws every row.
         */
        public void setList(ArrayList<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String value = list.get(position);
            ((TextView) holder.itemView).setText(value);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds the tapped value as a chip through the chip field's data adapter.
                    binding.chipEditText.dataAdapter.addToList(value);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * The chips: each shows its value and removes itself on its icon.
     */
    public final class ChipAdapter extends CustomCollectionPicker.DataAdapter {
        public ChipAdapter() {
            // Needs the fragment to be attached, which holds because it is built in onCreateView.
            super(requireContext(), selected);
        }

        @Override
        public View getView() {
            setAlignmentCenter(false);
            return LayoutInflater.from(context).inflate(R.layout.item_collection, null);
        }

        @Override
        public void setData(final int position, View convertView) {
            ((TextView) convertView.findViewById(R.id.item_name)).setText(items.get(position).name);
            ImageView icon = convertView.findViewById(R.id.item_icon);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position this chip was bound with, then redraws the
                    // chips through the chip field.
                    items.remove(position);
                    binding.chipEditText.drawItemView(false);
                }
            });
        }
    }
}
