// Stand-in: a library-internal object captured by foundation's text gesture bodies (type only), as R8 left it in app/textfield/LoadSuspendLambda.kt and CollectSuspendLambda.kt; only the library builds it.
package app.ui.guide

interface GuideScope
