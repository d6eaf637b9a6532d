// Stand-in: Compose foundation's internal PagerLayoutIntervalContent, as R8 left it in SwitchLambda case 2; only the library builds it.
package b0

interface w_2
