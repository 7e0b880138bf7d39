package unnamed;

public final class ContentLambda2 implements BinaryFunction {
        public final boolean $showTitle;
        public final Connection $channel;
        public final boolean $showLogo;
        public final Drawable2 $leadingContent;
        public final Drawable2 $trailingContent;
        public final Drawable2 $actionContent;

        /**
         * flags is accepted but never stored or used.
         */
        public ContentLambda2(boolean showTitle, Connection channel, boolean showLogo, Drawable2 leadingContent, Drawable2 trailingContent, Drawable2 actionContent, int flags) {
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
                af1 composer = (af1) obj;
                ((Integer) obj2).getClass();
                ChannelScreen.ChannelRow(this.$showTitle, this.$channel, this.$showLogo, this.$leadingContent, this.$trailingContent, this.$actionContent, composer, FlowRunner.updateChangedFlags(1));
                return sw4.a;
        }
}
