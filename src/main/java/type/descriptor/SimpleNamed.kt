/*
 * Gives each subclass its simple class name as toString and hash.
 */
package type.descriptor

abstract class SimpleNamed {

    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString(): String {
        return this::class.simpleName!!
    }
}
