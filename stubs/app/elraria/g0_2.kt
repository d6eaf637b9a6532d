// Stand-in: a library-internal value as R8 left it in ImageEditAction kind 0; only the library builds it.
package app.elraria

interface g0_2
