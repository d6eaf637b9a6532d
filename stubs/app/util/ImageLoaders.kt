// Stand-in: invented name for Coil's Context.imageLoader (the singleton ImageLoader); hands on to the real one.
package app.util

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

fun imageLoaderOf(context: Context): ImageLoader = context.imageLoader
