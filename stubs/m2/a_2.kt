// Stand-in: R8 name for androidx.compose.ui.text.input.CommitTextCommand.
package m2

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
