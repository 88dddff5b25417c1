/*
 * Holds the data for a banner row in the search list, with a caller-set view type and a flag
 * recording whether its impression was tracked.
 */
package com.priridex.fabric.search.resulthelpers;

import java.util.ArrayList;

public class SearchResultBanner implements SearchResultDataBaseInterface {

    public int viewType;

    public SearchResult.Flags searchMetaFlags;

    public ArrayList<SearchResult.GuidedPromptSuggestion> guidedPromptSuggestions;

    public String informationText;

    public boolean isBannerImpressionTracked;

    @Override
    public final int getViewType() {
        return viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
