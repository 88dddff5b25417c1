/*
 * Lets the user choose up to five symptoms or services as tokens, picked from a list fetched for a
 * practice doctor or typed as free text, and returns them to the calling activity. onCreate reads
 * the doctor id from the arguments or the saved state. onCreateView wires the views, restores
 * earlier tokens and starts the request, whose response builds the adapter. Typing filters the
 * list by prefix, and a trailing comma or the Done key turns the text into a token. problems is
 * the shared visible list that the adapter draws from and list clicks read from.
 */
package com.priridex.fabric.reviews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.ListFragmentPlus;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.entity.ProblemsEntity;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.ui.ProblemCompletionView;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SymptomsSuggestionListFragment extends ListFragmentPlus implements ClearableEditText.Listener, TextView.OnEditorActionListener, View.OnClickListener, Response.Listener<ProblemsEntity>, Response.ErrorListener, TokenCompleteTextView.TokenListener {

    /**
     * Type marker for problems built from the user's own text rather than picked from the fetched
     * list.
     */
    public static final String USER_PROVIDED = "USER_PROVIDED";
    public View rootView;
    public ClearableEditText searchEditText;
    public ListViewAdapter adapter;
    /**
     * Either the fragment arguments or, after recreation, the saved-state bundle. Both are read
     * for the practice_doctor_id and selected_problem keys.
     */
    public Bundle arguments;
    /**
     * The list currently shown: either all of the adapter's items or the subset filter() left.
     * getCount, getView and onListItemClick all index into it, so it must match what is on screen.
     */
    public ArrayList<Problem> problems;
    /**
     * Token count, raised and lowered by onTokenAdded and onTokenRemoved. The five-token limit for
     * typed text checks it.
     */
    public int tokenCount;
    /**
     * This is -1 when the key is absent, and getSymptomsAndServicesData then shows a toast instead
     * of sending a request.
     */
    public int practiceDoctorId;
    public FrameLayout resultLayout;
    public View internetContainer;
    /**
     * The last IME action applied, starting at 0, so changeImeOptions resets the input only when
     * the action actually changes.
     */
    public int imeOptions;
    /**
     * The last problem added from the list or restored from the bundle.
     */
    public Problem selectedProblem;
    public ProblemCompletionView tokenView;


    /**
     * Adapter that keeps the full fetched list in items and displays the outer problems list,
     * which filter() rewrites on each search change.
     */
    public final class ListViewAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final ArrayList<Problem> items;

        public ListViewAdapter(Context context, ArrayList<? extends Problem> services, ArrayList<? extends Problem> symptoms) {
            inflater = LayoutInflater.from(context);
            items = new ArrayList<>();
            // Symptoms come before services in the unfiltered order. Both lists must be non-null,
            // since addAll throws on null.
            items.addAll(symptoms);
            items.addAll((services));
            // Resets the shared visible list to the full list, so a newly built adapter shows
            // every item.
            problems.clear();
            problems.addAll(items);
        }

        /**
         * Rebuilds problems from items with a case-insensitive prefix match on each name, then
         * refreshes the list. Empty text brings back every item. Example: "he" keeps "Headache"
         * and "Hearing loss" but drops "Chest pain".
         */
        public void filter(String charText) {
            problems.clear();
            String lowerText = charText.toLowerCase(Locale.getDefault());

            if (lowerText.isEmpty()) {
                problems.addAll(items);
            } else {
                if (items != null && !items.isEmpty()) {
                    for (Problem problem : items) {
                        // Matching uses the exact class, so only Symptom and Service items can
                        // match. Any other Problem is left out of a non-empty search.
                        if (problem.getClass().equals(ProblemsEntity.Symptom.class)) {
                            ProblemsEntity.Symptom symptom = (ProblemsEntity.Symptom) problem;
                            if (symptom.name.toLowerCase(Locale.getDefault()).startsWith(lowerText)) {
                                problems.add(problem);
                            }
                        } else if (problem.getClass().equals(ProblemsEntity.Service.class)) {
                            ProblemsEntity.Service service = (ProblemsEntity.Service) problem;
                            if (service.name.toLowerCase(Locale.getDefault()).startsWith(lowerText)) {
                                problems.add(problem);
                            }
                        }
                    }

                    // When nothing matches, one user-provided Problem holding the original,
                    // un-lowered text is shown, so a list tap can still add what was typed.
                    if (problems.isEmpty()) {
                        Problem problem = new Problem();
                        problem.probName = charText;
                        problem.probType = USER_PROVIDED;
                        problems.add(problem);
                    }
                }
            }
            notifyDataSetChanged();
        }

        public class ViewHolder {
            TextView nameView;
        }

        public int getCount() {
            return problems.size();
        }

        public Object getItem(int position) {
            return problems.get(position);
        }

        public long getItemId(int position) {
            // The position doubles as the id, so an item's id changes as filtering shifts it.
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            View rowView = view;
            // New rows get a holder stored as their tag, and recycled rows read it back, so
            // findViewById runs once per row view.
            if (rowView == null) {
                holder = new ViewHolder();
                rowView = inflater.inflate(R.layout.item_symptom_list, parent, false);
                holder.nameView = rowView.findViewById(R.id.problem_name);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }

            // Service and Symptom rows show their name. A plain Problem, such as the filter's
            // fallback item, shows its probName.
            if (problems.get(position).getClass().equals(ProblemsEntity.Service.class)) {
                ProblemsEntity.Service service = (ProblemsEntity.Service) problems.get(position);
                holder.nameView.setText(service.name);
            } else if (problems.get(position).getClass().equals(ProblemsEntity.Symptom.class)) {
                ProblemsEntity.Symptom symptom = (ProblemsEntity.Symptom) problems.get(position);
                holder.nameView.setText(symptom.name);
            } else if (problems.get(position).getClass().equals(Problem.class)) {
                holder.nameView.setText((problems.get(position)).probName);
            }
            return rowView;
        }
    }

    /**
     * The watcher attached to the search box in onCreateView. It drives both prefix filtering and
     * comma entry.
     */
    public final SearchTextWatcher2 textWatcher = new SearchTextWatcher2();

    @Override
    public void didClearText(View view) {
    }

    @Override
    public void isEnabled(View view, boolean enabled) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved state wins, because onSaveInstanceState writes the doctor id
        // and the current tokens there.
        if (savedInstanceState == null) {
            arguments = getArguments();
        } else {
            arguments = savedInstanceState;
        }
        if (arguments != null) {
            practiceDoctorId = arguments.getInt("practice_doctor_id", -1);
        }
        // The fragment is retained across configuration changes, so onCreate does not run again
        // then and the fields keep their values.
        this.setRetainInstance(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("practice_doctor_id", practiceDoctorId);
        // The tokens are copied into a parcelable list under selected_problem, the key that
        // onCreateView restores from.
        if (tokenView != null) {
            ArrayList<Problem> selected = new ArrayList<>();
            for (Object object : tokenView.getObjects()) {
                selected.add((Problem) object);
            }
            outState.putParcelableArrayList("selected_problem", selected);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_symptoms_list, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.tb_symptoms);
        toolbar.setNavigationIcon(R.drawable.ic_cross_system_white);
        // The cross icon closes the screen the same way as back: it hides the keyboard and
        // finishes without setting a result.
        toolbar.setNavigationOnClickListener(view -> onBackKeyPressed());
        View done = toolbar.findViewById(R.id.tv_symptoms_done);
        done.setOnClickListener(this);

        tokenView = rootView.findViewById(R.id.symptoms_token);
        tokenView.setTypeface(FontUtils.getTypeface(getContext(), FontUtils.BOLD));
        tokenView.setTokenListener(this);
        tokenView.allowCollapse(false);
        tokenView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        tokenView.setOnClickListener(this);
        // Focusing the token view hides the keyboard, while focusing the search box below forces
        // it visible.
        tokenView.setOnFocusChangeListener(new KeyboardHideFocusListener(this));

        searchEditText = rootView.findViewById(R.id.search_filter_symptoms);
        searchEditText.setOnClickListener(this);
        searchEditText.addTextChangedListener(textWatcher);
        // Done in the search box is handled by SymptomsEditorActionListener, not by this
        // fragment's own onEditorAction.
        searchEditText.setOnEditorActionListener(new SymptomsEditorActionListener(this));
        searchEditText.setOnFocusChangeListener(new KeyboardShowFocusListener(this));

        internetContainer = rootView.findViewById(R.id.internet_container);
        View retryView = internetContainer.findViewById(R.id.btn_retry);
        retryView.setOnClickListener(this);

        resultLayout = rootView.findViewById(R.id.layout_symptoms_result);

        // This must exist before any adapter is built, because the adapter's constructor and
        // filter() write into it.
        problems = new ArrayList<>();

        // imeOptions starts at 0, so this first call always applies the Done action to the search
        // box.
        changeImeOptions(EditorInfo.IME_ACTION_DONE);

        if (arguments != null) {
            ArrayList<Problem> problemBundle = arguments.getParcelableArrayList("selected_problem");
            if (problemBundle != null && !problemBundle.isEmpty()) {
                // Counting starts from the tokens already in the view, so at most five are kept in
                // total and the extra restored problems are dropped.
                int addedTokenCount = this.tokenView.getObjects().size();
                for (Problem problem : problemBundle) {
                    if (tokenView != null && addedTokenCount < 5) {
                        selectedProblem = problem;
                        this.tokenView.requestFocus();
                        this.tokenView.addObjectAsync(problem);
                        addedTokenCount++;
                    }
                }
            }
        }
        // The request is sent on every view creation, and its response rebuilds the adapter.
        getSymptomsAndServicesData();
        return rootView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_symptoms_done) {
            KeyboardUtils.hideSoftKeyboard(getActivity());
            // 207 is the code that finishWithResult treats as returning the selected tokens.
            finishWithResult(207);
        } else if (id == R.id.btn_retry) {
            // Retry swaps the no-internet panel back to the results area and sends the request
            // again.
            internetContainer.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            getSymptomsAndServicesData();
        }
    }

    /**
     * Sends a cached GET for the doctor's symptoms and services, with the auth token and the
     * doctor id as parameters. This fragment is both the success and the error listener.
     */
    public void getSymptomsAndServicesData() {
        if (practiceDoctorId == -1) {
            Toast.makeText(getActivity(), R.string.failed_to_fetch_symptom, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("practice_doctor_id", String.valueOf(practiceDoctorId));
        PriridexGsonRequest<ProblemsEntity> symptomsGsonRequest = new PriridexGsonRequest<>(Request.Method.GET,
                "https://www.clinic-service.example/health/core-api/master/symptomsandspecialities.json",
                ProblemsEntity.class,
                GCMUtils.getAuthToken(getActivity()),
                paramsMap,
                this,
                this);
        // Marked cacheable, so a repeat request may be answered from the Volley cache.
        symptomsGsonRequest.setShouldCache(true);
        FabricApplication.getInstance().addToRequestQueue(symptomsGsonRequest, "symptoms_and_services");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // If the device is online and the fragment is visible, the failure is shown as a generic
        // error and the activity closes. If the device is offline or the fragment is hidden, the
        // no-internet panel replaces the results.
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (CentralUtils.isActivityAlive(getActivity()) && DeviceUtils.isNetConnected(getActivity()) && isVisible()) {
                Toast.makeText(getActivity(), getString(R.string.something_wrong_msg), Toast.LENGTH_SHORT).show();
                getActivity().finish();
                KeyboardUtils.hideSoftKeyboard(getActivity());
            } else {
                resultLayout.setVisibility(View.GONE);
                internetContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The limit here reads the view's object count. position indexes the filtered problems
        // list, which is the same list the adapter draws.
        if (tokenView.getObjects().size() < 5) {
            selectedProblem = problems.get(position);
            this.tokenView.requestFocus();
            tokenView.addObjectAsync(selectedProblem);
            // Clearing the box fires the watcher with empty text, and filter("") then brings back
            // the full list.
            searchEditText.setText("");
        } else {
            Toast.makeText(getActivity(), getString(R.string.symptom_limit_crossed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(ProblemsEntity response) {
        // The no-internet panel is hidden before the alive check, so this happens even if the
        // activity is gone.
        internetContainer.setVisibility(View.GONE);
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
            if (response != null) {
                // The arguments are passed as services then symptoms, matching the constructor.
                // The adapter still lists symptoms first.
                adapter = new ListViewAdapter(getActivity(), response.services, response.symptoms);
                setListAdapter(adapter);
                KeyboardUtils.showSoftKeyboard(getActivity(), searchEditText);

            } else {
                // A null body is treated like a connection failure and shows the retry panel.
                internetContainer.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTokenAdded(Object token) {
        // The token view becomes visible with the first token, and every added token raises the
        // count.
        if (tokenView.getVisibility() != View.VISIBLE) {
            tokenView.setVisibility(View.VISIBLE);
        }
        tokenCount++;
    }

    @Override
    public void onTokenIgnored(Object token) {

    }

    @Override
    public void onTokenRemoved(Object token) {
        // Once the count falls to zero or below, the token view is hidden again.
        --tokenCount;
        if (tokenCount <= 0) {
            tokenView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every edit. Text ending in a comma becomes a token; any other text filters the list.
     * Before the response arrives, adapter is null and typing filters nothing.
     */
    private final class SearchTextWatcher2 implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence query, int start, int before, int count) {
            String msg = query.toString();
            if (msg.endsWith(",")) {
                onTextEnteredUsingComma(msg);
            } else if (adapter != null) {
                adapter.filter(msg);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Collapses whitespace, drops the trailing comma and adds the rest as a user-provided token,
     * within the five-token limit. Example: " back  pain," becomes "back pain,", then "back pain".
     */
    private void onTextEnteredUsingComma(String charText) {
        String nameString = "";
        if (!TextUtils.isEmpty(charText)) {
            nameString = charText.replaceAll("\\s+", " ").trim();
        }
        // Drop the trailing comma
        charText = nameString.substring(0, nameString.length() - 1);
        // A lone comma, or a comma after only spaces, leaves empty text, so the box is cleared and
        // no token is made.
        if (charText.trim().isEmpty()) {
            searchEditText.setText("");
            return;
        }
        Problem problem = new Problem();
        problem.probName = charText;
        problem.probType = USER_PROVIDED;
        tokenView.requestFocus();
        if (tokenCount >= 5) {
            Toast.makeText(getActivity(), getString(R.string.symptom_limit_crossed), Toast.LENGTH_SHORT).show();
        } else {
            tokenView.addObjectAsync(problem);
        }
        // Clearing the box re-enters the watcher with empty text, which brings back the full list.
        searchEditText.setText("");

    }

    // 207 returns the selected problems, 208 returns an empty result
    public void finishWithResult(int result) {
        switch (result) {
            case 207:
                Bundle bundle = new Bundle();
                List<Object> objectList = tokenView.getObjects();
                int length = objectList.size();
                // With tokens, they go back in the intent under selected_problem. With none, the
                // same result code is set with no data.
                if (length > 0) {
                    ArrayList<Problem> problemList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        Problem problem = (Problem) objectList.get(i);
                        problemList.add(problem);
                    }
                    bundle.putParcelableArrayList("selected_problem", problemList);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    getActivity().setResult(Utils.RESULT_GET_SYMPTOMS_SERVICES_NORMAL, intent);
                } else {
                    getActivity().setResult(Utils.RESULT_GET_SYMPTOMS_SERVICES_NORMAL, null);
                }
                break;

            case 208:
                getActivity().setResult(208, null);
                break;

        }
        // Every path then hides the keyboard and finishes, including an unmatched code, which sets
        // no result.
        onBackKeyPressed();
    }

    public boolean onBackKeyPressed() {
        // Always returns true, so the caller treats the back press as handled after the activity
        // finishes.
        KeyboardUtils.hideSoftKeyboard(getActivity());
        getActivity().finish();
        return true;
    }

    public void changeImeOptions(int newOption) {
        // When the action is unchanged, nothing is reset, so the keyboard is not restarted
        // needlessly.
        if (this.imeOptions != newOption) {
            this.imeOptions = newOption;

            // Force IME reset
            searchEditText.setInputType(InputType.TYPE_NULL);
            searchEditText.setImeOptions(newOption);
            // Setting the text input type again after the null type makes the keyboard restart
            // with the new action. Each word starts capitalised and suggestions are off.
            searchEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_FILTER);
        }
    }

}
