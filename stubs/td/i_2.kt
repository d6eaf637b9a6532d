// Stand-in: R8 name for an okio type seen only in an abstract method signature (CoreHelpers.onEvent); no members are used.
package td

interface i_2
