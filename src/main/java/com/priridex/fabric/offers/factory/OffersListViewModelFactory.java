/*
 * ViewModelProvider factory that hands out an OffersListViewModel built around the repository
 * Dagger injects through the constructor.
 */
package com.priridex.fabric.offers.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.offers.repository.OffersRepository;
import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

import javax.inject.Inject;

public final class OffersListViewModelFactory implements ViewModelProvider.Factory {

    public final OffersRepository repository;

    @Inject
    public OffersListViewModelFactory(OffersRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom holds for OffersListViewModel itself or any supertype, so a request for
        // ViewModel.class also gets an OffersListViewModel; any unrelated class reaches the
        // exception below.
        if (modelClass.isAssignableFrom(OffersListViewModel.class)) {
            //noinspection unchecked
            return (T) new OffersListViewModel(repository);
        }

        throw new IllegalArgumentException("Wrong ViewModel class");
    }
}
