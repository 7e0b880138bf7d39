package unnamed;

/** The node of EmptyState: it keeps no values of its element. */
public final class EmptyStateController extends BaseController {
}
