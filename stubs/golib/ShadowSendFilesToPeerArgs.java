/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.SendFilesToPeerArgs. Its Go value
 * holds PeerID, Go's empty string until set.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import alronex.SendFilesToPeerArgs;

@Implements(SendFilesToPeerArgs.class)
public class ShadowSendFilesToPeerArgs {
    @RealObject
    private SendFilesToPeerArgs real;

    @Implementation
    protected static int __New() {
        return Go.put(new String[] {""});
    }

    @Implementation
    protected String getPeerID() {
        return Go.<String[]>get(real)[0];
    }

    @Implementation
    protected void setPeerID(String v) {
        Go.<String[]>get(real)[0] = v;
    }
}
