/*
 * Helpers that turn the signed-in account into a FamilyMember, map HTTP failures and response
 * error lists to ApiException, format dates, times and ABHA numbers, keep transaction and token
 * values in preferences, and draw a Compose shadow. The functions do not call each other except
 * through shared preference keys: saveDataToPrefs stores accessToken under the key
 * getAbhaAddressToken reads. Dates move between dd-MM-yyyy text, DateOfBirth parts and epoch
 * milliseconds. A zero millisecond value stands for no date.
 */
package com.priridex.abdm.utils

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.priridex.abdm.model.response.AbdmResponseWrapper
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.model.response.Name
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.ApiHelper
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import java.net.HttpURLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Top-level wrapper so Java callers can reach the extension below under the name
 * selfAsFamilyListItem.
 */
@JvmName("selfAsFamilyListItem")
fun getSelfAsFamilyListItem(accountsRepository: AccountsRepository): FamilyMember =
    accountsRepository.getSelfAsFamilyListItem()

fun AccountsRepository.getSelfAsFamilyListItem(): FamilyMember {
    // Words are split on single spaces. With three or more words, the second is the middle name
    // and the third the last name, and any further words are dropped. With two words, the second
    // is the last name and there is no middle name.
    val name: List<String> = this.name.split(" ")
    // The date is reformatted as dd-MM-yyyy and split on "-". Empty or unparsable input comes
    // back unchanged, and parts that are not numbers become null.
    val dob = userDOB
        .let { dobText ->
            try {
                // Parses a day, a full English month name and a year. The numeric parts later lose
                // leading zeros, so "05" gives day 5.
                SimpleDateFormat("dd MMMM yyyy", Locale.US).parse(dobText)
                    ?.let { SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(it) } ?: dobText
            } catch (e: ParseException) {
                dobText
            }
        }
        .split("-")

    return FamilyMember(
        name = Name(
            firstName = name.getOrElse(0) { "" },
            middleName = name.getOrNull(1).takeIf { name.size > 2 },
            lastName = name.getOrElse(if (name.size > 2) 2 else 1) { "" }
        ),
        relationship = Relations.SELF.label,
        relationshipId = null,
        dob = DateOfBirth(
            day = dob.getOrNull(0)?.toIntOrNull(),
            month = dob.getOrNull(1)?.toIntOrNull(),
            year = dob.getOrNull(2)?.toIntOrNull()
        ),
        phone = mobileNumber,
        gender = ApiHelper.GenderValues.getValue(userGender),
        avatarUrl = null
    )
}

val HttpException.getApiException: ApiException
    get() {
        LogUtils.logException(this)
        // The body lines are joined with no separator and read as JSON, keeping only its message
        // field. A 401 gives UnauthorisedException with that message, and any other code gives a
        // GenericException without it. An empty or non-JSON body throws JSONException, which also
        // ends in GenericException.
        return try {
            var errorBody = ""
            val code = code()
            response()?.errorBody()?.charStream()?.forEachLine { errorBody += it }
            errorBody = JSONObject(errorBody).optString("message")
            when (code) {
                401 -> ApiException.UnauthorisedException(errorBody)
                else -> ApiException.GenericException()
            }
        } catch (e: JSONException) {
            LogUtils.logException(e)
            ApiException.GenericException()
        }
    }

val AbdmResponseWrapper<*>.getApiException: ApiException
    get() {
        // Only the first entry of the first error list is read. If errors is null, code is null
        // and the result is a GenericException with no message.
        val code = errors?.first()?.list?.first()?.code
        val message = errors?.first()?.list?.first()?.message
        return when (code) {
            // 403, 404, 424 and 400 all become GenericException carrying the server message, and
            // only 401 maps to UnauthorisedException.
            HttpURLConnection.HTTP_FORBIDDEN -> ApiException.GenericException(message)
            HttpURLConnection.HTTP_UNAUTHORIZED -> ApiException.UnauthorisedException(message)
            HttpURLConnection.HTTP_NOT_FOUND -> ApiException.GenericException(message)
            424 -> ApiException.GenericException(message)
            HttpURLConnection.HTTP_BAD_REQUEST -> ApiException.GenericException(message)

            else -> ApiException.GenericException()
        }
    }

/**
 * Compares apiStatus to "Success" ignoring case, so "SUCCESS" also counts.
 */
val AbdmResponseWrapper<*>.isSuccess: Boolean
    get() { return apiStatus.equals("Success", true) }

/**
 * Pops the back-stack entry with this tag together with every entry added above it.
 */
fun FragmentManager.popUntil(tag: String) {
    popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Zero means no date and gives an empty string. Other values are epoch milliseconds shown in local
 * time.
 */
fun Long.formatDate(): String {
    val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return if (this == 0L) "" else format.format(Date(this))
}

/**
 * Minutes are not wrapped at 60: 90_000 gives 01:30 and 3_600_000 gives 60:00.
 */
fun Long.formatTime(): String = String.format(
    "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(this),
    TimeUnit.MILLISECONDS.toSeconds(this) % 60
)

/**
 * One minute in milliseconds.
 */
const val TIME_COUNTDOWN = 60_000L

fun PreferenceUtils.getAbhaAddressToken(): String = getStringPreference("abha_access_token")

@JvmName("abhaAddressToken")
fun getAbhaAddressToken(preferenceUtils: PreferenceUtils): String = preferenceUtils.getAbhaAddressToken()

fun PreferenceUtils.saveDataToPrefs(
    txId: String? = null,
    validTill: String? = null,
    accessToken: String? = null
) {
    // A null argument leaves that key's stored value as it is, so one value can be updated without
    // clearing the others.
    txId?.let { set("transaction_id", it) }
    validTill?.let { set("valid_till", it) }
    accessToken?.let { set("abha_access_token", it) }
}

/**
 * Java-callable form of the extension above.
 */
@JvmName("saveDataToPrefsOf")
fun saveDataToPrefs(
    preferenceUtils: PreferenceUtils,
    txId: String? = null,
    validTill: String? = null,
    accessToken: String? = null
) = preferenceUtils.saveDataToPrefs(txId, validTill, accessToken)

/**
 * Matches a Relations constant name exactly and case-sensitively. Null, blank or unknown text
 * makes valueOf throw, which gives null.
 */
fun String?.findLabel(): String? = try {
    Relations.valueOf(this ?: "").label
} catch (e: Exception) {
    null
}

fun DateOfBirth.toCompactString(): String {
    // Day 7 and month 3 give "07/03/" before the year, and the year is not padded.
    return "${day.zeroPrependedText}/${month.zeroPrependedText}/$year"
}

/**
 * Two digits with a leading zero (7 gives "07"); null gives "".
 */
val Int?.zeroPrependedText: String
    get() = this?.toString()?.padStart(2, '0') ?: ""

fun DateOfBirth.toLong(): Long =
    if (day != null && month != null && year != null) {
        // Month is 1-based here and 0-based in Calendar, hence month - 1. Hour, minute and second
        // stay at the current time, so two calls for the same date can differ. Any null part gives
        // 0, which formatDate shows as empty.
        with(Calendar.getInstance()) {
            set(Calendar.DAY_OF_MONTH, day!!)
            set(Calendar.MONTH, month!! - 1)
            set(Calendar.YEAR, year!!)
            timeInMillis
        }
    } else 0

fun String?.toAbhaAddressOrEmpty(): String {
    // Removes dashes and appends ABHA_ADDRESS_PREFIX at the end, so "ab-cd" becomes "abcd"
    // followed by it.
    return this?.replace("-", "")?.plus(ABHA_ADDRESS_PREFIX) ?: ""
}

/**
 * Keeps the last ten characters. Text shorter than ten throws StringIndexOutOfBoundsException.
 */
fun String.get10Digits() = substring(length - 10)

/**
 * Converts dp to pixels using the display density and rounds, so 16 at density 2.0 gives 32.
 */
fun Int.toPx(context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    context.resources.displayMetrics
).roundToInt()

fun Long.getDateProps(): Triple<Int, Int, Int> {
    with(Calendar.getInstance()) {
        timeInMillis = this@getDateProps

        // The month is Calendar's 0-based value, so March gives 2, unlike DateOfBirth's 1-based
        // month.
        return Triple(
            get(Calendar.DAY_OF_MONTH),
            get(Calendar.MONTH),
            get(Calendar.YEAR)
        )
    }
}

/**
 * Empty text, a parse failure or a null parse returns the input unchanged. Month names follow the
 * device locale in both parsing and output.
 */
fun String.shareableFormat(defaultParsingFormat: String = "yyyy-MMM-dd"): String {
    if (length == 0) return this
    val format = SimpleDateFormat(defaultParsingFormat, Locale.getDefault())
    val targetFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
    return try {
        format.parse(this)?.let { targetFormat.format(it) } ?: this
    } catch (e: ParseException) {
        this
    }
}

fun String.toAbhaNumberFormat(): String {
    // Text under 14 characters is returned as is. Otherwise the characters are grouped 2-4-4-rest,
    // so 12345678901234 gives 12-3456-7890-1234.
    if (length < 14) return this
    return subSequence(0, 2)
        .toString()
        .plus("-")
        .plus(subSequence(2, 6))
        .plus("-")
        .plus(subSequence(6, 10))
        .plus("-")
        .plus(subSequence(10, length))
}

/**
 * @param alpha 0 to 1
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {
    this.drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The shadow colour carries the requested alpha, while the paint colour is fully
        // transparent. The rectangle itself therefore draws nothing and only its blurred shadow
        // shows.
        val transparentColor =
            color
                .copy(alpha = alpha)
                .toArgb()
        val blackColor =
            color
                .copy(alpha = 0f)
                .toArgb()

        frameworkPaint.color = blackColor
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            transparentColor
        )
        // The rounded rectangle covers the whole composable and sits behind its content, with the
        // shadow shifted by offsetX and offsetY.
        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}
