// Stands in for the Matisse image picker (com.zhihu.matisse.Matisse). The gallery is a device part: the builder chain
// from(fragment).choose(...)...forResult(code) shows nothing and only records the request in the public "last
// request" fields below. The app console's `pick <file>` answers it: it puts the chosen image paths in a result
// Intent under EXTRA_RESULT_SELECTION_PATH (or content/file uris under EXTRA_RESULT_SELECTION) and delivers
// lastRequestFragment.onActivityResult(lastRequestCode, RESULT_OK, intent); obtainResult/obtainPathResult read it.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** ArrayList<Uri> of the chosen images. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** ArrayList<String> of the chosen images' file paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** The fragment whose forResult call is still waiting for its images, or null. */
    public static volatile Fragment lastRequestFragment;
    public static volatile int lastRequestCode = -1;
    public static volatile int lastMaxSelectable;

    private final Fragment mFragment;

    private Matisse(Fragment fragment) {
        mFragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mFragment, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) return uris;
        List<Uri> result = new ArrayList<>();
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            for (String path : paths) result.add(Uri.fromFile(new File(path)));
        }
        return result;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        List<String> result = new ArrayList<>();
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) {
            for (Uri uri : uris) result.add(uri.getPath());
        }
        return result;
    }
}
