// Stand-in: invented name for androidx.compose.runtime.Composer.
package app.composition

typealias ComposeContext = androidx.compose.runtime.Composer
