/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.VpnService, a Go value with
 * no methods.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import alronex.VpnService;

@Implements(VpnService.class)
public class ShadowVpnService {
    @Implementation
    protected static int __New() {
        return Go.put(new Object());
    }
}
