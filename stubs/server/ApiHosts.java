// Stand-in setting: the base address of the outside HTTP services (api.imagepipeline.io, api.ipify.org, timeapi.io, tmpfiles.org). With the system property elraria.api.base set (LocalApiServer.start() sets it), a real URL is sent to that base with its host kept as the first path segment; unset, the real URL is used.
package server;

public final class ApiHosts {
    public static final String PROPERTY = "elraria.api.base";

    private ApiHosts() {
    }

    /** "https://api.ipify.org?format=json" becomes BASE + "/api.ipify.org?format=json" while the setting is on. */
    public static String url(String realUrl) {
        String base = System.getProperty(PROPERTY);
        int scheme = realUrl.indexOf("://");
        if (base == null || base.isEmpty() || scheme < 0) return realUrl;
        return base + "/" + realUrl.substring(scheme + 3);
    }
}
