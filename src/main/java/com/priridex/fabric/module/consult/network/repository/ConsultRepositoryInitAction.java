/*
 * RxJava Action whose run reads ConsultRepository's static Companion field, which by Java rules
 * initializes that class if it has not been initialized yet.
 */
package com.priridex.fabric.module.consult.network.repository;

import io.reactivex.functions.Action;

public final class ConsultRepositoryInitAction implements Action {
    @Override
    public final void run() {
        ConsultRepository.Companion companion = ConsultRepository.Companion;
    }
}
