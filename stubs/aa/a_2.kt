// Stand-in: R8 name for activity-compose's result callback lambda (kind 0: hands the result to the current onResult held in a State); hands on to the real ActivityResultCallback.
package aa

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

class a_2(val captured: Any?, val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        ((captured as State<*>).value as (Any?) -> Unit).invoke(result)
    }
}
