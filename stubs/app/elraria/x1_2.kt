// Stand-in: animation-core's internal Transition deferred animation as R8 left it in PageActionLambda; only the library builds it.
package app.elraria

interface x1_2
