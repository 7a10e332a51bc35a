/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.OutgoingFile. Its Go value
 * holds Path, Go's empty string until set.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import alronex.OutgoingFile;

@Implements(OutgoingFile.class)
public class ShadowOutgoingFile {
    @RealObject
    private OutgoingFile real;

    @Implementation
    protected static int __New() {
        return Go.put(new String[] {""});
    }

    @Implementation
    protected String getPath() {
        return Go.<String[]>get(real)[0];
    }

    @Implementation
    protected void setPath(String v) {
        Go.<String[]>get(real)[0] = v;
    }
}
