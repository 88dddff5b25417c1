/*
 * Sends to-do analytics events through the shared PelManager instance, each built from an object
 * name, an action and a context of key-value pairs. PelObject names the context keys, and
 * InteractionType holds values that callers can pass in. The viewed and interacted card events
 * share the product, card type, tag and position keys. The view-all and order-tracking events
 * carry only fixed values.
 */
package com.priridex.fabric.home.todo.helpers

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.home.todo.model.TodoCard
import com.priridex.pel.android.helper.objectContext

object TodoEventsTracker {
    object PelObject {
        const val CTA = "CTA"
        const val PRODUCT = "Product"
        const val CARD_TYPE = "Card Type"
        const val TIMELINE_POSITION = "Timeline Position"
        const val CARD_TAG = "Card Tag"
        const val CARD_COUNT = "Card Count"
        const val STATE = "State"
        const val INTERACTION_TYPE = "Interaction Type"
        const val RATINGS = "Ratings"
        const val SOURCE = "Source"
        const val ORDER_DELIVERED = "Order Delivered"
    }

    object InteractionType {
        const val CTA = "CTA"
        const val Clicked = "Clicked"
        const val RatingsGiven = "Ratings given"
    }

    /**
     * The cta defaults to an empty string, and the state is sent as its value property.
     */
    fun trackTodoCardViewed(
        todoCard: TodoCard,
        cardCount: Int,
        position: Int,
        state: TodoState,
        cta: String = ""
    ) {
        PelManager.sharedInstance.track {
            objectName = "Todo Card"
            action = "Viewed"
            this.objectContext() {
                PelObject.PRODUCT to todoCard.service
                PelObject.CTA to cta
                PelObject.CARD_TYPE to todoCard.layoutType
                // The tag joins service, type and subtype with no separator, so service "a", type
                // "b" and subtype "c" give "abc".
                PelObject.CARD_TAG to "${todoCard.service}${todoCard.type}${todoCard.subtype}"
                PelObject.TIMELINE_POSITION to position
                PelObject.CARD_COUNT to cardCount
                PelObject.STATE to state.value
            }
        }
    }

    fun trackViewMoreCardInteracted() {
        PelManager.sharedInstance.track {
            objectName = "Todo Card"
            action = "Interacted"
            this.objectContext() {
                PelObject.INTERACTION_TYPE to "View All"
            }
        }
    }

    /**
     * Unlike the viewed event, this one sends no card count or state; callers can pass one of the
     * InteractionType constants as interactionType.
     */
    fun trackTodoCardInteracted(
        todoCard: TodoCard,
        cta: String,
        position: Int,
        ratings: Int? = null,
        interactionType: String
    ) {
        PelManager.sharedInstance.track {
            objectName = "Todo Card"
            action = "Interacted"
            this.objectContext() {
                PelObject.PRODUCT to todoCard.service
                PelObject.CTA to cta
                PelObject.CARD_TYPE to todoCard.layoutType
                PelObject.CARD_TAG to "${todoCard.service}${todoCard.type}${todoCard.subtype}"
                PelObject.TIMELINE_POSITION to position
                PelObject.INTERACTION_TYPE to interactionType
                // When ratings is null, no Ratings key is added. A rating of 4 is sent as "4
                // star".
                ratings?.let {
                    PelObject.RATINGS to "$it star"
                }
            }
        }
    }

    /**
     * Both context values are fixed, so every call reports the order as not delivered and the
     * source as the to-do card.
     */
    fun trackOrderViewed() {
        PelManager.sharedInstance.track {
            objectName = "Order Tracking"
            action = "Viewed"
            this.objectContext() {
                PelObject.ORDER_DELIVERED to "No"
                PelObject.SOURCE to "To-Do card"
            }
        }
    }
}
