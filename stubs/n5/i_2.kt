// Stand-in: a library-internal update type R8 left as the parameter of CoreHelpers.onUpdate (an abstract holder no app code implements); only the library builds it.
package n5

interface i_2
