/*
 * Advances a particle simulation once per frame timestamp, using the shared ParticleState for the
 * clock, the particle list and an optional pending particle. In mode 0 each call turns the time
 * since the previous call into a scaled step, steps and compacts the list, then steps the pending
 * particle. Any other mode only records the timestamp, so a later mode-0 call measures from it.
 */
package app.elraria

import kotlin.math.roundToLong

class FrameCallback(
    val state: ParticleState,
    val mode: Int,
) : Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        advance(p1)
    }

    fun advance(frameTime : Long) {
        when (mode) {
            0 -> {
                val elapsedNs = frameTime - state.lastTime
                state.lastTime = frameTime
                // The step is the elapsed time divided by timeScale and rounded, e.g. 16,000,000
                // elapsed with timeScale 2.0 gives 8,000,000; lastTime is updated first so the
                // next frame measures from this one.
                val dt = (elapsedNs.toDouble() / state.timeScale).roundToLong()

                // 1. Advance particles, mark each one as done and remove the done ones.
                val particles = state.particles
                val count = particles.size
                if (count != 0) {
                    val items = particles.items
                    for (i in 0 until count) {
                        val particle = items[i] as Particle
                        ParticleState.stepParticle(state, particle, dt)
                        particle.done = true
                    }
                    // The emitter is flushed once per frame after every particle has stepped, and
                    // only when the list was not empty.
                    state.emitter?.flush()

                    // 2. Compact the list in place, dropping done particles.
                    val size = particles.size
                    val content = particles.items
                    var removed = 0
                    val range = 0 until size
                    var index = range.first
                    val last = range.last
                    if (index <= last) {
                        while (true) {
                            // Each item is copied down by the number of done items before it, then
                            // its own flag is read; for done flags [yes, no, yes, no] the two
                            // survivors land at slots 0 and 1 and removed ends at 2.
                            content[index - removed] = content[index]
                            if ((content[index] as Particle).done) {
                                removed++
                            }
                            if (index == last) {
                                break
                            }
                            index++
                        }
                    }
                    // The vacated tail slots are nulled and the size is reduced by the removed
                    // count.
                    content.fill(null, size - removed, size)
                    particles.size -= removed
                }

                // 3. Step the pending particle and clear it once its progress is complete.
                val pending = state.pendingParticle
                if (pending != null) {
                    // The pending particle takes the current state speed before stepping; it is
                    // dropped only when progress equals exactly 1.0f, and finishFrame runs only on
                    // frames where a pending particle existed.
                    pending.speed = state.speed
                    ParticleState.stepParticle(state, pending, dt)
                    state.updateProgress(pending.progress)
                    if (pending.progress == 1.0f) {
                        state.pendingParticle = null
                    }
                    state.finishFrame()
                }
            }
            else -> {
                state.lastTime = frameTime
            }
        }

    }
}
