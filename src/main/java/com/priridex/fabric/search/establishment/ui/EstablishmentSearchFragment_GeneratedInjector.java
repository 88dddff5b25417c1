/*
 * Hilt entry point in FragmentComponent: the fragment's component is cast to this interface, and
 * injectEstablishmentSearchFragment fills the fragment's injected fields.
 */
package com.priridex.fabric.search.establishment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstablishmentSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstablishmentSearchFragment_GeneratedInjector {
  void injectEstablishmentSearchFragment(EstablishmentSearchFragment establishmentSearchFragment);
}
