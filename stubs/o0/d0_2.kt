// Stand-in: Compose runtime's internal snapshot observer, as R8 left it in SwitchLambda case 9 (cast only); only the library builds it.
package o0

interface d0_2
