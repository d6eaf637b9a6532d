// Stand-in: R8 name for Coil's BitmapFactoryDecoder as its decode lambda reads it (a = source, b = options, d = exifOrientationPolicy; private in the real class, so a plain holder); ImageSource's e() = source() and d() = metadata hand on to the real one.
package u5

import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options

class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifOrientationPolicy)

fun ImageSource.e(): okio.BufferedSource = source()

fun ImageSource.d(): ImageSource.Metadata? = metadata
