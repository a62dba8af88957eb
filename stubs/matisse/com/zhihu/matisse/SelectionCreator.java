// Stands in for Matisse's SelectionCreator (com.zhihu.matisse.SelectionCreator): the picker's options. forResult
// opens no gallery (a device part): it records the request in Matisse's "last request" fields and prints it; the
// app console's `pick <file>` answers it.
package com.zhihu.matisse;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    private final Fragment mFragment;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes) {
        mFragment = fragment;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Matisse.lastRequestFragment = mFragment;
        Matisse.lastRequestCode = requestCode;
        Matisse.lastMaxSelectable = mMaxSelectable;
        System.out.println("[Matisse] pick up to " + mMaxSelectable + " of " + mMimeTypes
                + " for request " + requestCode + " (answer with: pick <file>)");
    }
}
