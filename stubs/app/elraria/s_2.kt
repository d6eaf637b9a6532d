// Stand-in: animation-core's AnimationVector as R8 left it in AnimateStepLambda; only the library builds it.
package app.elraria

interface s_2
