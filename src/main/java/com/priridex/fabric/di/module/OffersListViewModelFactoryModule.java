/*
 * Declares an empty Dagger module installed in the singleton component that adds no bindings.
 */
package com.priridex.fabric.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@dagger.Module
public class OffersListViewModelFactoryModule {

}
