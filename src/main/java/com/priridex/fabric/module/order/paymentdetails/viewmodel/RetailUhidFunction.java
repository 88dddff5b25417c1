/*
 * Supplies the switchMap on the payment screen's retry trigger. The Boolean passed in is ignored,
 * and each call asks the repository for its retail UHID LiveData again.
 */
package com.priridex.fabric.module.order.paymentdetails.viewmodel;

import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import kotlin.jvm.functions.Function1;

// Maps every retry trigger to the repository's retail UHID
public final class RetailUhidFunction implements Function1<Boolean, LiveData<String>> {
    public final IPlusRepository repository;

    public RetailUhidFunction(IPlusRepository repository) {
        this.repository = repository;
    }

    @Override
    public LiveData<String> invoke(Boolean aBoolean) {
        return repository.getRetailUhid();
    }
}
