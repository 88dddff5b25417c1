// Stand-in for the Freshchat SDK, which Maven Central does not serve.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

/** How the FAQ screen looks and which FAQs it shows. */
public class FaqOptions {

    public enum FilterType {
        ARTICLE,
        CATEGORY
    }

    private boolean showFaqCategoriesAsGrid = true;
    private boolean showContactUsOnAppBar;
    private boolean showContactUsOnFaqScreens = true;
    private boolean showContactUsOnFaqNotHelpful = true;
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;
    private FilterType filterType;

    public FaqOptions showFaqCategoriesAsGrid(boolean value) {
        showFaqCategoriesAsGrid = value;
        return this;
    }

    public FaqOptions showContactUsOnAppBar(boolean value) {
        showContactUsOnAppBar = value;
        return this;
    }

    public FaqOptions showContactUsOnFaqScreens(boolean value) {
        showContactUsOnFaqScreens = value;
        return this;
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean value) {
        showContactUsOnFaqNotHelpful = value;
        return this;
    }

    /** Shows only the FAQs (or categories) with these tags, under the given title. */
    public FaqOptions filterByTags(List<String> tags, String filteredViewTitle, FilterType filterType) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.filteredViewTitle = filteredViewTitle;
        this.filterType = filterType;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }

    public FilterType getFilterType() {
        return filterType;
    }
}
