package app.ui4

private class ItemClickHandler(
    private val kind: Int,
    private val selected: androidx.compose.runtime.MutableState<Boolean>,
    private val item: wb.h_2,
    private val onSelect: (wb.h_2) -> Unit
) : Function1<wb.h_2, Unit> {
    // Clicking the current entry only closes; any other entry is passed on.
    override fun invoke(clicked: wb.h_2) {
        // Compared with equals, so an equal but distinct entry also just closes.
        if (item == clicked) selected.value = false else onSelect(clicked)
    }
}
