package app.tasks

import kotlin.jvm.internal.Ref
import a1.*
import a0.*

class ObservingDisposableNode : a1.l_2(), y1.h_2, y1.j1_2 {
    var handle: a0.d0_2? = null

    /**
     * Clearing the handle makes a second call a no-op.
     */
    override fun B0() {
        handle?.c()
        handle = null
    }

    /**
     * Re-reads the observed value; while pending, releases the old handle and keeps the new one.
     */
    override fun O() {
        val ref = Ref.ObjectRef<Any?>()
        sc.c0_2.o1(this, SwitchLambda(0, ref, this))
        val container = ref.element as a0.d0_2?
        if (this.isPending) {
            // The old handle is released before the new one is taken. Nothing changes unless
            // isPending.
            handle?.c()
            if (container != null) {
                container.b()
            }
            handle = container
        }
    }

    var isPending = false

    override fun w0(): Boolean = false
}
