/*
 * Lets a suggestion view register and remove a listener that is told which suggestion item was
 * clicked.
 */
package com.priridex.fabric.module.consult.connect.view;

import com.priridex.fabric.module.consult.model.Suggestion;

public interface SuggestionDisplayer {

    void attach(SuggestionInteractionListener listener);

    void detach(SuggestionInteractionListener listener);

    interface SuggestionInteractionListener {

        void onSuggestionItemClick(Suggestion suggestion);
    }
}
