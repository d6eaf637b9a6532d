// Stand-in: invented name for a Firebase token listener (AppCheckTokenListener / IdTokenListener); no members are used.
package listeners;

public interface TokenListener {
}
