/*
 * Wraps a feature action as a no-argument callback that runs the action only when a tier check
 * against the EditOption looked up in options passes. The public constructor picks the mode from
 * the shape of the callback: a one-argument onAllowed gives mode 0, a two-argument one gives mode
 * 1, and gate casts onAllowed back to that same shape. In mode 0 a success also sets selectedState
 * to true. In mode 1 selectedState must hold a String, which is passed to onAllowed.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.lookup.MapLookup

/**
 * [SubscriptionGateAction] checks the subscription tier before running a feature action;
 * when the tier is too low it shows a toast and calls [onDenied].
 *
 * */
class SubscriptionGateAction private constructor(
    private val mode: Int,
    private val featureId: Int,
    private val requiredTier: Int,
    private val onAllowed: Function<Unit>,
    private val onDenied: Function0<Unit>,
    private val context: Context,
    private val selectedState: MutableState<Any?>
) : Function0<Unit> {

    constructor(
        featureId: Int,
        requiredTier: Int,
        onAllowed: Function2<Int, String, Unit>,
        onDenied: Function0<Unit>,
        context: Context,
        selectedState: MutableState<Any?>
    ) : this(1, featureId, requiredTier, onAllowed, onDenied, context, selectedState)

    constructor(
        featureId: Int,
        context: Context,
        requiredTier: Int,
        onAllowed: Function1<Int, Unit>,
        onDenied: Function0<Unit>,
        selectedState: MutableState<Any?>
    ) : this(0, featureId, requiredTier, onAllowed, onDenied, context, selectedState)

    // PRIVATE ==================

    private fun gate() {
        val map = options
        when (mode) {
            0 -> {
                // Feature 4 only shows a toast, and neither callback runs.
                if (featureId == 4) {
                    Toast.makeText(context, "Coming soon", Toast.LENGTH_LONG).show()
                } else {
                    // Access is allowed when the caller's tier meets the option's tier; for
                    // example, tier 1 against an option that needs 2 falls through to the weekly
                    // message.
                    if (requiredTier >= (MapLookup.valueFor(featureId, map) as EditOption).requiredTier) {
                        (onAllowed as Function1<Int, Unit>).invoke(featureId)
                        selectedState.value = true
                    } else {
                        // Any required tier other than 2 gets the monthly wording.
                        if ((MapLookup.valueFor(featureId, map) as EditOption).requiredTier == 2) {
                            Toast.makeText(
                                context,
                                "This feature requires at least a weekly subscription",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                "This feature requires at least a monthly subscription",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        onDenied.invoke()
                    }
                }
            }

            else -> {
                // Here the roles swap: requiredTier is the lookup key, and featureId is the tier
                // compared with that option's requiredTier.
                if (featureId >= (MapLookup.valueFor(requiredTier, map) as EditOption).requiredTier) {
                    (onAllowed as Function2<Int, String, Unit>).invoke(
                        requiredTier,
                        selectedState.value as String
                    )
                } else {
                    // Unlike mode 0, onDenied runs before the toast, and the message is always the
                    // weekly one.
                    onDenied.invoke()
                    Toast.makeText(
                        context,
                        "This feature requires at least a weekly subscription",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    // PUBLIC ===================

    override fun invoke() {
        gate()
    }
}
