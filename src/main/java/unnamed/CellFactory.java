/*
 * Modifier element that ties an ElementNode to a TaskRunner. create makes a node owned by this
 * element's runner. update moves an existing node from its old runner's tasks to this element's
 * runner. Equality and hash go by the owner alone, null included.
 */
package unnamed;

final class CellFactory extends ModifierElementBase {
    public final TaskRunner owner;

    public CellFactory(TaskRunner taskRunner) {
        this.owner = taskRunner;
    }

    @Override
    public final BaseController create() {
        ElementNode elementNode = new ElementNode();
        elementNode.owner = this.owner;
        return elementNode;
    }

    @Override
    public final void update(BaseController baseController) {
        final ElementNode elementNode = (ElementNode) baseController;
        // Removing from the old runner first means the node ends up only in the new runner's
        // tasks; a null owner on either side skips that step.
        TaskRunner taskRunner = elementNode.owner;
        if (taskRunner != null) {
            taskRunner.tasks.remove(elementNode);
        }
        final TaskRunner taskRunner2 = this.owner;
        if (taskRunner2 != null) {
            taskRunner2.tasks.add(elementNode);
        }
        elementNode.owner = taskRunner2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CellFactory) {
            return MediaDownloadUi.equalsNullSafe(this.owner, ((CellFactory) obj).owner);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.owner == null ? 0 : this.owner.hashCode();
    }
}
