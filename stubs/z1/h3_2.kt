// Stand-in: R8 name for an interface merged into the supertypes of app holder classes; no members are used.
package z1

interface h3_2
