// Stand-in: R8 name for activity's PickVisualMediaRequest; k_2() = PickVisualMediaRequest(), a = its mediaType; hands on to the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package e

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

typealias k_2 = PickVisualMediaRequest

var PickVisualMediaRequest.a: VisualMediaType
    get() = mediaType
    set(value) {
        mediaType = value
    }
