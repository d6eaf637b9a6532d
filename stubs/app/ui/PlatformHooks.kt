// Stand-in: invented name for an interface R8 merged into app.settings.Intrinsics' supertypes; no members are used.
package app.ui

interface PlatformHooks
