// Stand-in: R8-merged static holder (material icons, serialization descriptors, coroutines); here n = kotlinx.coroutines delay(ms), F = Icons.Outlined.Info and g = kotlinx.serialization's buildSerialDescriptor; hands on to the real ones.
package h6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object a_2 {
    @JvmStatic
    fun F(): ImageVector = Icons.Outlined.Info

    @JvmStatic
    suspend fun n(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun g(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
