// Stand-in: Compose foundation's internal LazyListIntervalContent, as R8 left it in ActionDispatcher kind 1 (cast only); only the library builds it.
package z

interface i_2
