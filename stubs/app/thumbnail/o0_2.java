// Stand-in: R8-merged static holder of play-services-basement binder helpers (o = read an IObjectWrapper from a reply parcel and recycle it); hands on to the real IObjectWrapper.Stub.
package app.thumbnail;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class o0_2 {
    public static IObjectWrapper o(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
