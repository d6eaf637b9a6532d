// Stand-in: invented name for the Mobile Ads SDK's internal copy of Guava's ToStringHelper.ValueHolder (name, value, next); a toString helper's list of named values.
package support;

public class NamedValueNode {
    public Object name;
    public Object value;
    public Object next;

    public NamedValueNode(Object value) {
        this.value = value;
    }
}
