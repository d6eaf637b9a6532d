// Stand-in: R8 name for a Compose ui platform type seen only in a cast (then used as z1.l1_2); see z1.b0_2.
package z1;

public interface g3_2 {
}
