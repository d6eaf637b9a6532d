// Stand-in: invented name for the index of the layout node a deferred layout update is for (index()), as R8 left it in DeferredLayoutUpdate and DispatchedCallback; only the library builds it.
package indexing

interface IndexProvider {
    fun index(): Int
}
