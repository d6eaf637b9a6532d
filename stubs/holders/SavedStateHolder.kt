// Stand-in: invented name for androidx.compose.runtime.saveable.SaveableStateHolder, the same type as holders.StateHolder.
package holders

typealias SavedStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
