// Stand-in: R8 lambda group of foundation pager; kind 0 (the only one used) is PagerState.Saver's restored page count, item 2 of the saved list.
package b0

fun b_2(kind: Int, saved: List<*>): () -> Int = { saved[2] as Int }
