/*
 * Lists six steps; declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum AuthStep {
    SERVER,
    CHOOSE,
    USERNAME,
    SUBMIT,
    ANOTHER,
    PHONE
}
