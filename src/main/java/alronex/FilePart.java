/*
 * Java view of a native record with four fields (content length, filename, body stream and content
 * type) read and written through native getters and setters. Equality, hashing and the text form
 * are built from those getters, so each of them crosses into native code once per field.
 */
package alronex;

import go.Seq;

public final class FilePart implements Seq.Proxy {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    FilePart(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public FilePart() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public native long getContentLength();
    public native void setContentLength(long v);

    public native String getFilename();
    public native void setFilename(String v);

    public native InputStream getBody();
    public native void setBody(InputStream v);

    public native String getContentType();
    public native void setContentType(String v);

    /**
     * Fields are compared in order and the first mismatch returns false; null matches only null,
     * and the body is compared with the InputStream's own equals.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FilePart)) {
            return false;
        }
        FilePart that = (FilePart)o;
        if (this.getContentLength() != that.getContentLength()) {
            return false;
        }
        if (this.getFilename() == null) {
            if (that.getFilename() != null) {
                return false;
            }
        } else if (!this.getFilename().equals(that.getFilename())) {
            return false;
        }
        if (this.getBody() == null) {
            if (that.getBody() != null) {
                return false;
            }
        } else if (!this.getBody().equals(that.getBody())) {
            return false;
        }
        if (this.getContentType() == null) {
            if (that.getContentType() != null) {
                return false;
            }
        } else if (!this.getContentType().equals(that.getContentType())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getContentLength(), getFilename(), getBody(), getContentType()});
    }

    /**
     * Every field is followed by a comma, including the last: length 10, name a.txt, no body and
     * type text/plain give
     * FilePart{ContentLength:10,Filename:a.txt,Body:null,ContentType:text/plain,}.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("FilePart").append("{");
        b.append("ContentLength:").append(getContentLength()).append(",");
        b.append("Filename:").append(getFilename()).append(",");
        b.append("Body:").append(getBody()).append(",");
        b.append("ContentType:").append(getContentType()).append(",");
        return b.append("}").toString();
    }
}
