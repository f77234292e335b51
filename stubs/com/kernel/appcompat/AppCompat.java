// Stand-in for the com.kernel appcompat library: does nothing.
package com.kernel.appcompat;

import android.app.Activity;

public class AppCompat {
    public static void supportLibrary(Activity activity) {
    }
}
