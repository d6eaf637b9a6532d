// Stand-in: R8 lambda group in package s; kind 1 = withFrameMillis's frame callback (hands the frame time in milliseconds to the callback it wraps), as PollingCoroutine hands it to withFrameNanos. Other kinds are not reached here.
package s

class u1_2(private val kind: Int, private val onFrame: (Long) -> Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1_000_000L)
}
