/*
 * Looks up install and update times through the context's PackageManager, in milliseconds since
 * the epoch. Each call queries the package info afresh.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.pm.PackageManager;

// When a package was installed and last updated (PayloadBuilder); 0 for a package that is not there.
final class PackageTimes {
    private final PackageManager packageManager;

    PackageTimes(Context context) {
        this.packageManager = context.getPackageManager();
    }

    long getFirstInstallTime(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    long getLastUpdateTime(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
