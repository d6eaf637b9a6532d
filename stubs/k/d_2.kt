// Stand-in: R8 name for the View.OnAttachStateChangeListener that Compose ui's ViewCompositionStrategy registers, as ActionDispatcher kind 7 casts it; the real interface.
package k

typealias d_2 = android.view.View.OnAttachStateChangeListener
