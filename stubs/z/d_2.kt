// Stand-in: Compose foundation's internal LazyItemScopeImpl, as R8 left it in ActionDispatcher kind 1 (cast only); only the library builds it.
package z

interface d_2
