/*
 * Composable lambda that feeds the selected model, the list read from modelList and isEnabled into
 * Coroutines.ModelPicker. Its two callbacks are read through composerImpl.P(). The select callback
 * is a LoadingScreen over the shared states, and it is rebuilt and passed to k0 only when g()
 * reports one of five keys or P() returns m0.a1_2.c. The dismiss wrapper follows the same pattern
 * but depends only on onDismiss.
 */
package app.ui3

import app.imageeditor.LoadingScreen
import app.subscription.CallbackAdapter
import app.ui4.ModelData
import m9.Coroutines
import o0.Composer
import o0.ComposerImpl
import o0.MutableState
import o0.*

class ModelPickerContent(
    private val isEnabled: Boolean,
    private val selectedModel: MutableState<ModelData>,
    private val modelList: MutableState<List<ModelData>>,
    private val onModelSelected: (Boolean) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val onDismiss: (Composer, Int) -> Unit,
    ignoredFlags: Int,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When this check on changed and F() passes, only U() is called and ModelPicker is not
        // invoked.
        if (changed and 0xb == 2 && (composer as ComposerImpl).F()) {
            (composer as ComposerImpl).U()
        } else {
            val loading = selectedModel.value
            val models = ImageTracker.getItemList(modelList)
            val isAdmin = isEnabled
            // Remembered callbacks are rebuilt only when one of their keys changed
            val keys = arrayOf<Any?>(selectedModel, modelList, onModelSelected, showDialog, dialogState)
            var keysChanged = false
            for (key in keys) {
                keysChanged = keysChanged or (composer as ComposerImpl).g(key)
            }
            val composerImpl = composer as ComposerImpl
            var onSelect = composerImpl.P()
            val empty = m0.a1_2.c
            if (keysChanged || onSelect === empty) {
                onSelect = LoadingScreen(onModelSelected, selectedModel, modelList, showDialog, dialogState, 6)
                composerImpl.k0(onSelect)
            }
            // onDismiss is checked on its own, so a change among the five keys above does not
            // rebuild the dismiss wrapper, and a new onDismiss does not rebuild onSelect.
            val dismissChanged = composerImpl.g(onDismiss)
            var dismiss = composerImpl.P()
            if (dismissChanged || dismiss === empty) {
                // The unchecked cast only changes the static type, since function types are erased
                // at runtime; CallbackAdapter wraps the same onDismiss object.
                dismiss = CallbackAdapter(2, onDismiss as (Any?, Any?) -> Any?)
                composerImpl.k0(dismiss)
            }
            // The infix operators apply left to right, giving ((changedFlags shr 18) and 0x380) or
            // 0x40. So 0 gives 0x40, and 0x0E000000 gives 0x3C0.
            val stateMask = changedFlags shr 18 and 0x380 or 0x40
            Coroutines.ModelPicker(
                loading,
                models,
                isAdmin,
                onSelect as (Any?, Any?) -> Unit,
                dismiss as (Any?, Any?) -> Unit,
                composerImpl,
                stateMask
            )
        }
    }
}
