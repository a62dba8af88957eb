// Part of the RxPermissions stand-in: a fragment without a view that asks the system for permissions and passes the
// answer to the waiting request.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Only one request waits at a time: a second request made before the answer replaces it, so the
 * first never emits, whereas RxPermissions keeps one subject per permission.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private PublishSubject<Permission> mPending;

    PublishSubject<Permission> request(String[] permissions) {
        PublishSubject<Permission> subject = PublishSubject.create();
        mPending = subject;
        requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Permission> subject = mPending;
        if (requestCode != REQUEST_CODE || subject == null) return;
        mPending = null;
        boolean granted = permissions.length > 0;
        boolean rationale = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        subject.onNext(new Permission(String.join(", ", permissions), granted, rationale));
        subject.onComplete();
    }
}
