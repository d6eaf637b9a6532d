// Stand-in: invented name for the Mobile Ads SDK's internal copy of Guava's ToStringHelper.UnconditionalValueHolder; only an instanceof check reads it and nothing here makes one.
package values;

public interface UnconditionalNode {
}
