/*
 * Stores the twelve arguments of a GenerationScreen call together with its two changed words, so
 * the screen can be composed again from the same inputs. invoke forwards them positionally, so the
 * field order must follow GenerationScreen's parameter list. Any change to that list has to be
 * mirrored here.
 */
package rb

import android.app.Activity
import androidx.compose.runtime.Composer
import app.settings.GenerationOptions

/** Restart lambda of GenerationOptions.GenerationScreen: replays its arguments with this composer. */
class y1_2(
    private val context: Activity,
    private val database: app.account.AccountViewModel,
    private val hasSubscription: Boolean,
    private val navHostController: k4.b0_2,
    private val interstitialAds: ads.AdController,
    private val rewardedAds: ads.AdHost,
    private val generationSnapshotManager: app.generation.SnapshotStore,
    private val adsEnabled: Boolean,
    private val modelsFromMain: Map<String, app.ui4.ModelData>,
    private val loraModelsFromMain: Map<String, app.ui4.LoraModelData>,
    private val galleryManager: app.account.ImageCache,
    private val showTutorial: Boolean,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {

    /** The stored changed word always goes through with bit 1 set; changed1 as it was. */
    override fun invoke(composer: Composer, changedNow: Int) {
        // The composer comes from invoke, not from the stored fields, so the repeated call joins
        // the composition that is restarting it.
        GenerationOptions.GenerationScreen(
            context, database, hasSubscription, navHostController, interstitialAds, rewardedAds,
            generationSnapshotManager, adsEnabled, modelsFromMain, loraModelsFromMain, galleryManager,
            showTutorial, composer, m8.a_2.M(changed or 1), changed1,
        )
    }
}
