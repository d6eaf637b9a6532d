// Stand-in: invented name, the same interface as app.compose.local.LoadingMarker.
package app.settings

typealias LoadingMarker = app.compose.local.LoadingMarker
