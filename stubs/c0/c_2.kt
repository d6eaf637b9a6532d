// Stand-in: R8 name for foundation relocation BringIntoViewRequester.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package c0

typealias c_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
