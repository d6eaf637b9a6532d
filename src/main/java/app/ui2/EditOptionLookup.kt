package app.ui2

/** The edit option a request mode stands for; options is keyed by the same id. */
fun Map<Int, EditOption>.findTypeByRequestMode(mode: Int): EditOption = getValue(mode)
