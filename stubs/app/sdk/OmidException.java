// Stand-in for the Open Measurement SDK (not served here): keeps its state in memory, measures nothing.
package app.sdk;

public class OmidException extends Exception {
    public OmidException(String message) {
        super(message);
    }
}
