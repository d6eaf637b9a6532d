// Stand-in: R8 name for Compose ui's DragAndDropModifierOnDragListener (internal there; b = its set of interested targets); see z1.b0_2.
package z1;

import java.util.Set;

public abstract class b2_2 {
    public Set<Object> b;
}
