package app.screens;

import com.ramcosta.composedestinations.spec.DestinationSpec;
import com.ramcosta.composedestinations.spec.Direction;

/**
 * Also lists DestinationSpec, which ScreenBase already extends, so it adds nothing. A screen
 * takes no arguments, so it is its own Direction.
 */
public interface Screen extends ScreenBase, DestinationSpec, Direction {

    @Override
    default Direction invoke(Object args) {
        return this;
    }
}
