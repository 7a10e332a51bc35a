/*
 * Descriptor returned by VPNServiceBuilder.establish; detach yields the raw int descriptor.
 */
package alronex;

public interface ParcelFileDescriptor {
    public int detach() throws Exception;
}
