// Stand-in: R8 name for Compose ui's SemanticsNodeWithAdjustedBounds (internal there; a = the semantics node); see z1.b0_2.
package z1;

import androidx.compose.ui.semantics.SemanticsNode;

public abstract class c3_2 {
    public SemanticsNode a;
}
