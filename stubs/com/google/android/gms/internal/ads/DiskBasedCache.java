// Stand-in for the Volley DiskBasedCache bundled in the Google Mobile Ads SDK (as an internal class):
// GET response bodies kept as files named after the URL's hash.
package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps each response body as one file named by the URL's hash and length; unlike Volley's
 * DiskBasedCache, it keeps no headers and never prunes to a size limit.
 */
public class DiskBasedCache {
    private File directory;
    private final CacheDirSupplier supplier;

    public DiskBasedCache(File directory) {
        this.directory = directory;
        this.supplier = null;
    }

    public DiskBasedCache(CacheDirSupplier supplier) {
        this.directory = null;
        this.supplier = supplier;
    }

    public synchronized File directory() {
        if (directory == null) {
            directory = supplier.get();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    private File fileFor(String url) {
        return new File(directory(), Integer.toHexString(url.hashCode()) + "-" + url.length());
    }

    public synchronized byte[] get(String url) {
        File file = fileFor(url);
        if (!file.exists()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    return null;
                }
                offset += read;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String url, byte[] body) {
        try (FileOutputStream out = new FileOutputStream(fileFor(url))) {
            out.write(body);
        } catch (IOException e) {
            a10.warn("Could not cache the response of " + url, e);
        }
    }
}
