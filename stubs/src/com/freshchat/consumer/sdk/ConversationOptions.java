// Stand-in for the Freshchat SDK, which Maven Central does not serve.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

/** Which conversation channels the conversation screen shows. */
public class ConversationOptions {

    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(List<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
