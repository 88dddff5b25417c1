/*
 * Rebuilds a chain of parent screens from URLs: each URL becomes an Intent through
 * InternalLinkManager, and all the intents are launched together as one back stack.
 */
package com.priridex.fabric.controller.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.InternalLinkManager;

import dagger.Lazy;

import javax.inject.Inject;

public final class BackstackHelper {
    /**
     * Lazy defers creating the InternalLinkManager until the first URL is resolved.
     */
    public final Lazy<InternalLinkManager> internalLinkManagerLazy;

    @Inject
    public BackstackHelper(@NonNull Lazy<InternalLinkManager> internalLinkManagerLazy) {
        this.internalLinkManagerLazy = internalLinkManagerLazy;
    }

    public final void startParentActivities(@NonNull Context context,
                                            @NonNull String[] parentUrls) {
        Intent[] parentIntents = new Intent[parentUrls.length];
        for (int i = 0; i < parentUrls.length; i++) {
            parentIntents[i] = internalLinkManagerLazy.get()
                    .getIntentByUrl(parentUrls[i]);
        }
        // startActivities treats the last intent as the top activity, so the first URL in the
        // array ends up deepest in the stack.
        ContextCompat.startActivities(context, parentIntents);
    }
}
