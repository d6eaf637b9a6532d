// Stand-in: readable alias for Compose's ComposerImpl, as Composer (same object); its short members are those of o0.p_2.
package o0

typealias ComposerImpl = androidx.compose.runtime.Composer
