/*
 * Converts profile response models into booking, video-player, media and analytics-event objects.
 * Each extension function maps one source type, and the list overload maps each element with the
 * single-item media conversion.
 */
@file:JvmName("ProviderProfileResponseKt")

package com.priridex.provider.profile.data.model

import androidx.media3.common.MediaItem
import com.priridex.book.data.model.BookDoctor
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.video.Media3Item

/**
 * When the list check passes, only the first entry is used, prefixed by "Special Interest in ";
 * otherwise the result is an empty string.
 */
fun Meta.getSpecialInterest(): String {
  return if (specialInterest.isNotNullAndEmpty()) {
    "Special Interest in ${specialInterest?.get(0)}"
  } else {
    ""
  }
}

fun Meta.toBookDoctor(providerRelation: ProviderRelations.Relation?): BookDoctor {
  // Without a relation, a default BookDoctor is returned and no meta field is read.
  return if (providerRelation != null) {
    BookDoctor(
      relationId = providerRelation.let {
        // A non-numeric fabricId falls back to 0, so "abc" gives relationId 0.
        val id = it.fabricId.toIntOrNull() ?: 0
        id
      },
      doctorId = this.doctorId.toInt(),
      practiceId = providerRelation.let {
        // A null or non-numeric establishment id also gives practiceId 0.
        it.establishment.fabricID?.toIntOrNull() ?: 0
      },
      specialties = this.subSpecializationsNames?.toString(),
      specialInterest = this.getSpecialInterest(),
      programCode = if (!providerRelation.programs.isNullOrEmpty()) {
        // Only the first program's code is taken; a null or empty program list gives "".
        providerRelation.programs[0].programCode.code
      } else {
        ""
      },
    )
  } else {
    BookDoctor()
  }
}

fun Card.ProfileVideoPlayer.toExoPlayerMediaItem(): MediaItem {
  return MediaItem.Builder()
    .setMediaId(this.id ?: "")
    .setUri(this.url)
    .build()
}

fun Card.MediaContent.Media.toMedia3ItemNew(): Media3Item {
  return Media3Item(
    contentId = mediaReferenceId,
    uri = videoUrl,
    title = title,
    thumbnail = thumbnail,
    costRange = costRange?.text,
    patientStories = patientStories?.value?.toString(),
    recommendationScore = recommendationScore?.value?.toString(),
    ctaText = footerSection?.ctaInfo?.title,
    ctaRedirectUrl = footerSection?.ctaInfo?.redirectUrl,
    footerTitle = footerSection?.title,
    footerImageUrl = footerSection?.imageUrl,
    footerDescription = description,
    contentDuration = this.contentDuration?.let {
      // Keeps the first run of digits, so "12 min" gives 12 and text with no digits gives 0, while
      // a null duration stays null.
      Regex("\\d+")
        .find(it)?.value?.toInt() ?: 0
    },
  )
}

fun PelEventData.toPelEvent(): Event {
  val jsonObjContext = JsonBuilder()
  // Copies each context entry into the builder; a null map leaves it empty.
  this.objectContext?.forEach {
    jsonObjContext.put(it.key, it.value)
  }
  return Event()
    .setObject(objectName)
    .setAction(actionName)
    .setObjectContext(jsonObjContext)
}

fun List<Card.MediaContent.Media>.toMedia3ItemNew(): List<Media3Item> {
  return map {
    it.toMedia3ItemNew()
  }
}
