// Replacement for AndPermission 1.x Request (the served build is pre-AndroidX).
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One permission request. It is asked through a headless fragment, so the answer goes to the
 * listener and not to the activity's own onRequestPermissionsResult.
 */
@SuppressWarnings("deprecation")
public class Request {

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];
    private RationaleListener rationaleListener;
    private PermissionListener listener;

    Request(Activity activity) {
        this.activity = activity;
    }

    public Request requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request rationale(RationaleListener rationaleListener) {
        this.rationaleListener = rationaleListener;
        return this;
    }

    public Request callback(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (AndPermission.hasPermission(activity, Arrays.asList(permissions))) {
            listener.onSucceed(requestCode, Arrays.asList(permissions));
            return;
        }
        if (rationaleListener != null) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    // The rationale can only resume; AndPermission 1.x's Rationale also offers
                    // cancel. A request whose rationale never resumes it reaches neither onSucceed
                    // nor onFailed.
                    rationaleListener.showRequestPermissionRationale(requestCode, this::ask);
                    return;
                }
            }
        }
        ask();
    }

    private void ask() {
        PermissionFragment fragment = new PermissionFragment();
        fragment.request = this;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Asks for the permissions when added and reports the answer to the listener. */
    public static class PermissionFragment extends Fragment {

        Request request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(request.permissions, request.requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : request.permissions) {
                boolean ok = ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
                (ok ? granted : denied).add(permission);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                request.listener.onSucceed(request.requestCode, granted);
            } else {
                request.listener.onFailed(request.requestCode, denied);
            }
        }
    }
}
