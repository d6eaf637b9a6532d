// Stand-in: runtime-saveable's internal per-key registry of SaveableStateHolderImpl, as R8 left it in DispatchingLambda; only the library builds it.
package x0

interface g_2
