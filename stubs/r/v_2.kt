// Stand-in: Compose animation's internal AnimatedContent transition scope, as R8 left it in DispatchingLambda and MultiCaseLambda3; only the library builds it.
package r

interface v_2
