// Stand-in: foundation's internal TextLinkScope (text = the text it annotates, value = the latest TextLayoutResult, callbacks = the annotators), as R8 left it in app/textfield/ListenerRegistrationLambda.kt and StateCheckLambda.kt; only the library builds it.
package app.textfield

interface ListenerHolder {
    val text: Any?
    var value: Any?
    val callbacks: MutableList<Function1<Any?, Any?>?>
}
