/*
 * Sends i_2 log calls to android.util.Log: c to debug, d to error, e to info and h to warning,
 * while a returns the message unchanged. The constructor passes null to i_2.
 */
package app.logging;

import android.util.Log;

import b4.i_2;

public final class AndroidLogger extends i_2 {
    @Override // b4.i_2
    public final String a(String message) {
        return message;
    }

    @Override // b4.i_2
    public final void c(String tag, String message) {
        Log.d(tag, message);
    }

    @Override // b4.i_2
    public final void d(String tag, String message) {
        Log.e(tag, message);
    }

    @Override // b4.i_2
    public final void e(String tag, String message) {
        Log.i(tag, message);
    }

    @Override // b4.i_2
    public final void h(String tag, String message) {
        Log.w(tag, message);
    }

    protected AndroidLogger() {
        super(null);
    }
}
