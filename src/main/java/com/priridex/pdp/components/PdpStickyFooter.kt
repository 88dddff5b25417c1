/*
 * Builds the sticky cart footer on a product page from a cart count and a list of drugs. Prices
 * are recomputed from the list on every composition by the two summing functions at the bottom of
 * the file. The footer shows the count with the selling price, a struck-through MRP and savings
 * line when there is a saving, and a View Cart button that hands an analytics event to the caller.
 * Nothing is drawn when the count is zero or less. Two previews feed it sample lists.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.compose.core.theme.fonts
import com.priridex.fabric.compose.core.theme.white
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.TextType
import java.util.Locale

/**
 * The count in the label comes from itemsInCart, not from the size of drugs or the sum of
 * quantities. The caller must keep the two in step, as the first preview does by passing 3 for
 * quantities 2 and 1.
 */
@Composable
fun PdpStickyFooter(
    itemsInCart: Int,
    drugs: ArrayList<Drugs.Drug>,
    onClick: (Event) -> Unit
) {
    // Locale.US keeps a dot as the decimal separator whatever the device locale is, and %.2f
    // rounds to two places for display only.
    val sellingPrice = "%.2f".format(Locale.US, calculateSellingPrice(drugs))
    val mrpText = "MRP ${"%.2f".format(Locale.US, calculateTotalMrp(drugs))}"
    // The saving is worked out from the unrounded totals, so the savings text and the visibility
    // check below use the exact difference. Each helper walks the list twice per composition.
    val savedMoney = calculateTotalMrp(drugs) - calculateSellingPrice(drugs)
    val savedMoneyText = "You save ₹${"%.2f".format(Locale.US, savedMoney)}"
    // Only this check guards the whole layout, so a non-empty drugs list with a count of 0 still
    // renders nothing.
    if (itemsInCart > 0) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Top Shadow
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(brush = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.1f), Color.Black.copy(alpha = 0.2f))))
            )

            // Padding comes before background, so the white fill covers only the area inside the
            // 16dp inset, not the inset itself.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(white)
            ) {
                Card(
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = PdpColors.stickFooterBackgroundGreen,
                    elevation = 0.dp
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // The label uses "Item" for exactly one and "Items" for any other
                            // count. A count of 2 with a selling price of 150 reads "2 Items |
                            // 150.00", with no currency sign, unlike the savings text.
                            TextComponent(
                                TextType(
                                    label = "$itemsInCart ${if (itemsInCart == 1) "Item" else "Items"} | $sellingPrice"
                                ),
                                Modifier,
                                style = TextStyle(
                                    color = white,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // The MRP and savings row appears only when the total MRP is strictly
                            // above the selling price. A zero or negative difference hides both
                            // texts together.
                            if (savedMoney > 0) {
                                Row(
                                    verticalAlignment = Alignment.Top
                                ) {
                                    TextComponent(
                                        TextType(
                                            label = mrpText
                                        ),
                                        Modifier,
                                        style = TextStyle(
                                            color = white,
                                            fontSize = 12.sp,
                                            textDecoration = TextDecoration.LineThrough,
                                        )
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))

                                    TextComponent(
                                        TextType(
                                            label = savedMoneyText
                                        ),
                                        Modifier,
                                        style = TextStyle(
                                            color = white,
                                            fontSize = 12.sp,
                                        )
                                    )
                                }
                            }
                        }

                        // Each tap builds a fresh event from PdpAnalyticsHelper.getCartClickEvent
                        // and passes it to onClick. The footer performs no other action of its
                        // own.
                        TextButton(
                            label = "View Cart",
                            modifier = Modifier.clip(RoundedCornerShape(12.dp)),
                            padding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                            leftIcon = Icons.Filled.ShoppingCart,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fonts,
                            ),
                            iconSize = 16.dp,
                            onClick = {
                                onClick(PdpAnalyticsHelper.getCartClickEvent())
                            },
                        )
                    }
                }
            }
        }
    }
}


@Preview(showBackground = true, name = "Pdp Sticky Footer")
@Composable
fun PreviewPdpStickyFooter() {
    // Only mrp and quantity are set here, so the discount is whatever the Drug constructor leaves
    // it as.
    val drugs = arrayListOf<Drugs.Drug>().apply {
        this.add(Drugs.Drug().apply {
            mrp = 27.05
            quantity = 2
        })
        this.add(Drugs.Drug().apply {
            mrp = 45.50
            quantity = 1
        })
    }
    // A count of 3 matches the quantities 2 + 1 in the list above.
    PdpStickyFooter(3, drugs, {})
}

@Preview(showBackground = true, name = "Pdp Sticky Footer with No Discount")
@Composable
fun PreviewPdpStickyFooterWithNoDiscount() {
    val drugs = arrayListOf<Drugs.Drug>().apply {
        this.add(Drugs.Drug().apply {
            mrp = 225.00
            quantity = 1
        })
    }
    PdpStickyFooter(1, drugs, {})
}

/**
 * Sums mrp times quantity over every drug, and an empty list gives 0.0. For the first preview this
 * is 27.05 × 2 + 45.50 × 1 = 99.60.
 */
fun calculateTotalMrp(list: ArrayList<Drugs.Drug>): Double {
    return list.sumOf {
        (it.mrp.toDouble() * it.quantity)
    }
}

/**
 * Treats the discount as a percentage off MRP per unit, then multiplies by quantity. For example,
 * mrp 200 with discount 10 gives 200 − 20 = 180, and quantity 2 gives 360. A null discount or
 * exactly 0.0 falls back to the plain mrp. An empty list gives 0.0.
 */
fun calculateSellingPrice(list: ArrayList<Drugs.Drug>): Double {
    return list.sumOf {
        (((it.discount?.let { discount ->
            if (discount != 0.0) it.mrp - (it.mrp * (discount / 100)) else null
        }) ?: it.mrp) * it.quantity)
    }
}
