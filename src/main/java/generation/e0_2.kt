package generation

/** Click on "+ Show advanced options": flips whether the advanced block shows, then tells the panel's host. */
class e0_2(
    private val onShowAdvancedOptions: ic.a_2,
    private val showAdvanced: o0.i1_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showAdvanced.value = !(showAdvanced.value as Boolean)
        onShowAdvancedOptions()
    }
}
