package common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Decodes the image behind uri, e.g. one picked from the gallery; null when it can't be opened or decoded. */
fun loadBitmap(uri: Uri, activity: Activity): Bitmap? =
    activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
