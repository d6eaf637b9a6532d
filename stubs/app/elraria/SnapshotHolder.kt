// Stand-in: Compose's internal InfiniteTransition frame state R8 merged into UiCallback mode 1 (entries, start time, running flag); only the library builds it.
package app.elraria

import androidx.compose.runtime.MutableState

interface SnapshotHolder {
    val entries: Entries
    var startTime: Long
    val running: MutableState<Boolean>

    /** Its vector of running animations: count and backing array. */
    interface Entries {
        val size: Int
        val content: Array<Any?>
    }
}

interface AnimationEntry {
    var needsReset: Boolean
    var finished: Boolean
    var startOffset: Long
    val valueState: MutableState<Any?>
    val animation: Anim
    val holder: Holder

    interface Holder {
        val active: MutableState<Boolean>
    }

    interface Anim {
        val targetValue: Any?
        fun valueAt(playTime: Long): Any?
        fun isFinishedAt(playTime: Long): Boolean
    }
}

/** Result of the text-field restart effect (mode 3). */
class FieldResult(val kind: Int) : app.runtime.EffectResult {
    override fun dispose() {}
}
