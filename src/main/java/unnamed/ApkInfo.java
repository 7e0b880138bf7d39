package unnamed;

import java.util.Set;

/**
 * What the update check (SuspendStepJob kind 10) reads from a downloaded package: its name, its
 * version code and the SHA-256 digests of its signing certificates.
 */
public final class ApkInfo {
    public final String packageName;
    public final long versionCode;
    public final Set signatures;

    public ApkInfo(String packageName, long versionCode, Set signatures) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signatures = signatures;
    }
}
