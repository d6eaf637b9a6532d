// Stand-in: Compose foundation's internal LegacyPlatformTextInputNode (type only), as R8 left it in CompositeLambda kind 3; only the library builds it.
package g0

interface b0_2
