package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The consent request that MainActivity makes for AdMob, and the consent state it gets back. */
public class ConsentManager {
    public static ConsentRequestParameters requestParameters;
    public static ConsentInformation consentInformation;
}
