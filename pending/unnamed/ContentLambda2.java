/*
 * Holds a channel, two display flags and three content callbacks, then renders them as a channel
 * row each time it is called with a Composer. The constructor captures the values in final fields,
 * and apply2 passes them unchanged to ChannelScreen.ChannelRow.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements BinaryFunction {
        /**
         * Each field is final and assigned once in the constructor, so every call to apply2
         * renders the same configuration.
         */
        public final boolean $showTitle;
        public final Channel2 $channel;
        public final boolean $showLogo;
        public final Function0 $leadingContent;
        public final Function0 $trailingContent;
        public final Function0 $actionContent;

        /**
         * flags is accepted but never stored or used.
         */
        public ContentLambda2(boolean showTitle, Channel2 channel, boolean showLogo, Function0 leadingContent, Function0 trailingContent, Function0 actionContent, int flags) {
                this.$showTitle = showTitle;
                this.$channel = channel;
                this.$showLogo = showLogo;
                this.$leadingContent = leadingContent;
                this.$trailingContent = trailingContent;
                this.$actionContent = actionContent;
        }

        @Override // unnamed.BinaryFunction
        public final Object apply2(Object obj, Object obj2) {
                // The second argument must be an Integer, but its value is ignored. ChannelRow
                // always receives updateChangedFlags(1).
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Composer goes after the three callbacks, matching ChannelRow's parameter
                // order.
                ChannelScreen.ChannelRow(this.$showTitle, this.$channel, this.$showLogo, this.$leadingContent, this.$trailingContent, this.$actionContent, composer, FlowRunner.updateChangedFlags(1));
                // The same static value is returned whatever row was rendered.
                return sw4.a;
        }
}
