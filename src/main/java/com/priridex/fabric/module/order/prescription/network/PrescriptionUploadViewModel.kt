/*
 * Builds a prescription-upload order in memory, fetches the initial and checkout responses for it,
 * and turns a downloaded prescription image into a local JPEG file. buildOrder must run first:
 * order, getCheckoutMap, setInstructionText and setSubscriptionUhidInOrder all read localOrder and
 * throw until it is set. Network work runs in viewModelScope on an IO dispatcher, and results are
 * posted to LiveData rather than returned. Failures from all three network paths go to the single
 * errorData stream. The applied coupon lives in appliedCouponCode and is sent with the checkout
 * request.
 */
package com.priridex.fabric.module.order.prescription.network

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.network.download.DownloadRepo
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.annotations.IODispatcher
import com.priridex.fabric.module.order.coupons.CouponsRepository
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.model.PrescriptionUploadResponse
import com.priridex.fabric.module.order.utils.OrderAbTestUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * getCheckoutData and loadInitialData launch on Dispatchers.IO directly, while getFileForImage
 * switches to the injected ioDispatcher.
 */
class PrescriptionUploadViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prescriptionUploadRepo: PrescriptionUploadRepo,
    private val downloadRepo: DownloadRepo,
    private val accountsRepository: AccountsRepository,
    private val plusRepository: IPlusRepository,
    private val orderAbTestUtils: OrderAbTestUtils,
    private val couponsRepository: CouponsRepository,
    private val preferenceUtils: PreferenceUtils,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Posted only by loadInitialData after a successful response whose variant has been filled in.
     */
    private val _initialData: MutableLiveData<PrescriptionUploadResponse> =
        MutableLiveData()
    val initialData: LiveData<PrescriptionUploadResponse> = _initialData

    /**
     * Posted only by getCheckoutData after a successful response whose variant has been filled in.
     */
    private val _checkoutData: MutableLiveData<PrescriptionUploadResponse> =
        MutableLiveData()
    val checkoutData: LiveData<PrescriptionUploadResponse> = _checkoutData

    private val _tatText = MutableLiveData<String>()
    val tatText: LiveData<String> = _tatText

    /**
     * getCheckoutData tries to parse the server's error body into this, while loadInitialData and
     * getFileForImage post a default PrescriptionUploadError.
     */
    private val _errorData: MutableLiveData<PrescriptionUploadError> = MutableLiveData()
    val errorData: LiveData<PrescriptionUploadError> = _errorData

    /**
     * Carries tempFile once the downloaded image has been re-encoded to it as JPEG.
     */
    private val _puPrescriptionFile: MutableLiveData<File> =
        MutableLiveData()
    val puPrescriptionFile: LiveData<File> = _puPrescriptionFile

    /**
     * Null until buildOrder runs, and replaced with a fresh order on each later call.
     */
    private var localOrder: Orders.Order? = null
    /**
     * Seeded once from couponsRepository when the ViewModel is built, so later changes in that
     * repository are not picked up here.
     */
    private var appliedCouponCode: String = couponsRepository.getCoupon()
    val coupon: String
        get() = appliedCouponCode
    /**
     * Throws IllegalStateException when buildOrder has not run yet.
     */
    val order: Orders.Order
        get() = localOrder ?: error("Local order is not built. Use buildOrder()")

    /**
     * Read only by setUserConsentProperties, so consent details are copied into an order only
     * after setConsentGiven(true).
     */
    private var hasUserGivenConsentManually = false

    val isConsentGivenManually: Boolean
        get() = hasUserGivenConsentManually

    fun setConsentGiven(consentGiven: Boolean) {
        hasUserGivenConsentManually = consentGiven
    }

    /**
     * Reads order.uuid, so it throws before buildOrder has run. Null fields such as a missing
     * subscriptionUhid are kept as null entries, and after removeCoupon the coupon is sent as an
     * empty string.
     */
    private fun getCheckoutMap(
        address: Addresses.Address,
        subscriptionUhid: String?
    ): Map<String, Any?> {
        val addressId = address.addressId
        val geoLat = address.geoLat
        val geoLong = address.geoLong
        val pincode = address.pincode
        val subAreaId = address.subAreaId
        val coupon = coupon
        val uuid = order.uuid
        val mobileNumber = accountsRepository.mobileNumber
        val accountId = accountsRepository.userId

        return mapOf(
            ADDRESS_ID to addressId,
            LATITUDE to geoLat,
            LONGITUDE to geoLong,
            PINCODE to pincode,
            SUBAREA_ID to subAreaId,
            COUPON_CODE to coupon,
            UUID to uuid,
            MOBILE to mobileNumber,
            PRIRIDEX_ACCOUNT_ID to accountId,
            UHID to subscriptionUhid
        )
    }

    companion object {
        private const val ADDRESS_ID = "addressId"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val PINCODE = "pincode"
        private const val SUBAREA_ID = "sub_area_id"
        private const val COUPON_CODE = "coupon_code"
        private const val MOBILE = "mobile"
        private const val UUID = "uuid"
        private const val PRIRIDEX_ACCOUNT_ID = "priridex_account_id"
        private const val UHID = "uhid"
    }

    fun buildOrder(
        address: Addresses.Address,
        prescriptions: List<Prescription>,
        lifecycleOwner: LifecycleOwner
    ) {
        // An empty list throws IllegalStateException before any order is created.
        if (prescriptions.isEmpty()) {
            error("At least 1 prescription must be attached.")
        }

        val order = Orders.Order()
        // Stored before the apply block, so the uhid observer below, which reads localOrder when
        // it fires, can find it.
        localOrder = order
        order.apply {
            uuid = java.util.UUID.randomUUID().toString()
            this.address = OrderUtils.getOrderAddress(address)
            setOrderAsPrescriptionUpload(true)
            splitType = "standard_split"
            orderStatus = "NASCENT_PU"
            paymentMode = null

            // Prescriptions are sorted into three lists by subtype, each keeping the input order;
            // any other Prescription subtype is not copied into the order.
            prescriptionPathList = ArrayList(
                prescriptions.filterIsInstance<Prescription.Local>().map { it.path }
            )
            fileRecordList = ArrayList(
                prescriptions.filterIsInstance<Prescription.FileRecord>().map { it.record }
            )
            rayRecordList = ArrayList(
                prescriptions.filterIsInstance<Prescription.RayRecord>().map { it.record }
            )

            orderSource = "NASCENT_PU"
            setGcmRegId(NotificationUtils.getRegistrationId(context))
            // The observer is tied to lifecycleOwner and may fire after buildOrder returns. It
            // updates whatever localOrder holds at that moment, so after a second buildOrder call
            // it changes the newer order. It also refreshes the plus and subscription flags on
            // every emission.
            plusRepository.getRetailUhid().observe(lifecycleOwner) { uhid ->
                localOrder?.subscriptionUhid = uhid
                localOrder?.setIsHealthPlanUser(plusRepository.isPlusEnabledLocal())
                localOrder?.setIsSubscriptionUser(plusRepository.hasSubscriptionLocal())
            }
        }
    }

    fun setInstructionText(text: String) {
        order.setInstructions(text)
    }

    fun setSubscriptionUhidInOrder(uhid: String) {
        order.subscriptionUhid = uhid
    }

    fun setNotShowPUOnboardingAgain() {
        prescriptionUploadRepo.setNotShowPUOnboardingAgain()
    }

    fun shouldShowPUOnboarding(): Boolean {
        return prescriptionUploadRepo.shouldShowPUOnboarding()
    }

    /**
     * A null coupon leaves the current code unchanged; only removeCoupon clears it.
     */
    fun setCoupon(coupon: String?) {
        coupon?.let { appliedCouponCode = it }
    }

    fun removeCoupon() {
        appliedCouponCode = ""
    }

    /**
     * Any exception is only logged and nothing is posted. That covers calling this before
     * buildOrder, a network failure, or a successful response with a null body, which fails the
     * non-null cast.
     */
    fun getCheckoutData(address: Addresses.Address, subscriptionUhid: String?) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = prescriptionUploadRepo.getCheckoutData(
                    getCheckoutMap(address, subscriptionUhid)
                )
                if (response != null && response.isSuccessful) {
                    val responseBody = response.body() as PrescriptionUploadResponse
                    // A missing or empty variant from the server is replaced with the variant from
                    // orderAbTestUtils.
                    if (responseBody.variant.isNullOrEmpty()) {
                        responseBody.variant = orderAbTestUtils.uploadPrescriptionVariant
                    }
                    _checkoutData.postValue(responseBody)
                } else {
                    // A null response or an empty error body gives "", which fails to parse. The
                    // failure is logged, and the default PrescriptionUploadError is posted.
                    val error = response?.errorBody()?.string().orEmpty()
                    _errorData.postValue(
                        Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(PrescriptionUploadError::class.java)
                            .let {
                                try {
                                    it.fromJson(error)
                                } catch (e: Exception) {
                                    LogUtils.logException(e)
                                    null
                                }
                            } ?: PrescriptionUploadError())
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    /**
     * Only checks whether couponId is present, not its value: any non-null id returns the current
     * coupon, and null returns null.
     */
    fun getApplicableCoupon(couponId: Int?): String? {
        return couponId?.let { coupon }
    }

    fun setUserConsentProperties(order: Orders.Order) {
        // Without manual consent, the passed order is left untouched.
        if (hasUserGivenConsentManually) {
            order.apply {
                priridexAccountId = accountsRepository.userId
                mobile = accountsRepository.mobileNumber
                setIsConsentGiven(true)
            }
        }
    }

    /**
     * A null or unsuccessful download posts nothing at all. Exceptions here are not caught inside
     * the coroutine.
     */
    fun getFileForImage(url: String, tempFile: File) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                val profileToken = accountsRepository.profileToken
                val priridexAccountId =
                    preferenceUtils.getStringPreference("login_user_id")
                // Account id comes from the "login_user_id" preference, not from
                // accountsRepository.userId as in getCheckoutMap.
                val headerMap = mapOf(
                    "X-PROFILE-TOKEN" to profileToken,
                    "Priridex-Account-Id" to priridexAccountId
                )
                val downloadedFile: Response<ResponseBody>? =
                    downloadRepo.downloadImage(url, mutableMapOf<String, String>(), headerMap)
                if (downloadedFile != null && downloadedFile.isSuccessful) {
                    // A successful response with a null body throws here.
                    val bytes = downloadedFile.body()!!.bytes()
                    val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val fileOutputStream = FileOutputStream(tempFile)
                    // Bytes that are not a decodable image are reported as an error
                    val result =
                        decodedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream) ?: false
                    fileOutputStream.close()
                    // Both outcomes post from the IO thread, so observers receive them on the main
                    // thread.
                    if (result) _puPrescriptionFile.postValue(tempFile) else _errorData.postValue(
                        PrescriptionUploadError()
                    )
                }
            }
        }
    }

    /**
     * Unlike getCheckoutData, a failed response posts a default error without reading the error
     * body. Thrown exceptions are only logged.
     */
    fun loadInitialData() {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val response = prescriptionUploadRepo.getInitialData()
                if (response != null && response.isSuccessful) {
                    val responseBody = response.body() as PrescriptionUploadResponse
                    if (responseBody.variant.isNullOrEmpty()) {
                        responseBody.variant = orderAbTestUtils.uploadPrescriptionVariant
                    }
                    _initialData.postValue(responseBody)
                } else {
                    _errorData.postValue(PrescriptionUploadError())
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }
}
