/*
 * Composable two-argument lambda whose switchId picks one of three calls: a ComposableLambda
 * invoked with the other three values, a TextPairItem with two strings and two Function0 values,
 * or an EpisodeList. Each branch casts the four stored objects to the types its call needs and
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class SwitchingLambda implements BinaryFunction {
    public final byte switchId;
    public final Object first;
    public final Object second;
    public final int index;
    public final Object third;
    public final Object fourth;

    /**
     * The switchId must match the types of first through fourth, since apply2 casts them without
     * checks and a wrong pairing throws ClassCastException.
     */
    public SwitchingLambda(Object first, Object second, Object third, Object fourth, int index, byte switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    /**
     * Always takes the default branch of apply2: first is an Episode, second a List, third a
     * Function1 and fourth a Function0.
     */
    public SwitchingLambda(int index, int i, Function0 fourth, Function1 third, Episode first, List second) {
        switchId = 2;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        byte switchId = this.switchId;
        int index = this.index;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        switch (switchId) {
            case 0: {
                ComposableLambda lambda = (ComposableLambda) first;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Here index is converted to flags first and bit 0 is set afterwards; with index 4
                // this is updateChangedFlags(4) | 1.
                int changed = FlowRunner.updateChangedFlags(index) | 1;
                lambda.invoke(this.second, this.third, this.fourth, composer, changed);
                return unit;
            }
            case 1: {
                String firstText = (String) first;
                String secondText = (String) second;
                Function0 firstDrawable = (Function0) third;
                Function0 secondDrawable = (Function0) fourth;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike case 0, bit 0 is set before the conversion, so index 4 passes
                // updateChangedFlags(5).
                ContentWriter.TextPairItem(firstText, secondText, firstDrawable, secondDrawable, composer, FlowRunner.updateChangedFlags(index | 1));
                return unit;
            }
            default: {
                Episode episode = (Episode) first;
                List list = (List) second;
                Function1 callback = (Function1) third;
                Function0 drawable = (Function0) fourth;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The default branch uses constant flags and passes index to EpisodeList as a
                // plain argument.
                int flags = FlowRunner.updateChangedFlags(1);
                PlaybackScreenKt.EpisodeList(episode, list, this.index, callback, drawable, composer, flags);
                return unit;
            }
        }
    }
}
