// Stand-in: R8 name for androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package m2

typealias f_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
