// Stand-in: Compose runtime's internal PersistentCompositionLocalMap as R8 left it in ImageEditAction kind 2; only the library builds it.
package p0

interface a_2
