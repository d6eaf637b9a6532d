// Stand-in: Compose ui's internal layout owner (applyUpdate / layoutNow / layoutLater of a LayoutNode), its shared default config and the state and listener handed to those calls, as R8 left them in ConfigKeyDispatcher kind 0, DeferredLayoutUpdate and DispatchedCallback; only the library builds them.
package app.dispatch

interface LayoutTarget {
    fun applyUpdate(node: Any?, state: Any?, timeoutMillis: Long, listener: Any?, enabled: Boolean, animated: Boolean)
    fun layoutNow(node: Any?, state: Any?, timeoutMillis: Long, listener: Any?, flagA: Boolean, flagB: Boolean, scale: Float)
    fun layoutLater(node: Any?, state: Any?, timeoutMillis: Long, listener: Any?, flagA: Boolean, flagB: Boolean, scale: Float)

    interface Config {
        val resolver: Resolver
        val inputA: Any?
        val inputB: Any?
        val resolverContext: Any?
        var resolved: Any?
    }

    fun interface Resolver {
        fun resolve(inputA: Any?, inputB: Any?, context: Any?): Any?
    }

    companion object {
        val defaultConfig: Config
            get() = throw UnsupportedOperationException("the default layout config is internal to Compose ui")
    }
}

interface LayoutState

interface LayoutListener
