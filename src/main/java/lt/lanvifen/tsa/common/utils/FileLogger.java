/*
 * Writes a diagnostic log.txt into the public Downloads folder, starting with a header of id,
 * time, device, OS level, app version, locale and time zone. createLogFile relies on createFile to
 * replace any earlier file, so each call starts from an empty file, and the caller gets that File
 * back.
 */
package lt.lanvifen.tsa.common.utils;

import android.os.Build;
import android.os.Environment;

import com.jaredrummler.android.device.DeviceName;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lt.lanvifen.tsa.BuildConfig;

import timber.log.Timber;

public class FileLogger {
    private static final String TAG = "FileLogger";
    private static final String LOG_FILE = "log.txt";
    private static FileLogger sInstance;

    private FileLogger() {
    }

    /**
     * Lazy singleton; the lock around the null check keeps two threads from each creating an
     * instance.
     */
    public static FileLogger getInstance() {
        synchronized (FileLogger.class) {
            if (sInstance == null) {
                sInstance = new FileLogger();
            }
        }
        return sInstance;
    }

    /**
     * Returns null when the file could not be created, but returns the file even if writing failed
     * partway, leaving only part of the header.
     */
    public File createLogFile(String identifier, Locale locale) {
        File file = createFile();
        try {
            if (file != null) {
                // Append mode adds nothing here, because createFile has just made the file empty.
                BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
                writer.append("Id: ").append(identifier);
                writer.newLine();
                writer.append("Time: ").append(getDateAsString());
                writer.newLine();
                writer.append("Device: ").append(DeviceName.getDeviceName());
                writer.newLine();
                writer.append("Model: ").append(Build.MODEL);
                writer.newLine();
                writer.append("OS: ").append(String.valueOf(Build.VERSION.SDK_INT));
                writer.newLine();
                writer.append("Version: ").append(BuildConfig.VERSION_NAME);
                writer.newLine();
                writer.append("Build number: ").append(String.valueOf(BuildConfig.VERSION_CODE));
                writer.newLine();
                writer.append("Locale: ").append(locale.getDisplayName());
                writer.newLine();
                // The last header line has no trailing line break, so later appended text
                // continues on this line unless it starts with one.
                writer.append("Time Zone: ").append(TimeZone.getDefault().getDisplayName());
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private File createFile() {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File f = new File(dir, LOG_FILE);
            // Deleting first discards the previous log so a new, empty file is created.
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();
            Timber.tag(TAG).d("file created: %s", f.getAbsolutePath());
            return f;
        } catch (IOException | RuntimeException e) {
            Timber.tag(TAG).e(e);
            return null;
        }
    }

    private String getDateAsString() {
        return DateUtils.fullDateFormat(new Date());
    }
}
