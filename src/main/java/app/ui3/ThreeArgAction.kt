package app.ui3

import android.graphics.Bitmap
import app.account.LoadedGallery

/** A handler of an image action on a gallery entry and its bitmap. */
typealias ThreeArgAction = (ImageAction, LoadedGallery, Bitmap) -> Unit
