// Stand-in: a library's host composable and its key type (R8 names, meaning not recoverable), as R8 left them in ScreenContent kind 0, which nothing in the app builds; only the library builds them, so Content throws.
package app.ui5

class SessionId private constructor()

object SessionHost {
    @JvmStatic
    fun Content(key: SessionId, modifier: a1.m_2, content: Function2<*, *, *>, composer: o0.l_2, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("library-internal host composable")
}
