/*
 * Packages the state and callbacks for one of two composable bodies so they can be passed around
 * as a single invokable value. disabledIds records which constructor ran: 0 draws one LoRA list
 * entry picked by index, and 1 draws a counted section with spacers around it. The fields are
 * typed loosely so both forms can share them, and invoke casts each one back to the type its
 * branch expects. The same field names hold different things in each form; for example, tags is a
 * plain map in form 0 but a MutableState selection in form 1.
 */
package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.logging.FileLogger
import app.ui4.LoraModelData
import app.ui4.LoraSectionContent

class ListItemLambda {
    /**
     * Mode tag written only by the constructors: 0x0 for the per-item form and 0x1 for the section
     * form.
     */
    private val disabledIds: Int
    private val tags: Any?
    private val post: Boolean
    private val objectId: Any?
    private val padding: (Int) -> Unit
    private val showEtaColumn: Any?
    private val jsonArray: MutableState<*>

    constructor(
        tags: Map<String, LoraModelData>,
        post: Boolean,
        objectId: (Any?, Any?) -> Unit,
        padding: (Int) -> Unit,
        showEtaColumn: (Any?, Any?) -> Unit,
        jsonArray: MutableState<List<LoraModelData>>,
    ) {
        this.disabledIds = 0x0
        this.tags = tags
        this.post = post
        this.objectId = objectId
        this.padding = padding
        this.showEtaColumn = showEtaColumn
        this.jsonArray = jsonArray
    }

    constructor(
        post: Boolean,
        jsonArray: MutableState<Map<String, LoraModelData>>,
        tags: MutableState<*>,
        objectId: MutableState<*>,
        padding: (Int) -> Unit,
        showEtaColumn: MutableState<*>,
    ) {
        this.disabledIds = 0x1
        this.post = post
        this.jsonArray = jsonArray
        this.tags = tags
        this.objectId = objectId
        this.padding = padding
        this.showEtaColumn = showEtaColumn
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p0: Any) {
        when (disabledIds) {
            0x0 -> {
                // p0 must be an Int index into the list currently held by jsonArray; a non-Int or
                // an index past the end throws.
                val position = p0 as Int
                val model = (jsonArray.value as List<*>)[position] as LoraModelData
                // The callbacks are cast once per call and then wrapped in lambdas so
                // IndexedItemContent gets fixed parameter types.
                val onUpdate = objectId as (Any?, Any?) -> Unit
                val onAction = showEtaColumn as (Any?, Any?) -> Unit
                IndexedItemContent(
                    model,
                    tags as Map<String, LoraModelData>,
                    post,
                    onUpdate = { first, second -> onUpdate(first, second) },
                    onChange = { value -> padding(value) },
                    onAction = { first, second -> onAction(first, second) },
                )
            }

            0x1 -> {
                val selection = tags as MutableState<*>
                Spacer(modifier = Modifier.height(10.dp))
                // The count passed is the size of the map in jsonArray, so an empty map gives 0
                // and a map of three models gives 3.
                FileLogger.CountedSection("", (jsonArray.value as Map<*, *>).size, 4) {
                    LoraSectionContent(
                        selection,
                        objectId as MutableState<*>,
                        padding,
                        showEtaColumn as MutableState<*>,
                        jsonArray,
                    )()
                }
                // The bottom gap is 160 dp only when post is false and the selection holds a
                // value; in every other case it is 100 dp, so post being true always gives 100.
                if (!post && selection.value != null) {
                    Spacer(modifier = Modifier.height(160.dp))
                } else {
                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
        }
    }
}
