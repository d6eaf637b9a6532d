/*
 * Passes the gallery name and the map's keys, in their order, to AppStorage.getPreviousKey. If
 * that returns a key, the pager animates to the key's position in the map.
 */
package app.ui4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.account.LoadedGallery
import app.generation.AppStorage

suspend fun ResolveKeyJob(pagerState: PagerState, keysState: MutableState<Map<String, Any?>>, queryState: MutableState<LoadedGallery>) { val keys = keysState.value.keys.toList(); AppStorage.getPreviousKey(queryState.value.name, keys)?.let { pagerState.animateScrollToPage(keysState.value.keys.indexOf(it)) } }
