// Stand-in: invented name for a ui-unit statics holder as Java code calls it; packUnit = TextUnit's internal pack(unitType, value), handed on to the real one.
package unitpacking

object DeviceInfo {
    @JvmStatic
    fun packUnit(unitType: Long, value: Float): Long = packTextUnit(unitType, value)
}
