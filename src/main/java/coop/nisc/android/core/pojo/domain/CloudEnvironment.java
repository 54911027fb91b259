package coop.nisc.android.core.pojo.domain;

/**
 * The environment a service provider's server runs in; it gives the scheme of the provider's base
 * address. Parcelled by ordinal, so new constants go at the end.
 */
public enum CloudEnvironment {
    PRODUCTION("https"),
    LOCAL("http");

    private final String scheme;

    CloudEnvironment(String scheme) {
        this.scheme = scheme;
    }

    /**
     * The base address of the server that answers for the given domain (a host, with a port where
     * it has one).
     */
    public String getBaseUrl(String domain) {
        return scheme + "://" + domain;
    }
}
