/*
 * Passes scrollState, 500f and a Float value built by lb.q_2.c3(400, 0, null, 6) to sc.c0_2.N.
 */
package app.ui3

suspend fun sc.b0_2.animationCoroutine(
    scrollState: t.v2_2
) {
    val animationState = lb.q_2.c3<Float>(400, 0, null, 6)
    sc.c0_2.N(
        scrollState, 500.0f, animationState
    )
}
