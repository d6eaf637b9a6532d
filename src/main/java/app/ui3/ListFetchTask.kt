/*
 * Runs a wrapped action. For kinds 0 to 26 it returns Unit. Otherwise it returns the action's
 * result as a list.
 */
package app.ui3

import javax.net.ssl.SSLPeerUnverifiedException

class ListFetchTask(
    private val action: () -> Any,
    private val kind: Int,
) : () -> Any {

    private fun runAction() {
        action()
    }

    override fun invoke(): Any {
        if (kind in 0..26) {
            runAction()
            return Unit
        }

        return try {
            // A non-List result throws ClassCastException. Only an SSL peer failure becomes an
            // empty list.
            action() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
