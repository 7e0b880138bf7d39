package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A write of a list through the repository, run by DBUtil.performBlocking in one transaction on
 * the connection it is handed. Kind 3 (BackgroundTask case 3, the guide's refresh): the
 * programmes of a batch, each stored under its channel and start (programme's key), a programme
 * already there with the same key replaced.
 */
public final class DaoListAction implements Function1 {
    public final MediaRepository dao;
    public final List entries;
    public final byte kind;

    public DaoListAction(MediaRepository dao, List entries, byte kind) {
        this.dao = dao;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DatabaseConnection connection = (DatabaseConnection) obj;
        ResultSetWrapper statement = connection.prepareStatement(
                "INSERT OR REPLACE INTO `programme` (`epgId`,`start`,`end`,`title`,`description`) VALUES (?,?,?,?,?)");
        try {
            for (Object entry : entries) {
                ProgrammeEntity programme = (ProgrammeEntity) entry;
                statement.reset();
                statement.bindText(1, programme.epgId);
                statement.bindLong(2, programme.start);
                statement.bindLong(3, programme.end);
                statement.bindText(4, programme.title);
                if (programme.description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, programme.description);
                }
                statement.step();
            }
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
