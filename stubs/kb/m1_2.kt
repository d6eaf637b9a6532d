// Stand-in: an R8-named value class (meaning not recoverable) whose fields b and h LazyListBuilder mode 0 reads; nothing in the app builds that mode or this value.
package kb

class m1_2 private constructor(@JvmField val b: Any?, @JvmField val h: Any?)
