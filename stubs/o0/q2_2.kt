// Stand-in: Compose runtime's internal SlotTable as R8 left it in ImageEditAction kind 2; only the library builds it.
package o0

interface q2_2
