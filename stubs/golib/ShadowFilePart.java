/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.FilePart. Its Go value holds
 * the properties by name; an unset one is Go's zero value.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.HashMap;
import java.util.Map;

import alronex.FilePart;
import alronex.InputStream;

@Implements(FilePart.class)
public class ShadowFilePart {
    @RealObject
    private FilePart real;

    private Map<String, Object> properties() {
        return Go.get(real);
    }

    @Implementation
    protected static int __New() {
        return Go.put(new HashMap<String, Object>());
    }

    @Implementation
    protected long getContentLength() {
        return (long) properties().getOrDefault("ContentLength", 0L);
    }

    @Implementation
    protected void setContentLength(long v) {
        properties().put("ContentLength", v);
    }

    @Implementation
    protected String getFilename() {
        return (String) properties().getOrDefault("Filename", "");
    }

    @Implementation
    protected void setFilename(String v) {
        properties().put("Filename", v);
    }

    @Implementation
    protected InputStream getBody() {
        return (InputStream) properties().get("Body");
    }

    @Implementation
    protected void setBody(InputStream v) {
        properties().put("Body", v);
    }

    @Implementation
    protected String getContentType() {
        return (String) properties().getOrDefault("ContentType", "");
    }

    @Implementation
    protected void setContentType(String v) {
        properties().put("ContentType", v);
    }
}
