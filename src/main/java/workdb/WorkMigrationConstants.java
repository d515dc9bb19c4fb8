package workdb;

/** The work database's log tag and the companion files that move with it. */
public class WorkMigrationConstants {
    public static final String TAG = "WrkDbPathHelper";
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};
}
