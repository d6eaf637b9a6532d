// Stand-in: invented name for the scope of a material3 Button's content, foundation-layout RowScope.
package app.layouts

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
