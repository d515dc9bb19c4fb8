package results;

/** A result handed through ConfigListener. */
public class ResultHolder {
}
