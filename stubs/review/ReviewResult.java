// Stand-in: invented name for Play In-App Review ReviewInfo; no members are used.
package review;

public class ReviewResult {
}
