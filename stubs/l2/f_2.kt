// Stand-in: R8 name for androidx.compose.ui.text.font.FontFamily.Resolver (what LocalFontFamilyResolver gives).
package l2

typealias f_2 = androidx.compose.ui.text.font.FontFamily.Resolver
