/*
 * Part of the stand-ins in stubs/: Robolectric calls @Resetter methods only through a
 * ShadowProvider, so this one (registered in META-INF/services) resets the stand-ins' state
 * after each test. It adds no shadows: robolectric.properties registers those.
 */
package golib;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import device.ShadowVpnServiceBuilder;

public class StandInReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        Go.reset();
        ShadowVpnServiceBuilder.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
