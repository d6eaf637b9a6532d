/*
 * Adapts one untyped callback argument for originalLambda: invoke casts it by wrapperIndex group,
 * then a forward method may clamp numbers or drop strings before calling. A value of the wrong
 * type for its index throws at the cast and never reaches the lambda.
 */
package app.ui3

import android.text.TextUtils

class ArgDispatcher(
    val wrapperIndex: Int,
    val originalLambda: (Any?) -> Unit
) : (Any?) -> Unit {

    fun forwardFloat(value: Float) {
        // Except for 19, 1 and 27, values outside 1..30 become 0f below and 30f above, so 0.5f
        // gives 0f and 42f gives 30f.
        val clamped = when (wrapperIndex) {
            19, 1, 27 -> value
            else -> if (value in 1f..30f) value else if (value < 1f) 0f else 30f
        }
        originalLambda(clamped)
    }

    fun forwardInt(value: Int) {
        val clamped = when (wrapperIndex) {
            23, 0,  5,  7,  9, 25 -> value
            // Index 12 keeps 0..2, so -3 gives 0 and 7 gives 2; 13, 28 and the unlisted indexes
            // keep 1..50 and map anything below 1 to 0.
            12 -> if (value in 0..2) value else if (value < 0) 0 else 2
            else -> if (value in 1..50) value else if (value < 1) 0 else 50
        }
        originalLambda(clamped)
    }

    fun forwardInteger(value: Int?) {
        originalLambda(value)
    }

    fun forwardString(value: String) {
        when(wrapperIndex){
            18 -> {
                // Only digit-only or empty strings reach the lambda; text such as "12a" is dropped
                // with no call.
                if(value.isNotEmpty() && TextUtils.isDigitsOnly(value))
                    originalLambda(value)
                else if(value.isEmpty())
                    originalLambda("")
            }
            else -> originalLambda(value)
        }
    }

    fun forwardAction(action: UiAction) {
        originalLambda(action)
    }

    fun forwardValue(value: wb.h_2) {
        originalLambda(value)
    }

    override fun invoke(p1: Any?) {
        // Each index expects its own argument type
        when (wrapperIndex) {
            0, 5, 7, 9, 12, 13, 23, 25, 28 -> {
                // toInt truncates, so 2.7 gives 2.
                val intValue = (p1 as Number).toInt()
                forwardInt(intValue)
            }
            1, 11, 19, 27 -> {
                val floatValue = (p1 as Number).toFloat()
                forwardFloat(floatValue)
            }
            2, 10, 21 -> {
                val dayPlan = p1 as wb.h_2
                forwardValue(dayPlan)
            }
            3, 4, 6, 18, 20, 24, 26 -> {
                val stringValue = p1 as String
                forwardString(stringValue)
            }
            8, 22 -> {
                val uiAction = p1 as UiAction
                forwardAction(uiAction)
            }
            14, 15, 16, 17 -> {
                val integerValue = p1 as Int?
                forwardInteger(integerValue)
            }
            else -> {
                // fallback numeric
                val floatValue = (p1 as Number).toFloat()
                forwardFloat(floatValue)
            }
        }
    }
}
