/*
 * A one-field adapter whose detach passes on detachFd's raw int. After that the wrapped Android
 * descriptor no longer owns the fd, so whoever receives it must close it.
 */
package com.lannodor.ipn;

/**
 * Go's ParcelFileDescriptor over Android's: detach hands the fd over to Go.
 */
final class ParcelFileDescriptor implements alronex.ParcelFileDescriptor {
  private final android.os.ParcelFileDescriptor fd;

  ParcelFileDescriptor(android.os.ParcelFileDescriptor fd) {
    this.fd = fd;
  }

  @Override
  public int detach() {
    return fd.detachFd();
  }
}
