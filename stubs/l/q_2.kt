// Stand-in: R8-merged static holder (Compose state/modifier helpers and app lambda factories); here only its type is used, as the marker parameter of l.t_2's constructor.
package l

object q_2
