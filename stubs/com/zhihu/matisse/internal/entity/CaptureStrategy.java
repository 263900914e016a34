// Stand-in for the Matisse image picker (com.zhihu.matisse): where camera captures would be stored
// (public or private directory, FileProvider authority). The stand-in offers no camera capture.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
