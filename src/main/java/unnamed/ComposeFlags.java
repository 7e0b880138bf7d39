package unnamed;


/** The changed-flags step of a restart block (= FlowRunner, Compose's updateChangedFlags). */
public final class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        return FlowRunner.updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return FlowRunner.updateChangedFlags(flags);
    }

    private ComposeFlags() {
    }
}
