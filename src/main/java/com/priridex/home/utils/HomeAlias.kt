/*
 * Lets code refer to the model's CardType as HomeCardType.
 */
package com.priridex.home.utils

typealias HomeCardType = com.priridex.home.model.CardType
