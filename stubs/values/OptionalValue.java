// Stand-in: invented name for the Mobile Ads SDK's internal copy of Guava's Optional (hasValue = isPresent); only an instanceof check reads it and nothing here makes one.
package values;

public abstract class OptionalValue {
    public abstract boolean hasValue();
}
