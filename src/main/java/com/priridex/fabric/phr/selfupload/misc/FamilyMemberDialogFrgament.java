/*
 * Shows a dialog listing the patient's own name first, followed by family member names restored
 * from preferences as a JSON array. The user either taps a row or types a new name. Either choice
 * is reported to a parent fragment that implements OnNameSelectedListener, and the dialog then
 * closes. memberNames and the adapter share one list. Names typed in are appended to it, and
 * onDestroy writes it back to preferences without its first entry, so the next onCreateDialog sees
 * the additions.
 */
package com.priridex.fabric.phr.selfupload.misc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.ui.EditText;

import java.util.ArrayList;

public class FamilyMemberDialogFrgament extends DialogFragment implements View.OnClickListener,
        TextView.OnEditorActionListener {

    public RecyclerView recyclerView;

    public EditText nameInput;

    /**
     * The name passed to newInstance. The row whose stored name equals it exactly shows the
     * selection indicator.
     */
    public String selectedName;

    /**
     * Set in onAttach only when the parent fragment implements OnNameSelectedListener. While it is
     * null, tapped rows and submitted names are neither reported nor dismiss the dialog.
     */
    public OnNameSelectedListener listener;

    /**
     * The same list object as the adapter's names. Index 0 is the patient's name and the rest are
     * saved members.
     */
    public ArrayList<String> memberNames;

    public static FamilyMemberDialogFrgament newInstance(String name) {
        FamilyMemberDialogFrgament fragment = new FamilyMemberDialogFrgament();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        if (getParentFragment() != null && getParentFragment() instanceof OnNameSelectedListener) {
            listener = (OnNameSelectedListener) getParentFragment();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedName = getArguments().getString("name");
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = getActivity().getLayoutInflater().inflate(
                R.layout.fragment_dialog_family_member, null);
        View titleView = getActivity().getLayoutInflater().inflate(
                R.layout.custom_dialog_title, null);

        com.priridex.fabric.core.ui.widgets.TextView title = titleView.findViewById(R.id.dialog_title);
        title.setText(getString(R.string.dialog_add_member_title));

        ImageButton addButton = contentView.findViewById(R.id.add_btn);
        addButton.setOnClickListener(this);

        nameInput = contentView.findViewById(R.id.et_member);
        nameInput.setOnEditorActionListener(this);

        recyclerView = contentView.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The patient's own name always comes first, followed by the saved family members
        ArrayList<String> nameList = new ArrayList<>();
        nameList.add(0, PhrUtils.getPatientName(getActivity()));
        // The preference holds a JSON array of names without the patient entry, as written by
        // onDestroy. It is parsed through FamilyMemberListTypeToken so that Gson yields an
        // ArrayList<String> to append after the patient's name.
        if (PreferenceUtils.contains(getActivity(), "family_member_list")) {
            String memberNamesString = PreferenceUtils.getStringPrefs(getActivity(),
                    "family_member_list", null);
            Gson gson = new Gson();
            nameList.addAll(gson.<ArrayList<String>>fromJson(memberNamesString,
                    new FamilyMemberListTypeToken().getType()));
        }
        memberNames = nameList;
        RecyclerView.Adapter mAdapter = new FamilyMemberDialogAdapter(nameList);
        recyclerView.setAdapter(mAdapter);
        // Starting a drag on the list while the name field has focus clears that focus and hides
        // the soft keyboard.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (nameInput.isFocused() && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    nameInput.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCustomTitle(titleView);
        builder.setView(contentView);
        return builder.create();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // A two-step button: the first tap focuses the field and opens the keyboard, and a tap
            // while the field is focused submits its text.
            case R.id.add_btn:
                if (nameInput.isFocused()) {
                    submitName(nameInput.getText().toString());
                } else {
                    nameInput.requestFocus();
                    KeyboardUtils.showSoftKeyboard(getActivity(), nameInput);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Both DONE and UNSPECIFIED submit the current text and return true to mark the action
        // consumed. Any other action returns false and is left to the editor.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            String name = v.getText().toString();
            submitName(name);
            handled = true;
        }
        return handled;
    }

    /**
     * Resets the field and hides the keyboard before validating, so even blank input clears the
     * field. Whitespace-only text is ignored. Otherwise the trimmed name, for example "  Aunt "
     * becoming "Aunt", is appended unless already present (exact, case-sensitive match), and is
     * reported even when it was a duplicate.
     */
    public final void submitName(String name) {
        nameInput.setText("");
        nameInput.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())) {
            name = name.trim();
            if (!TextUtils.isEmpty(name) && !memberNames.contains(name)) {
                memberNames.add(name);
            }
            if (listener != null) {
                listener.onNameSelected(name);
                FamilyMemberDialogFrgament.this.dismiss();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // memberNames is assigned only in onCreateDialog, so if the dialog was never built nothing
        // is written.
        if (memberNames != null) {
            Gson gson = new Gson();
            // Drop the patient's own name so only family members are persisted
            memberNames.remove(0);
            final String namesString = gson.toJson(memberNames);
            PreferenceUtils.set(getActivity(), "family_member_list", namesString);
        }
        super.onDestroy();
    }

    public interface OnNameSelectedListener {
        void onNameSelected(String name);
    }

    public final class FamilyMemberDialogAdapter
            extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int ITEM_TYPE_HEADER = 0;

        private static final int ITEM_TYPE_NAMES = 1;

        public final ArrayList<String> names;

        /**
         * Keeps the caller's list by reference, so the names that submitName adds are the same
         * objects this adapter reads.
         */
        public FamilyMemberDialogAdapter(ArrayList<String> names) {
            this.names = names;
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows rather than failing.
            return names == null ? 0 : names.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the name layout, and onCreateViewHolder builds a holder only for
            // ITEM_TYPE_NAMES.
            return ITEM_TYPE_NAMES;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final int viewType = holder.getItemViewType();
            switch (viewType) {
                case ITEM_TYPE_NAMES:
                    NameViewHolder nameViewHolder = (NameViewHolder) holder;
                    nameViewHolder.textView.setText(names.get(position));
                    String name = names.get(position);
                    if (!TextUtils.isEmpty(name)) {
                        // Row 0 is the patient. A name equal to patient_name_user, ignoring case,
                        // shows only the patient_name_you text. Any other name, say X, shows as X
                        // followed by the patient_name_you text in parentheses.
                        if (position == 0) {
                            String displayName;
                            if (name.compareToIgnoreCase(getString(R.string.patient_name_user)) != 0) {
                                displayName = new StringBuilder(name).append(" (")
                                        .append(getString(R.string.patient_name_you))
                                        .append(")").toString();
                            } else {
                                displayName = getString(R.string.patient_name_you);
                            }
                            nameViewHolder.textView.setText(displayName);
                        } else {
                            nameViewHolder.textView.setText(names.get(position));
                        }
                        // The indicator compares the raw stored name, so row 0 is matched against
                        // selectedName by the patient's name, not by the decorated display text.
                        nameViewHolder.imageView.setVisibility(name.equals(selectedName)?View.VISIBLE:View.GONE);
                    }
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case ITEM_TYPE_HEADER:
                    break;
                case ITEM_TYPE_NAMES:
                    View nameView = inflater.inflate(R.layout.list_item_record_for, parent, false);
                    holder =  new NameViewHolder(nameView);
                    break;
            }
            return holder;
        }

        public final class NameViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public com.priridex.fabric.core.ui.widgets.TextView textView;

            public NameViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The layout position indexes straight into names, and the raw stored
                        // string is reported, so picking row 0 passes the patient's name without
                        // the added label.
                        int position = getLayoutPosition();
                        if (listener != null) {
                            listener.onNameSelected(names.get(position));
                            FamilyMemberDialogFrgament.this.dismiss();
                        }
                    }
                });
                textView = (com.priridex.fabric.core.ui.widgets.TextView) itemView.findViewById(R.id.textview);
                imageView = (ImageView) itemView.findViewById(R.id.item_selector);
            }
        }
    }
}
