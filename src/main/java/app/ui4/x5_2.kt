package app.ui4

/** The style sheet's background tap (StylesContent variant 1): it only keeps taps from reaching what lies behind. */
object x5_2 {
    @JvmField
    val a: () -> Unit = { }
}
