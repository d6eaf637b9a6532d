package app.settings

/** The style field's clear button: hands the panel's style callback no style. */
class f_2(
    private val kind: Int,
    private val onStyleChanged: ic.e_2,
) : () -> Unit {
    override fun invoke() {
        onStyleChanged(null, null)
    }
}
