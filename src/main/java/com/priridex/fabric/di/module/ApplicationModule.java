/*
 * Installs PhrModule and PlusDataModule into Hilt's singleton component; the module declares no
 * bindings of its own.
 */
package com.priridex.fabric.di.module;

import com.zenvania.droid.plus.common.di.PlusDataModule;
import com.priridex.fabric.phr.di.PhrModule;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
        includes = {
                PhrModule.class,
                PlusDataModule.class
        }
)
@InstallIn(SingletonComponent.class)
public abstract class ApplicationModule {

}
