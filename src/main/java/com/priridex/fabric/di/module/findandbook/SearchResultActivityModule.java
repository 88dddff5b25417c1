/*
 * Dagger module that includes SearchResultRepositoryModule and adds EstablishmentSearchViewModel
 * to the ViewModel multibinding map.
 */
package com.priridex.fabric.di.module.findandbook;

import androidx.lifecycle.ViewModel;

import com.priridex.fabric.core.ViewModelKey;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;

@dagger.Module(
    includes = SearchResultRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
public abstract class SearchResultActivityModule {


    @Binds
    @IntoMap
    @ViewModelKey(EstablishmentSearchViewModel.class)
    public abstract ViewModel provideEstablishmentSearchViewModel(EstablishmentSearchViewModel viewModel);
}
