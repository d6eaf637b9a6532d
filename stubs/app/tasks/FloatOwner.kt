// Stand-in: invented name for Compose foundation's internal scroll node as its semantics range lambdas read it (position = its ScrollState), as R8 left it in FloatSupplier; only the library builds it.
package app.tasks

interface FloatOwner {
    val position: BoundedPosition
}
