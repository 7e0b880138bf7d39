/*
 * A RenderListener whose onRender ignores every event it receives.
 */
package unnamed;

public final class NoOpRenderListener extends BaseController implements RenderListener {
    @Override
    public final void onRender(Event event) {
    }
}
