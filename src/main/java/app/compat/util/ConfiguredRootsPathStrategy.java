/*
 * Maps a content URI to a file under one of the named roots in rootFiles. The first path segment
 * picks the root, and the rest is the relative path. The canonical result must stay inside that
 * root.
 */
package app.compat.util;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ConfiguredRootsPathStrategy implements FilePathStrategy {
    public final HashMap<String, File> rootFiles = new HashMap<>();
    public final String authority;

    public ConfiguredRootsPathStrategy(String authority) {
        this.authority = authority;
    }

    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        // For the path /images/a/b.png, splitIndex is 7, so tag is images and subTag is a/b.png.
        final int splitIndex = path.indexOf('/', 1);
        final String tag = Uri.decode(path.substring(1, splitIndex));
        final String subTag = Uri.decode(path.substring(splitIndex + 1));

        File root = this.rootFiles.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }

        File file = new File(root, subTag);
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }

        // Appending the separator stops a root of /data/files from accepting /data/files2. The
        // root itself still passes through the equals test.
        final String rootPath = root.getPath().endsWith(File.separator) ? root.getPath() : root.getPath() + File.separator;
        if (!file.getPath().equals(root.getPath()) && !file.getPath().startsWith(rootPath)) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        } else {
            return file;
        }
    }
}
