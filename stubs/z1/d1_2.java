// Stand-in: R8 name for a Compose ui platform holder whose c (a coroutine scope or job) a dispose lambda cancels; see z1.b0_2.
package z1;

public abstract class d1_2 {
    public Object c;
}
