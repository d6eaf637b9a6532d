// Stand-in: R8 name for okhttp3 logging-interceptor HttpLoggingInterceptor (b = level, 0 = none); logging-interceptor is not on the build's class path, so it logs request and response lines itself.
package sd

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class b_2 : Interceptor {
    @JvmField
    var b: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (b != 0) Log.d("OkHttp", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        if (b != 0) Log.d("OkHttp", "<-- ${response.code} ${request.url}")
        return response
    }
}
