// Stand-in for Matisse's MimeType (com.zhihu.matisse): the image types a selection may hold.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    /** The type with this MIME name, or null. */
    public static MimeType fromName(String mimeTypeName) {
        for (MimeType type : values()) {
            if (type.mMimeTypeName.equals(mimeTypeName)) {
                return type;
            }
        }
        return null;
    }
}
