package options;

/** The options a ResultHolder is handed with. */
public class ResultConfig {
}
