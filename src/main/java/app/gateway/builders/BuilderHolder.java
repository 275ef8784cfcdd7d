/*
 * Keeps one AdDataRefreshRequestBuilder, given at construction, in a public final field.
 */
package app.gateway.builders;

public final class BuilderHolder {
    public final AdDataRefreshRequestBuilder refreshBuilder;

    public BuilderHolder(AdDataRefreshRequestBuilder adDataRefreshRequestBuilder) {
        this.refreshBuilder = adDataRefreshRequestBuilder;
    }
}
