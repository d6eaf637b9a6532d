// Stand-in: animation-core's internal AnimationState as R8 left it in ResetFlagAction/AnimateStepLambda (f = isRunning); only the library builds it.
package app.elraria

interface n_2 {
    var f: Boolean
}
