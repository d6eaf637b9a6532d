// Stand-in: R8 name for a Compose ui platform holder whose b a dispose lambda clears; see z1.b0_2.
package z1;

public abstract class e1_2 {
    public Object b;
}
