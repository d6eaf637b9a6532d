// Stand-in: animation-core's internal SeekableTransitionState frame state (lastTime = last frame time, timeScale = duration scale, particles = initial value animations, emitter = the transition, pendingParticle = current animation, speed = total duration, updateProgress = fraction, finishFrame = seek to fraction, stepParticle = recalculate an animation) and its SeekingAnimationState (Particle), as R8 left them in FrameCallback; only the library builds them.
package app.elraria

interface ParticleState {
    var lastTime: Long
    val timeScale: Float
    val particles: Particles
    val emitter: Emitter?
    var pendingParticle: Particle?
    val speed: Long
    fun updateProgress(progress: Float)
    fun finishFrame()

    interface Particles {
        var size: Int
        val items: Array<Any?>
    }

    interface Emitter {
        fun flush()
    }

    companion object {
        fun stepParticle(state: ParticleState, particle: Particle, dt: Long): Unit =
            throw UnsupportedOperationException("SeekableTransitionState internals")
    }
}

interface Particle {
    var done: Boolean
    var speed: Long
    val progress: Float
}
