// Stands in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity.CaptureStrategy): where a photo taken
// from the picker would be stored (public or app storage, through this FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
