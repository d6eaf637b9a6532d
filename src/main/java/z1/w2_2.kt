package z1

/** The style field's input: hands each typed style to the panel's style callback. */
class w2_2(
    private val kind: Int,
    private val onStyleChanged: ic.e_2,
) : (Any?) -> Unit {
    override fun invoke(style: Any?) {
        onStyleChanged(style, null)
    }
}
