// Stand-in: R8 name (moved into OkHttp's package by R8) for androidx.compose.ui.layout.ContentScale.
package jd

typealias n_2 = androidx.compose.ui.layout.ContentScale
