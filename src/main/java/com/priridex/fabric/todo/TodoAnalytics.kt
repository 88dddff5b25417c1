package com.priridex.fabric.todo

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.todo.entity.CTAEntity
import com.priridex.fabric.todo.entity.TodoCard
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of

object TodoAnalytics {

    /**
     * Reports position plus one, so index 0 is logged as 1; a caller that already adjusted the
     * index gets a second increment.
     */
    @JvmStatic
    fun trackCardViewed(card: TodoCard, position: Int) {
        PelManager.sharedInstance.track {
            category = "Todo Card"
            action = "Viewed"
            objectContext {
                of(
                    "Product" to card.service,
                    "Card Type" to card.layoutType,
                    "Card Tag" to (card.service + "-" + card.type + "-" + card.sub_type),
                    "Timeline Position" to position + 1
                )
            }
        }
    }

    /**
     * Same properties as a view event plus the tapped CTA id, with the position again shifted up
     * by one.
     */
    @JvmStatic
    fun trackCtaClick(card: TodoCard, cta: CTAEntity, position: Int) {
        PelManager.sharedInstance.track {
            category = "Todo Card"
            action = "Interacted"
            objectContext {
                of(
                    "Product" to card.service,
                    "Card Type" to card.layoutType,
                    "Cta Tapped" to cta.ctaId,
                    "Card Tag" to (card.service + "-" + card.type + "-" + card.sub_type),
                    "Timeline Position" to position + 1
                )
            }
        }
    }

    @JvmStatic
    fun trackTodoCardTimelineViewed(cards: Array<TodoCard>) {
        PelManager.sharedInstance.track {
            category = "Todo Card Timeline"
            action = "Viewed"
            objectContext {
                of(
                    "Card Count" to cards.size
                )
            }
        }
    }

}
