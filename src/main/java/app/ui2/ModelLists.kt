package app.ui2

import app.ui4.ModelData

/** The base-model list a picker shows, in the map's order (SnapshotLambda kind 2 refreshes it after a delete). */
object ModelLists {
    @JvmStatic
    fun fromMap(models: Map<String, ModelData>): List<ModelData> = models.values.toList()
}
