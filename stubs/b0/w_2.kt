// Stand-in: Compose foundation's internal PagerLayoutIntervalContent (page content, key, page count), as R8 left it in SwitchLambda case 2 and ActionDispatcher kind 2; only the library builds it.
package b0

class w_2(pageContent: ic.g_2, key: Function1<Any?, Any?>?, pageCount: Int) {
    init {
        throw UnsupportedOperationException("PagerLayoutIntervalContent is internal to Compose foundation")
    }
}
