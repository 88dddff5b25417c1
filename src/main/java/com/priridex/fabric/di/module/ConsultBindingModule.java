/*
 * Declares a Hilt module installed in the singleton component whose only job is to include the
 * five binding modules listed below; it declares no bindings of its own.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.consult.di.ChatDetailsLauncherViewModelBinding;
import com.priridex.fabric.consult.di.ChatFragmentViewModelBinding;
import com.priridex.fabric.consult.di.MessageActivityViewModelBinding;
import com.priridex.fabric.consult.di.PaymentSummaryViewModelBinding;
import com.priridex.fabric.consult.di.SendbirdViewModelBinding;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Adding or removing a module in this list is how to change which of these bindings the singleton
 * component sees.
 */
@dagger.Module(includes = {
        PaymentSummaryViewModelBinding.class,
        MessageActivityViewModelBinding.class,
        ChatFragmentViewModelBinding.class,
        ChatDetailsLauncherViewModelBinding.class,
        SendbirdViewModelBinding.class
})
@InstallIn(SingletonComponent.class)
public abstract class ConsultBindingModule {

}
