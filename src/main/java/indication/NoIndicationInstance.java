/*
 * An indication instance whose drawing step draws only the content, so pressed, hovered or focused
 * states leave no visual mark.
 */
package indication;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Draws the content only: no ripple or pressed overlay. */
public final class NoIndicationInstance implements IndicationInstance {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final NoIndicationInstance INSTANCE = new NoIndicationInstance();

    private NoIndicationInstance() {
    }

    @Override
    public void drawIndication(ContentDrawScope scope) {
        scope.drawContent();
    }
}
