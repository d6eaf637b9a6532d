// Stand-in: kotlinx.coroutines' internal Symbol (a named marker value), as R8 left it in app/threadcontext/ThreadContextKt.kt; only the library builds it.
package app.common

class MarkerSymbol(val symbol: String, val kind: Int) {
    override fun toString() = "<$symbol>"
}
