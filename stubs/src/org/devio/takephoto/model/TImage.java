// Stand-in for TakePhoto's TImage (org.devio.takephoto.model): a photo taken: its file, and the compressed file
// (the same file, as this stand-in does not compress).
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;

    private TImage(String path) {
        originalPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getCompressPath() {
        return originalPath;
    }
}
