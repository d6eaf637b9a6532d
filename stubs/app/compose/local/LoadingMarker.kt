// Stand-in: invented name for an interface R8 merged into the supertypes of app holder classes; no members are used.
package app.compose.local

interface LoadingMarker
