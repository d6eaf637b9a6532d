// Stand-in: the packed-Long forms of Compose's value classes, as R8 code passes them; hands on to the real classes' own packed constructors and values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unitpacking

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun offsetOf(packed: Long): Offset = Offset(packed)
fun Offset.packed(): Long = packedValue
fun sizeOf(packed: Long): Size = Size(packed)
fun Size.packed(): Long = packedValue
fun intSizeOf(packed: Long): IntSize = IntSize(packed)
fun IntSize.packed(): Long = packedValue
fun intOffsetOf(packed: Long): IntOffset = IntOffset(packed)
fun IntOffset.packed(): Long = packedValue
fun cornerRadiusOf(packed: Long): CornerRadius = CornerRadius(packed)
fun CornerRadius.packed(): Long = packedValue
fun transformOriginOf(packed: Long): TransformOrigin = TransformOrigin(packed)
fun TransformOrigin.packed(): Long = packedValue
fun textRangeOf(packed: Long): TextRange = TextRange(packed)
fun TextRange.packed(): Long = packedValue
fun textUnitOf(packed: Long): TextUnit = TextUnit(packed)
fun TextUnit.packed(): Long = packedValue
fun textUnitTypeOf(type: Long): TextUnitType = TextUnitType(type)
fun textUnitRawType(packed: Long): Long = TextUnit(packed).rawType
fun constraintsOf(packed: Long): Constraints = Constraints(packed)
fun Constraints.packed(): Long = value
fun colorOf(packed: Long): Color = Color(packed.toULong())
fun Color.packed(): Long = value.toLong()
fun blendModeOf(value: Int): BlendMode = BlendMode(value)
fun pathFillTypeOf(value: Int): PathFillType = PathFillType(value)
fun strokeCapOf(value: Int): StrokeCap = StrokeCap(value)
fun strokeJoinOf(value: Int): StrokeJoin = StrokeJoin(value)
fun tileModeOf(value: Int): TileMode = TileMode(value)
fun fontSynthesisOf(value: Int): FontSynthesis = FontSynthesis(value)
/** TextUnit's internal pack(unitType, value) */
fun packTextUnit(unitType: Long, value: Float): Long = androidx.compose.ui.unit.pack(unitType, value).packedValue
