// Stand-in: R8 name for ActivityResultContracts.PickVisualMedia.ImageOnly; a = its instance; hands on to the real one.
package f

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object b_2 {
    @JvmField
    val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
}
