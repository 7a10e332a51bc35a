/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.MultipartFiles. Its Go value
 * is a list of parts that no Java call can fill, so it stays empty.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

import alronex.FilePart;
import alronex.MultipartFiles;

@Implements(MultipartFiles.class)
public class ShadowMultipartFiles {
    @RealObject
    private MultipartFiles real;

    @Implementation
    protected static int __New() {
        return Go.put(new ArrayList<FilePart>());
    }

    @Implementation
    protected int len() {
        return Go.<List<FilePart>>get(real).size();
    }

    @Implementation
    protected FilePart get(int idx) {
        return Go.<List<FilePart>>get(real).get(idx);
    }
}
