/*
 * Immutable pair of data-binding Observable objects, primary and secondary, set once by the
 * constructor, which also takes primary and secondary fragment tags.
 */
package com.priridex.payments.mypayments;

import androidx.databinding.Observable;

public final class MyPaymentsModel {

    public final Observable primaryObservable;
    public final Observable secondaryObservable;


    public MyPaymentsModel(final Observable primaryObservable,
                           final Observable secondaryObservable,
                           String primaryFragmentTag,
                           String secondaryFragmentTag) {
        this.primaryObservable = primaryObservable;
        this.secondaryObservable = secondaryObservable;
    }
}
