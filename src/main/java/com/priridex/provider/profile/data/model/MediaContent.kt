package com.priridex.provider.profile.data.model

import com.priridex.video.Media3Item

/**
 * Arguments are positional and must follow Media3Item's constructor parameter order.
 */
fun MediaContent.Media.toMedia3Item(): Media3Item = Media3Item(
    mediaReferenceId,
    url,
    title,
    thumbnail,
    costRange?.text,
    patientStories?.value.toString(),
    recommendationScore?.value.toString(),
    footerSection?.ctaInfo?.text,
    footerSection?.ctaInfo?.link?.url,
    footerSection?.title,
    footerSection?.imageUrl,
    description,
    contentDuration?.toInt()
)

/**
 * Keeps list order; an empty list maps to an empty list.
 */
fun List<MediaContent.Media>.toMedia3Item(): List<Media3Item> = map {
    it.toMedia3Item()
}
