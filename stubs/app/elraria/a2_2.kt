// Stand-in: animation-core's internal Transition animation entry as R8 left it in PageActionLambda; only the library builds it.
package app.elraria

interface a2_2
