/*
 * Handles the keyboard Done action in the symptom search box by turning the typed text into a
 * user-provided Problem token. The token is added only while fewer than five exist; otherwise a
 * limit toast shows. Either way the box is cleared and true is returned. Any other action, or
 * empty text, returns false and leaves the box alone.
 */
package com.priridex.fabric.reviews;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.priridex.fabric.R;

public final class SymptomsEditorActionListener implements TextView.OnEditorActionListener {

    public final SymptomsSuggestionListFragment fragment;

    public SymptomsEditorActionListener(SymptomsSuggestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String charText = fragment.searchEditText.getText() != null ? fragment.searchEditText.getText().toString() : "";
        if (actionId == EditorInfo.IME_ACTION_DONE && (!TextUtils.isEmpty(charText))) {
            String nameString = "";
            if (!TextUtils.isEmpty(charText)) {
                // Runs of whitespace collapse to one space and the ends are trimmed, so "  sore
                // throat " becomes "sore throat".
                nameString = charText.replaceAll("\\s+", " ").trim();
            }
            Problem problem = new Problem();
            problem.probName = nameString;
            problem.probType = SymptomsSuggestionListFragment.USER_PROVIDED;
            fragment.tokenView.requestFocus();
            // The limit reads the fragment's tokenCount, which its token added and removed
            // callbacks keep up to date.
            if (fragment.tokenCount >= 5) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.symptom_limit_crossed), Toast.LENGTH_SHORT).show();
            } else {
                fragment.tokenView.addObjectAsync(problem);
            }
            fragment.searchEditText.setText("");
            return true;
        }
        return false;
    }
}
