/*
 * Supplies no-argument results chosen by a numeric kind, and one kind changes shared state.
 * CompositionLocalDefault.invoke looks at the kind fixed in its constructor, and each companion
 * instance holds one kind. Kinds 5, 7 and 8 go through defaultFlag. Kind 20 calls
 * applySideEffects, which reads the sign-in value and then either sets modeState or replaces three
 * PlanCatalog holders.
 */
package app.compose.local

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.account.AccountViewModel
import app.generation.PlanCatalog
import fd.y_2
import app.compose.b0_2
import java.util.UUID
import z1.w1_2

internal fun applySideEffects() {
    // The !! throws NullPointerException if signedIn holds no value yet, so this must run only
    // after sign-in state has been set.
    val allowUpsells = AccountViewModel.signedIn.value!!
    if (allowUpsells) {
        // The cast throws ClassCastException if the value is not a List, and contains(200)
        // compares boxed Ints: for example, [100, 200] sets modeState while [100] leaves it
        // unchanged.
        val state = PlanCatalog.unlockedFeaturesLive.value!! as List<*>
        if (state.contains(200)) {
            AccountViewModel.modeState = androidx.lifecycle.g0_2<Any?>(12)
        }
    } else {
        // All three holders are reassigned to new objects sharing one empty list, so any code that
        // kept a reference to a previous holder still sees its old value.
        val empty = emptyList<Int>()
        PlanCatalog.unlockedFeaturesLive = androidx.lifecycle.g0_2<Any?>(empty)
        PlanCatalog.historyLive = androidx.lifecycle.g0_2<Any?>(empty)
        PlanCatalog.favoritesLive = androidx.lifecycle.g0_2<Any?>(empty)
    }
}

// Several no-argument default and callback lambdas, selected by kind.
internal class CompositionLocalDefault(private val kind: Int) : Function0<Any?> {
    companion object {
        val NullLocalProvider = CompositionLocalDefault(0)
        val TextToolbarMissing = CompositionLocalDefault(1)
        val UriHandlerMissing = CompositionLocalDefault(2)
        val ViewConfigurationMissing = CompositionLocalDefault(3)
        val WindowInfoMissing = CompositionLocalDefault(4)
        val FalseDefaultA = CompositionLocalDefault(5)
        val NullDefaultA = CompositionLocalDefault(6)
        val FalseDefaultB = CompositionLocalDefault(7)
        val NullDefaultB = CompositionLocalDefault(9)
        val TextDefault = CompositionLocalDefault(10)
        val FlagDefaultA = CompositionLocalDefault(11)
        val FlagDefaultB = CompositionLocalDefault(12)
        val FlagDefaultC = CompositionLocalDefault(13)
        val UuidDefaultA = CompositionLocalDefault(14)
        val TestTagDefault = CompositionLocalDefault(15)
        val UuidDefaultB = CompositionLocalDefault(16)
        val LifecycleOwnerMissing = CompositionLocalDefault(17)
        val NullDefaultC = CompositionLocalDefault(18)
        val ObjectDefault = CompositionLocalDefault(19)
        val FlagDefaultD = CompositionLocalDefault(20)
        @JvmField val LogDefault = CompositionLocalDefault(21)
        val UnitDefault = CompositionLocalDefault(22)
    }
    /**
     * Kind 8 has no companion instance but is still handled here, and any kind not listed returns
     * Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> null
            // Each missing-local kind passes that local's name to w1_2.b and returns its result
            // unchanged.
            1 -> w1_2.b("LocalTextToolbar")
            2 -> w1_2.b("LocalUriHandler")
            3 -> w1_2.b("LocalViewConfiguration")
            4 -> w1_2.b("LocalWindowInfo")
            // All three kinds return false through defaultFlag.
            5, 7, 8 -> defaultFlag()
            6, 9, 18 -> null
            10 -> b0_2.d
            11, 12, 13 -> Unit
            // Both kinds create a new random UUID on every call instead of caching one.
            14, 16 -> when (kind) {
                14 -> UUID.randomUUID()
                else -> UUID.randomUUID()
            }
            15 -> "DEFAULT_TEST_TAG"
            // error throws IllegalStateException, so this kind never returns normally.
            17 -> error("CompositionLocal LocalLifecycleOwner not present")
            19 -> y_2()
            // Kind 20 returns Unit but changes shared state as a side effect.
            20 -> {
                applySideEffects()
                Unit
            }
            21 -> {
                Log.d(
                    ContentValues.TAG,
                    "GenerationProcess: successfully added to images generated in database"
                )
                Unit
            }
            else -> Unit
        }
    }
    /**
     * Every branch returns false, whatever the kind.
     */
    fun defaultFlag(): Boolean {
        return when (kind) {
            5 -> false
            7 -> false
            else -> false
        }
    }
}
