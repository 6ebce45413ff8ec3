/*
 * Value object holding an app update type. Equality and hashing depend only on updateType, and
 * toString always reports allowAssetPackDeletion as false.
 */
package app.storage;

/** Options for an app update, holding the requested update type. */
public final class AppUpdateOptions {
  public AppUpdateOptions(int appUpdateType) {
    this.updateType = appUpdateType;
  }

  /**
   * Mixes updateType with fixed constants, so objects that are equal under equals share a hash.
   */
  @Override
  public final int hashCode() {
    return (1 * 1000003 ^ updateType) * 1000003
        ^ 0x4d5;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof AppUpdateOptions) {
      AppUpdateOptions appUpdateOptions = (AppUpdateOptions) object;
      if (updateType == appUpdateOptions.updateType) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String toString() {
    return "AppUpdateOptions{appUpdateType=" + updateType + ", allowAssetPackDeletion=" + false + "}";
  }

  public final int updateType;
}
