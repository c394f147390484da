// Replacement for AndPermission 1.x RationaleListener (the served build is pre-AndroidX).
package com.yanzhenjie.permission;

/** Asked to explain a permission the user refused before; rationale.resume() goes on with the request. */
public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
