// Stand-in: invented name for Firebase Realtime Database core.utilities.ParsedUrl (path after the host, repoInfo = scheme and host).
package dbutil;

public final class ParsedUrl {
    public final String path;
    public final String repoInfo;

    public ParsedUrl(String repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
