package app.models

/** Facts about the model and edit types that the result handling needs. */
object ModelCatalog {
    /**
     * Edit types (app.ui2.options ids) whose request carries its prompt as the edit prompt:
     * OutPainting (9) and InPainting (10) send editPromptEntry and leave promptEntry empty.
     */
    val alternateTypeIds: Set<Int> = setOf(9, 10)
}
