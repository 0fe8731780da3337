// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: flow helpers,
// written from the app's callers.
package com.alretia.kaiteki.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A flow whose source can be run again. */
interface UpdatableFlow<T> : Flow<T> {
    fun update()
}

/** One-shot events: each emitted value is delivered once, to one collector, even if emitted before collection. */
class SingleEventFlow<T> {
    private val channel = Channel<T>(Channel.UNLIMITED)

    fun emit(value: T) {
        channel.trySend(value)
    }

    fun asFlow(): Flow<T> = channel.receiveAsFlow()
}
