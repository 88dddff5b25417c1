package com.zenvania.droid.plus.di

import androidx.lifecycle.ViewModel
import com.zenvania.droid.plus.view.affinity.viewmodel.PlanPickerViewModel
import com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel
import com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel
import com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel
import com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel
import com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel
import com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel
import com.zenvania.droid.plus.view.usage.viewmodel.UsageDetailViewModel
import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

/**
 * Adds ten more view models to the same class-keyed ViewModel map as PlusPublicBinding. Each entry
 * pairs a ViewModelKey with a Binds method that takes the concrete class and returns ViewModel.
 * PlusModule does not include this module, but InstallIn on SingletonComponent still installs it.
 * Adding a view model takes a new method here with a matching key, and reusing a key already bound
 * elsewhere in the map fails the build.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlusViewModelBinding {
    /**
     * The lookup uses only the key and the parameter type, which must name the same class; the
     * method name plays no part.
     */
    @ViewModelKey(PlanPickerViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMySubscriptionsViewModel(planPickerViewModel: PlanPickerViewModel): ViewModel

    @ViewModelKey(UsageHomeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUsageViewModel(usageHomeViewModel: UsageHomeViewModel): ViewModel

    @ViewModelKey(SubscriptionHistoryViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSubscriptionHistoryViewModel(subscriptionHistoryViewModel: SubscriptionHistoryViewModel): ViewModel

    @ViewModelKey(AddMemberViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAddMemberViewModel(addMemberViewModel: AddMemberViewModel): ViewModel

    @ViewModelKey(CheckupIntroViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCheckupIntroViewModel(checkupIntroViewModel: CheckupIntroViewModel): ViewModel

    @ViewModelKey(AppointmentIntroViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAppointmentIntroViewModel(appointmentIntroViewModel: AppointmentIntroViewModel): ViewModel

    /**
     * Each parameter type must be obtainable from the graph, for example through an Inject
     * constructor as PlusWebViewModel has; otherwise code generation fails.
     */
    @ViewModelKey(UpdateEmailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUpdateEmailViewModel(updateEmailViewModel: UpdateEmailViewModel): ViewModel

    /**
     * The parameter name has no effect; the binding comes from the ThankYouViewModel type and its
     * key.
     */
    @ViewModelKey(ThankYouViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindThankYouViewModel(checkupIntroViewModel: ThankYouViewModel): ViewModel

    @ViewModelKey(PlusPaymentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPlusPaymentViewModel(paymentViewModel: PlusPaymentViewModel): ViewModel

    /**
     * Like every entry here, UsageDetailViewModel is returned as plain ViewModel, so the caller
     * casts it back to its own class after the lookup.
     */
    @ViewModelKey(UsageDetailViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindUsageDetailViewModel(usageDetailViewModel: UsageDetailViewModel): ViewModel
}
