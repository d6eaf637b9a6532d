// Stand-in: invented name for an R8-merged holder (datatransport's TransportContext.Builder shape) whose payload an executor of kind 0 reads as its Handler; only payload is used.
package support;

public class ContextBuilder {
    public Object payload;
}
