/*
 * Member injector that fills PatientListBottomSheetFragment's viewModelFactory field from a
 * ViewModelFactory provider supplied at construction.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PatientListBottomSheetFragment_MembersInjector implements MembersInjector<PatientListBottomSheetFragment> {
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PatientListBottomSheetFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PatientListBottomSheetFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new PatientListBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PatientListBottomSheetFragment instance) {
        // DoubleCheck.lazy defers building the factory until the fragment first calls get(), then
        // returns that same object. Each injectMembers call makes a new Lazy, so each fragment
        // holds its own.
        injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    }

    @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment.viewModelFactory")
    public static void injectViewModelFactory(PatientListBottomSheetFragment instance,
            Lazy<ViewModelFactory> viewModelFactory) {
        // Static, so it can set the field without an injector instance.
        instance.viewModelFactory = viewModelFactory;
    }
}
