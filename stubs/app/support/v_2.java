// Stand-in: R8 name for Play Billing BillingFlowParams.Builder (kind 0; d = the product details params list, a() = build); Play Billing is not on the build's class path, so it builds the stand-in params.
package app.support;

import java.util.ArrayList;

import g6.e_2;

public class v_2 {
    public final int kind;
    public ArrayList d;

    public v_2(int kind) {
        this.kind = kind;
    }

    public e_2 a() {
        if (d == null || d.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new e_2();
    }
}
