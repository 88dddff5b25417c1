/*
 * Binds five app-side implementations to the navigator, helper, tracker and network-delegate types
 * for the singleton component. Any class that injects one of those types receives the matching
 * implementation, so code that depends only on the abstract type never needs the concrete class.
 */
package com.priridex.fabric.di.module.navigator

import com.priridex.fabric.controller.navigator.MyDoctorsHelper
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.navigator.UserProfileNavigator
import com.priridex.fabric.controller.network.ProviderProfileNetworkDelegate
import com.priridex.fabric.navigator.MyDoctorsHelperImpl
import com.priridex.fabric.navigator.ProfileECommerceTrackerImpl
import com.priridex.fabric.navigator.ProviderProfileNavigatorImpl
import com.priridex.fabric.navigator.UserProfileNavigatorImpl
import com.priridex.fabric.network.ProfileNetworkDelegateImpl
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NavigatorModule {

    /**
     * No binding here carries a scope, so whether one instance is shared depends only on scope
     * annotations on the implementation classes themselves.
     */
    @Binds
    abstract fun bindUserProfileNavigator(userProfileProfileNavigator: UserProfileNavigatorImpl): UserProfileNavigator


    @Binds
    abstract fun bindMyDoctorsHelper(myDoctorsHelperImpl: MyDoctorsHelperImpl): MyDoctorsHelper


    /**
     * The method name says Healthfeed, but the binding maps ProviderProfileNavigatorImpl to
     * ProviderProfileNavigator. Dagger ignores method names, so only the types matter.
     */
    @Binds
    abstract fun bindHealthfeedNavigator(healthfeedNavigator: ProviderProfileNavigatorImpl): ProviderProfileNavigator

    /**
     * ProfileECommerceTracker is declared in com.priridex.provider.profile. This binding supplies
     * the app's implementation to that package.
     */
    @Binds
    abstract fun bindProfileECommerceTracker(profileECommerceTrackerImpl: ProfileECommerceTrackerImpl): ProfileECommerceTracker


    @Binds
    abstract fun bindProfileNetworkDelegate(profileNetworkDelegateImpl: ProfileNetworkDelegateImpl): ProviderProfileNetworkDelegate
}
