// Stand-in: Compose runtime's internal MovableContentStateReference as R8 left it in ImageEditAction kind 2 / SwitchLambda; only the library builds it.
package o0

interface d1_2
