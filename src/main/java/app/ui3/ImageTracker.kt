/*
 * Gives the image generation screen's jobs and handlers one static accessor per role for each
 * state holder. Every accessor does one of three things: it returns value, intValue or floatValue,
 * or it assigns one. Readers that take State<*> cast the untyped value to the caller's type.
 * Generic readers that take a typed State return the value with no cast. The two R readers cast
 * unchecked, so a wrong type fails where the caller uses the result, not inside them. Writers
 * store exactly what they are given, and the object itself holds no state.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.generation2.GenerationClient
import app.ui4.LoraModelData
import app.ui4.ModelData

/**
 * Reads and writes the state holders of the image generation screen for the jobs and handlers it
 * hands them to. Each reader returns the held value as the type its callers use (a wrong type
 * throws ClassCastException); each writer replaces the held value.
 */
@Suppress("UNCHECKED_CAST")
object ImageTracker {

    // Models, LoRAs and snapshots

    @JvmStatic
    fun readState(state: State<*>): ModelData = state.value as ModelData

    /**
     * Same cast as readState. A held null fails the cast because ModelData is non-null here,
     * unlike the Bitmap? readers further down.
     */
    @JvmStatic
    fun readSelectedModel(state: State<*>): ModelData = state.value as ModelData

    @JvmStatic
    fun selectedModel(state: State<*>): ModelData = state.value as ModelData

    @JvmStatic
    fun readSelectedStyle(state: State<*>): ModelData = state.value as ModelData

    @JvmStatic
    fun model(state: State<*>): ModelData = state.value as ModelData

    @JvmStatic
    fun readDimensions(state: State<*>): ModelData = state.value as ModelData

    /**
     * Only the Map type is checked at runtime because key and value types are erased. A map with
     * other entries passes here and throws later, where an entry is used as a ModelData.
     */
    @JvmStatic
    fun readModels(state: State<*>): Map<String, ModelData> = state.value as Map<String, ModelData>

    @JvmStatic
    fun readLoraModels(state: State<*>): Map<String, LoraModelData> = state.value as Map<String, LoraModelData>

    @JvmStatic
    fun readSelectedLoras(state: State<*>): Map<String, Any?> = state.value as Map<String, Any?>

    /**
     * The typed State already fixes K and V, so no cast happens and nothing can fail in this call.
     * The generic map readers that follow differ from this one only in name.
     */
    @JvmStatic
    fun <K, V> getModels(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> getLoraModels(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readModelKeys(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readModelMap(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readCacheMap(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readSettingsMap(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readTokenMap(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readPricingMap(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> selectedLoras(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> availableLoras(state: State<Map<K, V>>): Map<K, V> = state.value

    @JvmStatic
    fun <K, V> readTags(state: State<Map<K, V>>): Map<K, V> = state.value

    /**
     * T comes from the state's declared type, so the value is returned as is, and null is returned
     * if T allows it.
     */
    @JvmStatic
    fun <T> readPendingSelection(state: State<T>): T = state.value

    /**
     * Returns the held value uncast, null included, so the caller has to check its type.
     */
    @JvmStatic
    fun selection(state: State<*>): Any? = state.value

    // Lists

    @JvmStatic
    fun <T> negativeWords(state: State<List<T>>): List<T> = state.value

    /**
     * Returns the list object the state holds at call time. A later write to the state replaces
     * it, but this returned reference stays the same list.
     */
    @JvmStatic
    fun <T> readLayers(state: State<List<T>>): List<T> = state.value

    @JvmStatic
    fun <T> readHistoryItems(state: State<List<T>>): List<T> = state.value

    /** The list a selection, name or path state holds (selected images, prompt names, paths). */
    @JvmStatic
    fun <T> getItemList(state: State<List<T>>): List<T> = state.value

    // Images, client and filters

    @JvmStatic
    fun readPreviewBitmap(state: State<*>): Bitmap? = state.value as Bitmap?

    @JvmStatic
    fun readBitmap(state: State<*>): Bitmap? = state.value as Bitmap?

    @JvmStatic
    fun initImage(state: State<*>): Bitmap? = state.value as Bitmap?

    @JvmStatic
    fun readViewState(state: State<*>): GenerationClient = state.value as GenerationClient

    /**
     * Same cast as readViewState. A held null fails because GenerationClient is non-null here.
     */
    @JvmStatic
    fun clientOf(state: State<*>): GenerationClient = state.value as GenerationClient

    @JvmStatic
    fun generationStats(state: State<*>): GenerationClient = state.value as GenerationClient

    /** The image filter held by the save dialog; the type is the one the caller assigns it to. */
    @JvmStatic
    fun <R> readFilter(state: State<*>): R = state.value as R

    /** Where the screen shows its images from (gallery or generation), as an ImageSource. */
    @JvmStatic
    fun <R> getDisplayState(state: State<*>): R = state.value as R

    /**
     * A held null or non-Boolean value fails the cast; there is no fallback to false.
     */
    @JvmStatic
    fun isSignedIn(state: State<*>): Boolean = state.value as Boolean

    // Numbers

    @JvmStatic
    fun readIntState(state: IntState): Int = state.intValue

    /**
     * IntState readers go through intValue, so the Int is read without boxing. Each of these
     * returns the same number for the same state.
     */
    @JvmStatic
    fun readIntStateU(state: IntState): Int = state.intValue

    @JvmStatic
    fun samples(state: IntState): Int = state.intValue

    @JvmStatic
    fun readFormat(state: IntState): Int = state.intValue

    @JvmStatic
    fun readOrientation(state: IntState): Int = state.intValue

    @JvmStatic
    fun getSelectedAction(state: IntState): Int = state.intValue

    /**
     * Stores value as given, with no clamping in this or any int writer below. For example,
     * writeSteps(state, -5) leaves -5 for samples or readIntState to return.
     */
    @JvmStatic
    fun writeIntState(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic
    fun writeIntStateT(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic
    fun writeSteps(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    /**
     * Same store as writeSteps. Either name can be used for the same state with the same effect.
     */
    @JvmStatic
    fun setSteps(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic
    fun setSelectedIndex(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    /** Records which tool or action the screen opens next. */
    @JvmStatic
    fun setSelectedAction(state: MutableIntState, action: Int) {
        // Identical to apply below. The last call before the screen reads the state decides which
        // action it sees.
        state.intValue = action
    }

    @JvmStatic
    fun apply(state: MutableIntState, action: Int) {
        state.intValue = action
    }

    /**
     * Float writers also store value unchanged, including NaN or numbers outside any slider range.
     */
    @JvmStatic
    fun writeFloatStateU(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    @JvmStatic
    fun writeFloatStateV(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    @JvmStatic
    fun writeGuidance(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    @JvmStatic
    fun setCfgScale(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    @JvmStatic
    fun writeStrength(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    // Flags

    private fun write(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }

    /**
     * Every flag writer goes through write, which widens the state to MutableState<Any?>. A state
     * declared as, say, MutableState<String> accepts the Boolean here and fails only where its
     * owner reads it as a String.
     */
    @JvmStatic
    fun writeFlag(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun writeFlagL(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun writeFlagO(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun updateFlag(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun reset(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun setPending(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun setRestricted(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun setCropRequested(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun setLimitReached(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun writeSubscribeDialog(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun writeSubscriptionError(state: MutableState<*>, value: Boolean) = write(state, value)

    @JvmStatic
    fun writeSubscriptionsFlag(state: MutableState<*>, value: Boolean) = write(state, value)

    /**
     * Same as writeFlag; only the name differs, for the call site.
     */
    @JvmStatic
    fun writeUpgradeFlag(state: MutableState<*>, value: Boolean) = write(state, value)
}
