// Stand-in: invented name for foundation-layout PaddingValues.
package layoutimpl

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
