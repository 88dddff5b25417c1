/*
 * Creates view models from a map of providers keyed by class. It tries an exact key first and then
 * falls back to any key that is a subtype of the requested class.
 */
package com.priridex.fabric.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>,
            Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>,
            Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Fallback example: asking for a base type when only one subclass is mapped returns that
        // subclass's instance. If several subclasses match, the first one in the map's iteration
        // order wins.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :
                creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds because the provider is registered for modelClass or one of its
        // subclasses. A RuntimeException from the provider is rethrown as IllegalArgumentException
        // without the original cause.
        try {
            return (T) creator.get();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
    }
}
