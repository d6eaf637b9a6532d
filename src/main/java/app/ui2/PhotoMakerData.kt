package app.ui2

import android.graphics.Bitmap

/** What a photo-maker request carries along with its prompt: the face pictures it keeps. */
class PhotoMakerData(val faces: List<Bitmap>)
