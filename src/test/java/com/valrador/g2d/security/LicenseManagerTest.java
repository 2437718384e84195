/*
 * Installs details that are not accepted, first filled in and then all empty, and checks after
 * each install that the settings stay at their defaults. The context must still start and report
 * itself running afterwards.
 */
package com.valrador.g2d.security;

import static org.junit.Assert.assertTrue;

import com.valrador.AppContext;
import com.valrador.SettingsManager;

import org.junit.Test;

public class LicenseManagerTest {

    @Test
    public void aWrongOrEmptyKeyLeavesTheLibraryUnlicensed() {
        LicenseManager.getInstance().install("Some Company", "some.user", "0000-1111-2222");
        assertTrue(SettingsManager.getInstance().getSettings().isDefault());

        LicenseManager.getInstance().install("", "", "");
        assertTrue(SettingsManager.getInstance().getSettings().isDefault());

        AppContext.getInstance().checkAndStart();
        assertTrue(AppContext.getInstance().isRunning());
    }
}
