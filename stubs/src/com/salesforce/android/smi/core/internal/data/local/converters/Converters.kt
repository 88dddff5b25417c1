// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.internal.data.local.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.net.URL
import org.json.JSONObject

/** Stores an entry status by its position in the delivery order. */
object ConversationEntryStatusConverter {
    @JvmStatic
    @TypeConverter
    fun statusToInt(status: ConversationEntryStatus?): Int? = status?.ordinal

    @JvmStatic
    @TypeConverter
    fun intToStatus(value: Int?): ConversationEntryStatus? = value?.let { ConversationEntryStatus.values().getOrNull(it) }
}

/**
 * Stores a message format type as "Family.Name" (e.g. "StaticContentFormatType.Text"), so the
 * family is known again when it is read.
 */
object FormatTypeConverter {
    private val families: List<Array<out MessageFormat.FormatType>> = listOf(
        StaticContentFormat.StaticContentFormatType.values(),
        ChoicesFormat.ChoicesFormatType.values(),
        ChoicesResponseFormat.ChoicesResponseFormatType.values(),
        FormFormat.FormFormatType.values(),
        FormResponseFormat.FormResponseFormatType.values(),
    )

    @JvmStatic
    @TypeConverter
    fun typeToString(type: MessageFormat.FormatType?): String? =
        type?.let { "${it.javaClass.simpleName}.${it.name}" }

    @JvmStatic
    @TypeConverter
    fun stringToType(value: String?): MessageFormat.FormatType? {
        val (family, name) = value?.split('.', limit = 2)?.takeIf { it.size == 2 } ?: return null
        return families.firstOrNull { it.firstOrNull()?.javaClass?.simpleName == family }
            ?.firstOrNull { it.name == name }
    }
}

/** Stores a pre-chat error type by name. */
object PreChatErrorTypeConverter {
    @TypeConverter
    fun statusToString(type: PreChatErrorType?): String? = type?.name

    @TypeConverter
    fun stringToStatus(value: String?): PreChatErrorType? =
        value?.let { v -> PreChatErrorType.values().firstOrNull { it.name == v } }
}

/** Stores a map of strings as a JSON object. */
object MapConverter {
    @JvmStatic
    @TypeConverter
    fun mapToString(map: Map<String, String?>?): String? = map?.let { JSONObject(it).toString() }

    @JvmStatic
    @TypeConverter
    fun stringToMap(value: String?): Map<String, String?>? = value?.let {
        val json = JSONObject(it)
        json.keys().asSequence().associateWith { key -> if (json.isNull(key)) null else json.getString(key) }
    }
}

/** Stores a URL as its text. */
object UrlConverter {
    @JvmStatic
    @TypeConverter
    fun urlToString(url: URL?): String? = url?.toString()

    @JvmStatic
    @TypeConverter
    fun stringToUrl(value: String?): URL? = value?.let { runCatching { URL(it) }.getOrNull() }
}
