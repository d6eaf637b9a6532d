package compose.collection

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/**
 * A mapping from source objects (such as model objects) to scope objects (such as composition
 * scopes). Several scopes of one source object are kept in a set.
 */
internal class ScopeMap {

    /**
     * Maps source objects to either a single scope or a set of scopes.
     */
    internal val map = MutableScatterMap<Any, Any>()

    /**
     * Add a scope to the list of scopes for [value].
     */
    fun add(value: Any, scope: Any) {
        val scopeSetAtValue = map[value]
        // A lone scope is stored bare and only becomes a set when a second, different instance
        // arrives; re-adding the same instance changes nothing.
        val newScopeSetAtValue = when {
            scopeSetAtValue == null -> scope
            scopeSetAtValue is MutableScatterSet<*> -> {
                (scopeSetAtValue as MutableScatterSet<Any>).apply { add(scope) }
            }
            // Identity, not equals, decides whether the scope is new.
            scopeSetAtValue !== scope -> {
                MutableScatterSet<Any>().also {
                    it.add(scopeSetAtValue)
                    it.add(scope)
                }
            }
            else -> scopeSetAtValue
        }
        map[value] = newScopeSetAtValue
    }

    /**
     * Return true if [value] has any scopes.
     */
    fun contains(value: Any): Boolean = map.contains(value)

    /**
     * Remove [scope] from the list of scopes that are associated with [value].
     */
    fun removeValue(value: Any, scope: Any): Boolean {
        val set = map[value] ?: return false
        if (set is MutableScatterSet<*>) {
            (set as MutableScatterSet<Any>)
            val removed = set.remove(scope)
            // An emptied set is dropped, so contains means at least one scope remains.
            if (removed && set.isEmpty()) {
                map.remove(value)
            }
            return removed
        }
        // A bare scope is matched with equals.
        if (set == scope) {
            map.remove(value)
            return true
        }
        return false
    }

    /**
     * Remove the scope [value] from every source object, dropping source objects left without scopes.
     */
    fun removeScope(value: Any) {
        // Entries whose set becomes empty, or whose single scope is this same instance, are
        // removed in one pass.
        map.removeIf { _, scopesOrScope ->
            when {
                scopesOrScope is MutableScatterSet<*> -> {
                    (scopesOrScope as MutableScatterSet<Any>).run {
                        remove(value)
                        isEmpty()
                    }
                }
                else -> {
                    value === scopesOrScope
                }
            }
        }
    }
}
