/*
 * Declares the single method through which Hilt's activity component injects the fields of an
 * existing SearchResultActivity.
 */
package com.priridex.fabric.search.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchResultActivity.class)
public interface SearchResultActivity_GeneratedInjector {
    void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
