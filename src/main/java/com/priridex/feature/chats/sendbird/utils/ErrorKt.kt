/*
 * Exposes one lazily created rendezvous channel that carries Throwables.
 */
@file:JvmName("ErrorKt")

package com.priridex.feature.chats.sendbird.utils

import kotlinx.coroutines.channels.Channel

val error: Channel<Throwable> by lazy { Channel<Throwable>() }
