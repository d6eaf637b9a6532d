// Stand-in: R8 name for Compose's ComposerImpl, as Composer (same object); its R8 member names hand on to the real Composer API.
package o0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias p_2 = Composer

fun Composer.c0(key: Int): Composer = startRestartGroup(key)

fun Composer.v(): ScopeUpdateScope? = endRestartGroup()

fun Composer.F(): Boolean = skipping

fun Composer.U() = skipToGroupEnd()

fun Composer.g(value: Any?): Boolean = changed(value)

fun Composer.i(value: Any?): Boolean = changedInstance(value)

fun Composer.e(value: Int): Boolean = changed(value)

fun Composer.f(value: Long): Boolean = changed(value)

fun Composer.h(value: Boolean): Boolean = changed(value)

fun Composer.P(): Any? = rememberedValue()

fun Composer.k0(value: Any?) = updateRememberedValue(value)

@OptIn(InternalComposeApi::class)
val Composer.P: Int
    get() = compoundKeyHash

val Composer.O: Boolean
    get() = inserting

val Composer.a: Applier<*>
    get() = applier

@OptIn(InternalComposeApi::class)
fun <T> Composer.l(local: CompositionLocal<T>): T = consume(local)

fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.e0() = startReusableNode()

fun <T> Composer.m(factory: () -> T) = createNode(factory)

fun Composer.n0() = useNode()

/** ComposerImpl.end(isNode): true closes a node (endNode), false a replaceable group. */
fun Composer.r(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

fun Composer.a0(key: Int) = startReplaceGroup(key)

fun Composer.b0(key: Int) = startReplaceableGroup(key)

/** ComposerImpl's internal fields and calls R8 left in ImageEditAction kind 2 (movable-content insertion); only the runtime reaches them. */
private fun composerInternal(): Nothing = throw UnsupportedOperationException("ComposerImpl internals are internal to Compose runtime")

interface ComposerProviderState {
    var b: Any?
    var e: Boolean
}

val Composer.L: ComposerProviderState get() = composerInternal()

var Composer.F: Any?
    get() = composerInternal()
    set(value) = composerInternal()

var Composer.n: Any?
    get() = composerInternal()
    set(value) = composerInternal()

var Composer.u: Any?
    get() = composerInternal()
    set(value) = composerInternal()

fun Composer.Companion.b(composer: Composer, first: Any?, second: Any?): Unit = composerInternal()

