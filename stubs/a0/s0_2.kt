// Stand-in: Compose foundation's internal LazyLayoutNearestRangeKeyIndexMap (nearest range, interval content), as R8 left it in SwitchLambda case 2 and ActionDispatcher kind 1; only the library builds it.
package a0

class s0_2(nearestRange: IntRange, content: Any?) {
    init {
        throw UnsupportedOperationException("LazyLayoutNearestRangeKeyIndexMap is internal to Compose foundation")
    }
}
