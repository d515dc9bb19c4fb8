// Stand-in for the Open Measurement SDK (not served here): keeps its state in memory, measures nothing.
package app.sdk;

public class VerificationResource {
    private final String resourceUrl;

    public VerificationResource(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
