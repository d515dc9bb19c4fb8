package workdb;

import android.content.Context;

import java.io.File;

/** The folder that is left out of backups. */
public class NoBackupDirHelper {
    public static final NoBackupDirHelper INSTANCE = new NoBackupDirHelper();

    public File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
