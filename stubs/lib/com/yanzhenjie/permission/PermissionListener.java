// Replacement for AndPermission 1.x PermissionListener (the served build is pre-AndroidX).
package com.yanzhenjie.permission;

import java.util.List;

/** Result of a permission request: all granted, or the ones refused. */
public interface PermissionListener {
    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
