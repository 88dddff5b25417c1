/*
 * Empty Dagger module installed in the singleton component; it contributes no bindings.
 */
package com.priridex.fabric.di.module;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public abstract class PostFeedbackFragmentModule {
}
