/*
 * Registers ten ViewModel classes in the shared multibound ViewModel map and provides
 * PatientDetailsApiService. The map entries follow the same pattern as the other ViewModel
 * modules: the key class comes from @ViewModelKey and the value from the concrete parameter. The
 * API service is built from the Retrofit qualified client_base, not the client_base_health_api
 * instance that the appointment services use. Each service therefore reaches whatever endpoint its
 * own Retrofit binding is configured for.
 */
package com.priridex.fabric.di.module.findandbook

import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.doctor.viewmodel.ErrorViewModel
import com.priridex.fabric.patientdetails.PatientDetailsApiService
import com.priridex.fabric.patientdetails.PatientDetailsViewModel
import com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel
import com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel
import com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel
import com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel
import com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel
import com.priridex.fabric.viewmodel.ExistingAppointmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PatientDetailsDependencyModule {
  /**
   * BookPaymentSummaryViewModel and BookPaymentSummaryV4ViewModel have separate keys, so both stay
   * in the map side by side and a caller gets whichever class it asks for. The same holds for
   * CouponListViewModel and BpsV4CouponListViewModel.
   */
  @Binds
  @IntoMap
  @ViewModelKey(BookPaymentSummaryViewModel::class)
  internal abstract fun bindBookPaymentSummaryViewModel(viewModel: BookPaymentSummaryViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(BookPaymentSummaryV4ViewModel::class)
  internal abstract fun bindBookPaymentSummaryV4ViewModel(viewModel: BookPaymentSummaryV4ViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ChangePatientSectionViewModel::class)
  internal abstract fun bindChangePatientSectionViewModel(viewModel: ChangePatientSectionViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(BookCheckoutToolbarViewModel::class)
  internal abstract fun bindBookCheckoutToolbarViewModel(viewModel: BookCheckoutToolbarViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ExistingAppointmentViewModel::class)
  internal abstract fun bindExistingAppointmentViewModel(viewModel: ExistingAppointmentViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ErrorViewModel::class)
  internal abstract fun bindErrorViewModel(viewModel: ErrorViewModel): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(ConfirmAppointmentSectionViewModel::class)
  internal abstract fun bindConfirmAppointmentSectionViewModel(viewModel: ConfirmAppointmentSectionViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(PatientDetailsViewModel::class)
  internal abstract fun bindPatientDetailsViewModel(viewModel: PatientDetailsViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(CouponListViewModel::class)
  internal abstract fun bindCouponListViewModel(viewModel: CouponListViewModel):
    ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(BpsV4CouponListViewModel::class)
  internal abstract fun bindBpsV4CouponListViewModel(viewModel: BpsV4CouponListViewModel):
    ViewModel

  companion object {
    @Provides
    @JvmStatic
    fun forPatientDetails(@Named("client_base") retroFit: Retrofit): PatientDetailsApiService {
      return retroFit.create(PatientDetailsApiService::class.java)
    }
  }
}
