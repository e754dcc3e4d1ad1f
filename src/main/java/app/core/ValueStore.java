/*
 * In-memory string and long store backed by the file files/ab/<name>.dat. open loads that file if
 * it exists; otherwise it imports a legacy SharedPreferences XML of the same name. Reads and map
 * edits synchronize on the store. importPrefs bumps version and posts at most one delayed
 * ApplyRunnable while the scheduled flag is set. writeFile saves a snapshot only when version is
 * ahead of savedVersion, writing a temp file and renaming it over the target. Each section on disk
 * is a list of key-value pairs ended by the "~~%%!!" marker, strings first and then longs.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbrain.d.f2_2;
import com.appbrain.d.h2_2;
import com.appbrain.d.w1_2;
import com.appbrain.d.x0_2;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ValueStore {
    public static final HashMap instances = new HashMap<>();
    public final File file;
    public final HashMap<String, String> strings = new HashMap<>();
    public final HashMap<String, Long> longs = new HashMap<>();
    /**
     * While set, importPrefs's compareAndSet skips posting another ApplyRunnable.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean();
    /**
     * Incremented once per batch of changes; writeFile compares it with savedVersion to decide
     * whether to write.
     */
    public final AtomicInteger version = new AtomicInteger(0);
    /**
     * Starts at -1 so the first writeFile proceeds even while version is still 0.
     */
    public final AtomicInteger savedVersion = new AtomicInteger(-1);
    public final SaveFileRunnable flusher = new SaveFileRunnable(this);

    public ValueStore(File file) {
        this.file = file;
    }

    /**
     * Ints share the longs map, so intValue truncates: a stored 4294967296L reads back as 0.
     * Imported booleans read as 1 or 0.
     */
    public final synchronized int getInt(String key, int defaultValue) {
        Long value = this.longs.get(key);
        return value == null ? defaultValue : value.intValue();
    }

    public final synchronized long getLong(String key, long defaultValue) {
        Long value = this.longs.get(key);
        return value == null ? defaultValue : value.longValue();
    }

    /**
     * Only the map read is locked; the default is applied after releasing the monitor.
     */
    public final String getString(String key, String defaultValue) {
        String value;
        synchronized (this) {
            value = this.strings.get(key);
        }
        return value == null ? defaultValue : value;
    }

    /**
     * Integers and booleans are widened into the longs map (true becomes 1L); other types, such as
     * floats, are logged and skipped. The version bump and the delayed post happen after the whole
     * batch.
     */
    public final synchronized void importPrefs(SharedPreferences prefs) {
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                this.strings.put(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                this.longs.put(entry.getKey(), ((Integer) value).longValue());
            } else if (value instanceof Long) {
                this.longs.put(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                this.longs.put(entry.getKey(), ((Boolean) value) ? 1L : 0L);
            } else {
                String debugInfo = "Unhandled value type:  " + entry.getKey() + " " + value + " " + value.getClass();
                String tag = "";
                ErrorLogger.logWarning(tag, new IllegalStateException(debugInfo));
            }
        }
        this.version.incrementAndGet();
        // A 100 ms delay lets further changes in that window share one scheduled post.
        if (this.scheduled.compareAndSet(false, true)) {
            ApplyRunnable task = new ApplyRunnable(this);
            MainThread.mainHandler.postDelayed(task, 100);
            return;
        }
    }

    /**
     * Locking savedVersion serializes writers without holding the store's monitor during I/O, so
     * reads and edits continue while a file is written.
     */
    public final void writeFile(File file) throws IOException {
        synchronized (savedVersion) {
            // The version is read before the snapshot, so an edit that lands after this keeps
            // version ahead of the saved value and triggers another write. For example, with
            // version 3 and savedVersion 3 the method returns without writing.
            int saved = version.get();
            if (saved <= savedVersion.get()) return;
            ByteArrayOutputStream baos = new ByteArrayOutputStream(32768);
            boolean encoderFlag = h2_2.b;
            f2_2 output = new f2_2(baos, 128);
            HashMap<String, String> strCopy;
            HashMap<String, Long> longCopy;
            // The maps are copied under the store lock so encoding works on a consistent view.
            synchronized (this) {
                strCopy = new HashMap<>(strings);
                longCopy = new HashMap<>(longs);
            }
            // Strings first, then longs; each section ends with the marker.
            for (Map.Entry<String, String> entry : strCopy.entrySet()) {
                output.y(entry.getKey());
                output.y(entry.getValue());
            }
            output.y("~~%%!!");
            for (Map.Entry<String, Long> entry : longCopy.entrySet()) {
                output.y(entry.getKey());
                long value = entry.getValue().longValue();
                output.F(10);
                output.D(value);
            }
            output.y("~~%%!!");
            if (output.e > 0) {
                output.A();
            }
            baos.close();
            byte[] data = baos.toByteArray();
            // Write to a temp file and rename it over the target; fall back to a direct write.
            File tempFile = new File(file.getPath() + ".tmp");
            // A temp file left read-only by an earlier run is made writable so it can be
            // overwritten.
            if (tempFile.exists() && !tempFile.canWrite()) {
                String msg = "making file " + tempFile + " writable.";
                ErrorLogger.logWarning("", new IllegalStateException(msg));
                tempFile.setWritable(true);
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(tempFile);
                fos.write(data);
            } finally {
                IoUtils.closeQuietly(fos);
            }
            if (file.exists() && !file.canWrite()) {
                String msg = "making file " + file + " writable.";
                ErrorLogger.logWarning("", new IllegalStateException(msg));
                file.setWritable(true);
            }
            // A successful rename replaces the target in one step and records the version written.
            if (tempFile.renameTo(file)) {
                savedVersion.set(saved);
                return;
            }
            String warning = "rename " + tempFile + " to " + file + " failed.";
            ErrorLogger.logWarning("", new IllegalStateException(warning));
            // After a failed rename the target is deleted and the rename retried; if the temp file
            // is gone, the code falls through to a direct write.
            if (!file.delete()) {
                String warning2 = "unable to delete file " + file;
                ErrorLogger.logWarning("", new IllegalStateException(warning2));
            }
            if (!tempFile.exists()) {
                String warning3 = "temp file is gone after failed rename " + tempFile;
                ErrorLogger.logWarning("", new IllegalStateException(warning3));
            } else if (tempFile.renameTo(file)) {
                ErrorLogger.logWarning("", new IllegalStateException("rename succeeded after deleting target file"));
                savedVersion.set(saved);
                return;
            }
            ErrorLogger.logWarning("", new IllegalStateException("writing file directly"));
            if (file.exists() && !file.canWrite()) {
                String msg2 = "making file " + file + " writable.";
                ErrorLogger.logWarning("", new IllegalStateException(msg2));
                file.setWritable(true);
            }
            FileOutputStream direct = null;
            try {
                // Writing straight into the target is the last resort once both renames have
                // failed.
                direct = new FileOutputStream(file);
                direct.write(data);
            } finally {
                IoUtils.closeQuietly(direct);
            }
            // Recorded even on this path, so the same version is not written again.
            savedVersion.set(saved);
        }
    }

    public static ValueStore open(String name, Context context) {
        InputStream in = null;
        File dataDir = context.getFilesDir();
        File absPrefsDir = new File(dataDir, "ab");
        // mkdirs is harmless if the directory already exists.
        absPrefsDir.mkdirs();
        String fileName = name + ".dat";
        File prefsPath = new File(absPrefsDir, fileName);
        ValueStore instance = new ValueStore(prefsPath);
        if (instance.file.exists()) {
            try {
                in = new BufferedInputStream(new FileInputStream(instance.file), 32768);
                w1_2 reader = w1_2.c(in);
                // Entries are put under the store lock, and the first marker switches parsing from
                // strings to longs.
                synchronized (instance) {
                    String key;
                    while (true) {
                        key = reader.v();
                        if ("~~%%!!".equals(key)) break;
                        String value = reader.v();
                        instance.strings.put(key, value);
                    }
                    while (true) {
                        key = reader.v();
                        if ("~~%%!!".equals(key)) break;
                        long value = reader.q();
                        instance.longs.put(key, Long.valueOf(value));
                    }
                }
                in.close();
            } catch (Exception e) {
                ErrorLogger.logWarning("Error reading from " + instance.file, e);
                try {
                    if (in != null) in.close();
                } catch (Exception ignored) {
                }
                if (e instanceof x0_2) {
                    try {
                        instance.file.delete();
                    } catch (Exception ignored) {
                    }
                }
            }
            return instance;
        }
        // Migrate from the legacy SharedPreferences file if present.
        File sharedPrefsDir = new File(context.getFilesDir().getParent(), "shared_prefs");
        String oldFileName = name + ".xml";
        File legacyPrefsFile = new File(sharedPrefsDir, oldFileName);
        if (legacyPrefsFile.exists()) {
            SharedPreferences legacyPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // Importing bumps the version and posts ApplyRunnable, so the migrated data is written
            // to the .dat file.
            instance.importPrefs(legacyPrefs);
        }
        return instance;
    }
}
