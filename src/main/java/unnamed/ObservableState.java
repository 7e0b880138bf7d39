package unnamed;

/**
 * A setting the screens read through a composition local and observe while composing
 * (ObservableFlag, SettingsSections' `(ObservableFlag) (ObservableState) composer.consume(..)`).
 * No member is called on it as such. Where the first commit names a store's StateFlow
 * ObservableState (ListCache.state, a downloads list), that value is the StateFlow itself.
 */
public interface ObservableState {
}
