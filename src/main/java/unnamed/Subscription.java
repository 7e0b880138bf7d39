package unnamed;

/**
 * This device's join to a person's code, as the settings' join code rows read it (JoinCodeContent): when the code
 * ends ([endDate]) and when its trial ends ([trialDate]), in epoch seconds, either unknown. Nothing in the build
 * holds a join (the code's owner is named nowhere), so the rows are handed none.
 */
public final class Subscription {
    public final Number endDate;
    public final Number trialDate;

    public Subscription(Number endDate, Number trialDate) {
        this.endDate = endDate;
        this.trialDate = trialDate;
    }
}
