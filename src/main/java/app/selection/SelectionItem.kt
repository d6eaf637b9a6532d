package app.selection

/** An option that can be picked: [selected] is its value when picked, [unselected] otherwise. */
class SelectionItem(val isSelected: Boolean, val selected: Any?, val unselected: Any?)
