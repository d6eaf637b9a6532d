// Stand-in: animation-core's internal Animation as R8 left it in AnimateEndLambda/AnimateStepLambda (typeConverter d(), targetValue e()); only the library builds it.
package app.elraria

interface i_2 {
    fun d(): Any?
    fun e(): Any?
}
