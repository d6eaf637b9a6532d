// Stand-in: R8 name for kotlin.enums.EnumEntriesList (internal to the stdlib), the read-only list of an enum's entries that enumEntries builds; a plain list over the same array.
package dc

class b_2(private val entries: Array<Enum<*>>) : AbstractList<Enum<*>>(), RandomAccess {
    override val size: Int get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}
