// Stand-in: R8 name for the type of a layout-node factory (ComposeUiNode.Constructor), as the node code holds it.
package w1

typealias i_2 = () -> Any
