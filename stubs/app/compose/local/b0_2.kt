// Stand-in: R8 name (in package app.compose.local) for Compose ui's AndroidComposeView, the same class as z1.b0_2 (static j = its onRequestFocusForOwner accessor).
package app.compose.local

typealias b0_2 = z1.b0_2
