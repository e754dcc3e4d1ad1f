package app.ads;

/**
 * Builder pattern to put query params into a url string
 *
 */
public final class QueryStringBuilder {
    public final StringBuilder sb = new StringBuilder();

    public final QueryStringBuilder addParam(String key, String value) {
        // Every pair, even the first, starts with "&", and values are not URL-encoded, e.g.
        // "&a=1&b=2".
        sb.append("&").append(key).append("=").append(value);
        return this;
    }

    @Override
    public final String toString() {
        return sb.toString();
    }
}
