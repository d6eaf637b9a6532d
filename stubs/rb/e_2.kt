// Stand-in: R8 name for a holder of constants (b, f, j) that R8-merged code hands as the first argument of a three-argument callback (DispatchTask kind 16, app/ui4/ActionDispatcher.kt); what they stand for is not in the first commit, so each is just a distinct value.
package rb

enum class e_2 { b, f, j }
