/*
 * Installs settings through SettingsManager and writes them out. install reads the static flag
 * before configuring, then calls configure and persist in that order. Afterwards it increments the
 * shared counter only if that earlier flag value was nonzero.
 */
package com.valrador.g2d.security;

import com.valrador.Counters;
import com.valrador.SettingsManager;

public class LicenseManager {
    private static LicenseManager instance = null;
    public static int flag;

    private LicenseManager() {
    }

    public static LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    public void install(String licenseFilePath, String tokens, String resourceName) {
        final int currentFlag = LicenseManager.flag;
        SettingsManager.getInstance().configure(licenseFilePath, tokens, resourceName);

        SettingsManager.getInstance().persist();
        if (currentFlag != 0) {
            Counters.counter++;
        }
    }
}
