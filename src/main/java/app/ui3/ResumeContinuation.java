package app.ui3;

/**
 * Continuation that records the resumed result and re-enters the suspending helper.
 */
public final class ResumeContinuation extends cc.c_2 {
    public Object result;
    public int label;

    protected ResumeContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        // The state travels through this continuation; the other two arguments are passed as null.
        return m9.b_2.H1(null, null, this);
    }
}
