/*
 * Two review kinds, with ordinals following the declaration order.
 */
package com.priridex.profile.feedback.data.model

enum class ReviewType {
  RECOMMENDED, RECENT
}
