package app.zalvelin.dispatch

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * ReceiveChannel.tryReceive() for Java callers, which cannot name its mangled JVM method: the element
 * that can be taken now, or null when the channel is empty or closed.
 */
fun <E> tryReceiveOrNull(channel: ReceiveChannel<E>): E? = channel.tryReceive().getOrNull()
