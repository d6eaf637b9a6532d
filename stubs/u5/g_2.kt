// Stand-in: R8 name for Coil's DecodeResult(drawable, isSampled).
package u5

typealias g_2 = coil.decode.DecodeResult
