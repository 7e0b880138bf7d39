package unnamed;

/**
 * The base ActivityPermissionHelper extends (the compat helpers' shared base); nothing of it is
 * called, so it holds no members (plainest form; not told).
 */
public abstract class CompatBase {
}
