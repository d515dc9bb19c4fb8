// Stand-in for the Open Measurement SDK (not served here): keeps its state in memory, measures nothing.
package app.sdk;

public class VerificationResource {
    public VerificationResource(String resourceUrl) {
    }
}
