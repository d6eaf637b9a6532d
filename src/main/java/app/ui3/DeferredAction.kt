/*
 * Runs one of several deferred actions chosen by kind, casting target and value to the types that
 * kind needs. Kinds 0 to 9 run a side effect in invokeAction and return Unit. Any other kind
 * returns a Descriptor from resolveDescriptor. The casts happen only when the action runs, so a
 * mismatched target or value shows up as a failure at invoke time, not at construction.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableFloatState
import app.generation.AppStorage
import app.generation.PromptLibrary
import app.ui4.DelayedCallback
import app.tasks.InputFocus
import app.ui4.PurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import type.builders.buildDescriptor
import type.descriptor.Descriptor
import type.descriptor.DescriptorKinds
import type.internal.DescriptorEntries
import type.internal.DescriptorHolder
import type.internal.NamedEntriesDescriptor
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.random.Random

class DeferredAction(val kind: Int, val target: Any?, val value: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> {
                invokeAction()
                Unit
            }
            else -> resolveDescriptor()
        }
    }

    fun invokeAction() {
        // Kind 9 falls to the else branch. It picks a random entry from
        // PromptLibrary.imagePrompts, with an exclusive upper bound so every index is valid,
        // passes it to target, then triggers value. An empty prompt list makes nextInt throw.
        when (kind) {
            // Kind 0 does not wait: it starts a coroutine on the main dispatcher and returns
            // before RotateAndRun has run.
            0 -> CoroutineScope(Dispatchers.Main).launch(
                block = { RotateAndRun(target as () -> Unit, value as MutableFloatState).run() }
            )
            // Kinds 1 and 2 behave the same: value is passed straight to target.
            1 -> (target as Function1<Any?, Unit>).invoke(value)
            2 -> (target as Function1<Any?, Unit>).invoke(value)
            // Kind 3 applies value to each element of target in index order; an empty list runs
            // the action zero times.
            3 -> {
                val vector = target as List<*>
                var index = 0
                val count = vector.size
                val action = value as Function1<Any?, Unit>
                while (index < count) {
                    if (!vector.isEmpty())
                        action(vector[index])
                    index++
                }
            }
            4 -> {
                // Kind 4 copies the text form of the target's field to the clipboard under the
                // label "Seed".
                AppStorage.copyToClipboard(
                    value as Context,
                    "Seed",
                    (target as kotlin.jvm.internal.v_2).a.toString(), true
                )
            }
            // Kind 5 adds FLAG_ACTIVITY_NEW_TASK to the intent in place and then starts it from
            // the activity.
            5 -> (target as Activity).startActivity((value as Intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // Kind 6 runs target first, then value.
            6 -> {
                (target as Function0<*>).invoke()
                (value as Function0<*>).invoke()
            }
            // Kind 7 passes only the selection of the PurchaseInfo to target.
            7 -> (target as Function1<Any?, Unit>).invoke((value as PurchaseInfo).selection)
            // Kind 8 sends an empty string to target before clearing the input focus held in
            // value.
            8 -> {
                (target as Function1<Any?, Unit>).invoke("")
                InputFocus.clear(value as InputFocus)
            }
            else -> (target as Function1<Any?, Unit>).invoke(
                PromptLibrary.imagePrompts[Random.nextInt(0, PromptLibrary.imagePrompts.size)]
            ).also {
                (value as DelayedCallback).trigger()
            }
        }
    }

    // Returns the preset descriptor, or builds one whose elements are the enum entries' names.
    fun resolveDescriptor(): Descriptor {
        // Kind 10 reuses the holder's preset descriptor when there is one. Otherwise it builds a
        // new one on every call and does not store it back in the holder.
        if (kind == 10) {
            val holder = target as DescriptorHolder
            var descriptor = holder.presetDescriptor as Descriptor?
            if (descriptor == null) {
                val name = value as String
                val list = holder.entries as Array<Enum<*>>
                val created = NamedEntriesDescriptor(name, list.size)
                descriptor = created

                for (enum in list) {
                    val name2: String = enum.name
                    // Each enum entry takes the slot right after lastAdded, so entries fill
                    // consecutive slots in declaration order. Each slot is marked not optional and
                    // gets no annotations.
                    val index = created.lastAdded + 1
                    created.lastAdded = index
                    val names = created.names
                    names[index] = name2
                    created.optional[index] = false
                    created.annotations[index] = null
                    // The name-to-index map is built only when the slot just filled is
                    // elementCount - 1. If the entry count never reaches that slot, nameIndices is
                    // left unset.
                    if (index == created.elementCount - 1) {
                        val map = HashMap<String?, Int>()
                        for (i in 0 until names.size) {
                            map[names[i]] = i
                        }
                        created.nameIndices = map
                    }
                }
            }

            return descriptor
        } else {
            // Every kind other than 0 to 10 builds a descriptor named by target, with the EMPTY
            // kind, no child descriptors and entries read from the holder in value starting at 0.
            val descriptor = buildDescriptor(
                target as String,
                DescriptorKinds.EMPTY,
                arrayOf<Descriptor>(),
                DescriptorEntries(value as DescriptorHolder, 0)
            )

            return descriptor
        }
    }
}
