/*
 * Empty Dagger module installed in the singleton component; it declares no bindings.
 */
package com.priridex.fabric.module.order.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
@Module
public abstract class OrderBindingModule {
}
