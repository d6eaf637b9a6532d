// Stand-in: navigation's internal NavBackStackEntryState, as R8 left it in app/compose/EditOption.kt (kind 21, NavController's saved state); only the library builds it.
package k4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavBackStackEntry

class i_2(entry: NavBackStackEntry) : Parcelable {
    init {
        throw UnsupportedOperationException("NavBackStackEntryState is internal to navigation")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
