// Stand-in: R8 name for okhttp3.Address as the app's lambda group reads it (i.d = url host); never built here.
package fd

class a_2(@JvmField val i: Url) {
    class Url(@JvmField val d: String)
}
