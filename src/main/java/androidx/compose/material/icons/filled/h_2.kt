/*
 * Combines two interface roles with stateless companion helpers. One role restores media request
 * metadata from a bundle; the other encodes messaging client event extensions. The helpers cover
 * collection updates, parcel writes, composition null checks and path segments. Neither override
 * reads or writes fields, and the helpers act only on their arguments.
 */
package androidx.compose.material.icons.filled

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.Bundleable
import androidx.media3.common.MediaItem
import com.google.android.datatransport.Transformer
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

/**
 * Restores request metadata from a bundle and encodes messaging events, plus shared helpers.
 */
class h_2 : Bundleable.Creator<Bundleable>, Transformer<Any?, Any?> {
    companion object {
        /**
         * Adds value to list and stores entries under key in map, replacing any earlier entry for
         * that key. It returns a new empty list presized to capacity, not the list passed in.
         */
        @JvmStatic
        fun a(
            list: ArrayList<Any?>,
            value: String?,
            key: Int,
            map: HashMap<Int, Any?>,
            entries: ArrayList<Any?>?,
            capacity: Int
        ): ArrayList<Any?> {
            list.add(value)
            map[key] = entries
            return ArrayList(capacity)
        }

        /**
         * Writes first before unwrapping second, so a null second throws only after first is
         * already in the parcel. On success the parcel gains two ints in this order.
         */
        @JvmStatic
        fun b(parcel: Parcel, first: Int, second: Int?) {
            parcel.writeInt(first)
            parcel.writeInt(second!!)
        }

        /**
         * The checks run in order and stop at the first null argument, which throws with its
         * paired name.
         */
        @JvmStatic
        fun c(
            applier: Applier<*>?,
            applierName: String?,
            writer: SlotWriter?,
            writerName: String?,
            manager: RememberManager?,
            managerName: String?
        ) {
            Intrinsics.checkNotNullParameter(applier, applierName)
            Intrinsics.checkNotNullParameter(writer, writerName)
            Intrinsics.checkNotNullParameter(manager, managerName)
        }

        /**
         * Leaves the subpath open: from (2,2), d(b, 3f, 1f, 9f) visits (2,5), (3,5) and (3,9).
         */
        @JvmStatic
        fun d(builder: PathBuilder, dy: Float, dx: Float, y: Float) {
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
        }

        /**
         * Three relative steps with no close; the middle one moves diagonally by (dx1, dy).
         */
        @JvmStatic
        fun e(builder: PathBuilder, dx: Float, dx1: Float, dy: Float, dx2: Float) {
            builder.horizontalLineToRelative(dx)
            builder.lineToRelative(dx1, dy)
            builder.horizontalLineToRelative(dx2)
        }

        /**
         * Closes the current subpath after the horizontal line, then starts a new one at (moveX,
         * moveY); later segments belong to that new subpath.
         */
        @JvmStatic
        fun f(builder: PathBuilder, x: Float, moveX: Float, moveY: Float) {
            builder.horizontalLineTo(x)
            builder.close()
            builder.moveTo(moveX, moveY)
        }

        /**
         * From (1,1), g(b, 4f, 6f, 1f) goes to (5,1), (5,6) and (1,6), then closes.
         */
        @JvmStatic
        fun g(builder: PathBuilder, dx: Float, y: Float, x: Float) {
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.horizontalLineTo(x)
            builder.close()
        }
    }

    /**
     * Input that is null or not a MessagingClientEventExtension fails the cast and throws before
     * encoding.
     */
    override fun apply(input: Any?): Any? {
        val extension = input as MessagingClientEventExtension
        return ProtoEncoderDoNotUse.encode(extension)
    }

    /**
     * Copies a Uri, a string and a nested bundle from their keys into a new builder. Bundle
     * returns null for a missing key, so absent entries leave those builder fields null.
     */
    override fun fromBundle(bundle: android.os.Bundle): Bundleable {
        val metadata = MediaItem.RequestMetadata.EMPTY
        val builder = MediaItem.RequestMetadata.Builder()
        builder.a = bundle.getParcelable<Uri>(MediaItem.RequestMetadata.b)
        builder.b = bundle.getString(MediaItem.RequestMetadata.c)
        builder.c = bundle.getBundle(MediaItem.RequestMetadata.d)
        return builder.build()
    }
}
