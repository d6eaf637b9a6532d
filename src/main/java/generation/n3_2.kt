package generation

/** The clip-skip slider's callback: hands on the chosen value as a whole number. */
class n3_2(
    private val kind: Int,
    private val onClipSkip: ic.c_2,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onClipSkip((value as Number).toInt())
    }
}
