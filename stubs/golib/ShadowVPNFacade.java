/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.VPNFacade. Its Go value is
 * whether the facade is up.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.concurrent.atomic.AtomicBoolean;

import alronex.VPNFacade;

@Implements(VPNFacade.class)
public class ShadowVPNFacade {
    @RealObject
    private VPNFacade real;

    private AtomicBoolean isUp() {
        return Go.get(real);
    }

    @Implementation
    protected static int __New() {
        return Go.put(new AtomicBoolean());
    }

    @Implementation
    protected void up() throws Exception {
        if (!isUp().compareAndSet(false, true)) {
            throw new Exception("up: the VPN is up already");
        }
    }

    @Implementation
    protected void reconfigureVPN() throws Exception {
        if (!isUp().get()) {
            throw new Exception("reconfigureVPN: the VPN is not up");
        }
    }

    @Implementation
    protected void close() throws Exception {
        if (!isUp().compareAndSet(true, false)) {
            throw new Exception("close: the VPN is not up");
        }
    }

    /** Android's VPN takes search domains beside its DNS servers. */
    @Implementation
    protected boolean supportsSplitDNS() {
        return true;
    }
}
