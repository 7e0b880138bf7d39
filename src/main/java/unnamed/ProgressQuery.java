package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * The series screen's watch progress (MediaDetailsScreenKt, kind 3; observed on the progress
 * table): the saved positions of the series' episodes, as the screen reads them (episodeId =
 * itemId, position/duration in ms, updatedAt picking the latest), read like DbActionFunction's one
 * progress row.
 */
public final class ProgressQuery implements Function1 {
    public final long seriesId;
    public final byte kind;

    public ProgressQuery(long seriesId, byte kind) {
        this.seriesId = seriesId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        ResultSetWrapper statement = ((DatabaseConnection) connection).prepareStatement("SELECT * FROM progress WHERE kind = ? AND seriesId = ?");
        try {
            statement.bindText(1, "episode");
            statement.bindLong(2, seriesId);
            int kindIndex = SqlStatements.columnIndexOrThrow(statement, "kind");
            int itemIdIndex = SqlStatements.columnIndexOrThrow(statement, "itemId");
            int positionIndex = SqlStatements.columnIndexOrThrow(statement, "positionMs");
            int durationIndex = SqlStatements.columnIndexOrThrow(statement, "durationMs");
            int updatedIndex = SqlStatements.columnIndexOrThrow(statement, "updatedAt");
            int titleIndex = SqlStatements.columnIndexOrThrow(statement, "title");
            int imageIndex = SqlStatements.columnIndexOrThrow(statement, "image");
            int extIndex = SqlStatements.columnIndexOrThrow(statement, "ext");
            int seriesIndex = SqlStatements.columnIndexOrThrow(statement, "seriesId");
            int seasonIndex = SqlStatements.columnIndexOrThrow(statement, "season");
            int episodeIndex = SqlStatements.columnIndexOrThrow(statement, "episode");
            ArrayList items = new ArrayList();
            while (statement.step()) {
                items.add(new EpisodeProgressInfo(statement.getText(kindIndex), statement.getLong(itemIdIndex),
                        statement.getLong(positionIndex), statement.getLong(durationIndex), statement.getLong(updatedIndex),
                        statement.getText(titleIndex),
                        statement.isNull(imageIndex) ? null : statement.getText(imageIndex),
                        statement.isNull(extIndex) ? null : statement.getText(extIndex),
                        statement.isNull(seriesIndex) ? null : Long.valueOf(statement.getLong(seriesIndex)),
                        statement.isNull(seasonIndex) ? null : Integer.valueOf((int) statement.getLong(seasonIndex)),
                        statement.isNull(episodeIndex) ? null : Integer.valueOf((int) statement.getLong(episodeIndex))));
            }
            return items;
        } finally {
            statement.close();
        }
    }
}
