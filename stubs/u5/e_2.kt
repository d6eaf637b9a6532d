// Stand-in: R8 name for Coil's BitmapFactoryDecoder as its decode lambda reads it (a = source, b = options, d = exifOrientationPolicy; private in the real class, so a plain holder); ImageSource's e() = source() and d() = metadata, the Options it reads (a = context, b = config, c = colorSpace, d = size, e = scale, f = allowInexactSize, g = allowRgb565, h = premultipliedAlpha) and Coil Size's a / b = width / height hand on to the real ones.
package u5

import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options

class e_2(@JvmField val a: ImageSource, @JvmField val b: Options, @JvmField val d: ExifOrientationPolicy)

fun ImageSource.e(): okio.BufferedSource = source()

fun ImageSource.d(): ImageSource.Metadata? = metadata

val Options.a get() = context
val Options.b get() = config
val Options.c get() = colorSpace
val Options.d get() = size
val Options.e get() = scale
val Options.f get() = allowInexactSize
val Options.g get() = allowRgb565
val Options.h get() = premultipliedAlpha

val coil.size.Size.a get() = width
val coil.size.Size.b get() = height
