/*
 * Declares an empty Hilt module installed in the singleton component.
 */
package com.priridex.fabric.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class FirebaseModule {

}
