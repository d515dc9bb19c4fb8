package verification;

import app.sdk.VerificationResource;

/** A verification script handed to Open Measurement. */
public class VerificationScript extends VerificationResource {
    public VerificationScript(String resourceUrl) {
        super(resourceUrl);
    }
}
