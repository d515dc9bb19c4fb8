package callbacks;

import options.ResultConfig;
import results.ResultHolder;

/** Callbacks of a configuration update and of a result that is ready. */
public interface ConfigListener {
    void onConfigUpdated();

    ResultHolder onResultReady(ResultHolder result, ResultConfig config);
}
