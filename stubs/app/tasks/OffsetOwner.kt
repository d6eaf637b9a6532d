// Stand-in: invented names for Compose foundation's internal MagnifierNode (positionState = its layout coordinates state, cachedOffset = the source centre in root, refresh() = updateMagnifier, signalChannel = its draw signal channel, whose a() = receive, overlay = its platform magnifier) and that magnifier (DefaultOverlay, update() = updateContent), as R8 left them in OffsetSupplier and PollingCoroutine; only the library builds them.
package app.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.ReceiveChannel

interface OffsetOwner {
    val positionState: MutableState<*>
    val cachedOffset: Long
    fun refresh()
    val signalChannel: ReceiveChannel<Unit>?
    val overlay: Any?
}

interface DefaultOverlay {
    fun update()
}

suspend fun <E> ReceiveChannel<E>.a(): E = receive()
