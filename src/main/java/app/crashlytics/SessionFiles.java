/*
 * Gives access to the files and metadata kept for one native session; a getter may return null.
 */
package app.crashlytics;

import java.io.File;

import model.NativeSessionData;

public interface SessionFiles {
    File getAppFile();

    File getBinaryImagesFile();

    File getDeviceFile();

    NativeSessionData.Metadata getMetadata();

    File getMetadataFile();

    File getReportsFile();

    File getSessionFile();
}
