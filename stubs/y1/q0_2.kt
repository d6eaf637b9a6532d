// Stand-in: Compose ui's internal node scope, as R8 left it in SwitchLambda case 15 (cast only); only the library builds it.
package y1

interface q0_2
