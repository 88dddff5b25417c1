/*
 * Empty Dagger module in the singleton component; SearchResultActivityModule includes it.
 */
package com.priridex.fabric.di.module.findandbook;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class SearchResultRepositoryModule {

}
