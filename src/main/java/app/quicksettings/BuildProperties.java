/*
 * Loads the system build.prop file into a Properties table at construction and answers lookups
 * against it, falling back to a caller-supplied default.
 */
package app.quicksettings;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

public class BuildProperties {

    public final Properties properties = new Properties();
    public BuildProperties() throws IOException {
        // Below API 26 nothing is loaded, so every lookup returns its default. On newer devices a
        // read failure propagates as IOException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try (InputStream in = Files.newInputStream(new File(Environment.getRootDirectory(), "build.prop").toPath())) {
                properties.load(in);
            }
        }
    }

    public String getProperty(String property, String defaultValue) {
        return this.properties.getProperty(property, defaultValue);
    }

    public static BuildProperties load() throws IOException {
        return new BuildProperties();
    }
}
