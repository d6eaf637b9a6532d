/*
 * Turns a click into one of two jobs, picked by the constructor used. One job renders drawn
 * strokes as white lines on a black bitmap and saves it as a PNG through the image store. The
 * other fills Compose states so a delete-confirmation dialog shows with an edit action attached.
 * Both constructors write into the same untyped fields, and the mode number decides how perform
 * casts them back. Nothing runs until invoke, and each call repeats the whole job with the state
 * values current at that moment.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.account.ImageCache as ImageStore
import app.elraria.ImageEditAction
import app.ui4.DeleteDialogState
import com.calbetix.elraria.R
import kotlin.random.Random

class MaskTask : Function0<Unit> {

    /**
     * These fields change type with the mode: payload is the strokes bitmap or the image-data
     * function, contextRef a Context or the action state, densityRef a Density or a flag state,
     * and result the scale state or a second flag state.
     */
    private var payload: Any? = null
    private var contextRef: Any? = null
    private var densityRef: Any? = null
    private lateinit var exporter: ImageStore
    private lateinit var strokes: MutableState<Any?>
    private lateinit var mask: MutableState<Any?>
    private lateinit var ratio: MutableState<Any?>
    private var result: Any? = null
    private var mode: Int = 0

    // Saves the drawn strokes as a mask image
    constructor(
        strokesBitmap: Bitmap?,
        context: Context,
        density: Density,
        drawCaptureHost: ImageStore,
        strokesState: MutableState<*>,
        maskState: MutableState<*>,
        ratioState: MutableState<*>,
        animRef: MutableFloatState
    ) {
        mode = 0
        payload = strokesBitmap
        contextRef = context
        densityRef = density
        exporter = drawCaptureHost
        strokes = strokesState as MutableState<Any?>
        mask = maskState as MutableState<Any?>
        ratio = ratioState as MutableState<Any?>
        result = animRef
    }

    // Opens the confirmation dialog for deleting the selected images
    constructor(
        strokesState: MutableState<*>,
        imageData: Function2<*, *, *>,
        drawCaptureHost: ImageStore,
        maskState: MutableState<*>,
        ratioState: MutableState<*>,
        actionState: MutableState<*>,
        flagState: MutableState<*>,
        resultState: MutableState<*>
    ) {
        mode = 1
        strokes = strokesState as MutableState<Any?>
        payload = imageData
        exporter = drawCaptureHost
        mask = maskState as MutableState<Any?>
        ratio = ratioState as MutableState<Any?>
        contextRef = actionState
        densityRef = flagState
        result = resultState
    }

    override fun invoke() {
        perform()
    }

    private fun perform() {
        if (mode == 0) runMaskCapture0() else runMaskCapture1()
    }

    private fun runMaskCapture0() {
        val strokesBitmap = payload as Bitmap
        val drawCaptureHost = exporter
        // The strokes are read first; the mask and ratio states are only read, not changed.
        val strokesState = ComposeUtils.readStrokes(strokes)
        val context = contextRef as Context
        val density = densityRef as Density
        mask.value
        ratio.value

        val animRef = result as MutableFloatState
        val sampledFloat = animRef.value
        // Only the size of the strokes bitmap is used; the mask is drawn on a new bitmap of the
        // same width and height.
        val targetBitmap = Bitmap.createBitmap(
            strokesBitmap.width,
            strokesBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        try {
            val canvas = Canvas(targetBitmap)
            // The bitmap is filled black first, so only the stroke segments drawn below in white
            // mark the masked area.
            canvas.drawColor(Color(0f, 0f, 0f).toArgb())
            for (stroke in strokesState) {
                for (stroke in stroke) {
                    val paintCfg = Paint()
                    paintCfg.setColor(androidx.compose.ui.graphics.Color(1f, 1f, 1f).toArgb())
                    val width = stroke.width
                    val strokeStart = stroke.start
                    val strokeEnd = stroke.end
                    // The width grows by sampledFloat percent: width 8 with sampledFloat 50 gives
                    // 8 + 8*50/100 = 12.
                    paintCfg.setStrokeWidth(width.toFloat() + (width.toFloat() * sampledFloat.toFloat()) / 100f)
                    paintCfg.setStrokeCap(Paint.Cap.ROUND)
                    paintCfg.setStyle(Paint.Style.FILL)
                    with(density) {
                        // Each coordinate is enlarged by the same percentage, turned from dp into
                        // pixels and moved back one pixel: x 10 with sampledFloat 50 is 15 dp,
                        // which at density 3 gives 45 - 1 = 44.
                        canvas.drawLine(
                            (strokeStart.x * sampledFloat.toFloat() / 100f).dp.toPx() + strokeStart.x.dp.toPx() - 1f,
                            (strokeStart.y * sampledFloat.toFloat() / 100f).dp.toPx() + strokeStart.y.dp.toPx() - 1f,
                            (strokeEnd.x * sampledFloat.toFloat() / 100f).dp.toPx() + strokeEnd.x.dp.toPx() - 1f,
                            (strokeEnd.y * sampledFloat.toFloat() / 100f).dp.toPx() + strokeEnd.y.dp.toPx() - 1f,
                            paintCfg
                        )
                    }
                }
            }
        } catch (exc: Exception) {
            // A drawing failure is only logged; the bitmap, holding whatever was drawn before it,
            // is still saved.
            exc.printStackTrace()
        }
        val bitmapList = ComposeUtils.singletonList(targetBitmap)
        // The random suffix lies between 100 and 99999999, so repeated saves are unlikely to share
        // a name.
        drawCaptureHost.saveBitmapsToExternal("mask ${Random.nextInt(100, 100000000)}", "png", bitmapList)
        android.widget.Toast.makeText(context, "Mask saved", android.widget.Toast.LENGTH_LONG).show()
    }

    private fun runMaskCapture1() {
        val strokesState = strokes
        val imageData = payload
        val drawCaptureHost = exporter
        val maskState = mask
        val ratioState_ = ratio
        val contextHolder = contextRef as MutableState<Any?>
        val densityHolder = densityRef as MutableState<Any?>
        val triggerFlag = result as MutableState<Any?>
        // The dialog content and its action are set before the two flags are turned on.
        strokesState.value = DeleteDialogState(
            R.drawable.delete_chat,
            "Delete selected images",
            "All the selected images will be permanently deleted",
            "Keep my images",
            "Delete"
        )
        contextHolder.value = ImageEditAction(
            imageData as Function2<*, *, *>,
            drawCaptureHost,
            maskState,
            ratioState_,
            6
        )
        densityHolder.value = true
        triggerFlag.value = true
    }
}
