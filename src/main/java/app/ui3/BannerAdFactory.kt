/*
 * Builds a banner AdView for a Context, sets its size and the ad unit id from string resources,
 * and then starts loading with a default AdRequest.
 */
package app.ui3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.calbetix.elraria.R

object BannerAdFactory : (Context) -> AdView {

    override fun invoke(context: Context): AdView {
        return AdView(context).apply {
            setAdSize(AdSize.h)
            adUnitId = context.getString(R.string.banner_ad_unit_id)
            loadAd(AdRequest.Builder().build())
        }
    }
}
