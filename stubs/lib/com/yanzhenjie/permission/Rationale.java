// Replacement for AndPermission 1.x Rationale (the served build is pre-AndroidX).
package com.yanzhenjie.permission;

/** Continues a request held for a rationale. */
public interface Rationale {
    void resume();
}
