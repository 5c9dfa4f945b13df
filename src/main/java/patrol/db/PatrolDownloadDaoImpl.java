/*
 * Implements PatrolDownloadDao on a RoomDatabase by binding SQL by hand for the patrolDownLoad
 * table. The constructor prepares an insertion adapter, an update adapter and a reusable
 * delete-by-id statement. insert, update and deleteById each assert they are not inside a
 * suspending transaction, wrap their work in begin, setTransactionSuccessful and end, and return
 * ids or an affected-row count. The two read methods run a RoomSQLiteQuery through DBUtil.query,
 * resolve each column index by name once, and map each cursor row into a PatrolDownload through
 * its ten-argument constructor, setting id afterwards. Parameter positions in the bind methods
 * must match the column order in their SQL strings.
 */
package patrol.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PatrolDownloadDaoImpl implements PatrolDownloadDao {
    /**
     * Every statement and transaction in this class goes through this database.
     */
    public final RoomDatabase database;

    /**
     * Supplies and binds the INSERT OR REPLACE statement that insert() runs.
     */
    public final EntityInsertionAdapter<PatrolDownload> insertionAdapter;

    /**
     * Supplies and binds the UPDATE statement that update() runs, matched on id.
     */
    public final EntityDeletionOrUpdateAdapter<PatrolDownload> updateAdapter;

    /**
     * DELETE by id; deleteById acquires it, binds the id, and releases it in finally.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    public PatrolDownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PatrolDownload>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved PatrolDownload gets a new
                // id, while a non-zero id replaces the row that has it. Example: id 0 adds a new
                // row; id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `patrolDownLoad` (`id`,`robotId`,`name`,`rtId`,`rtdId`,`type`,`url`,`path`,`state`,`size`,`loaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatrolDownload value) {
                // Index 1 is id and indexes 2 to 11 follow the column list in createQuery;
                // reordering either side stores values in the wrong columns.
                stmt.bindLong(1, value.id);
                // A null String is stored as SQL NULL, which the readers map back to null through
                // isNull.
                if (value.robotId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.robotId);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.rtId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.rtId);
                }
                if (value.rtdId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.rtdId);
                }
                // type, state, size and loaded are primitives and are bound directly, with no null
                // branch.
                stmt.bindLong(6, value.type);
                if (value.url == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.url);
                }
                if (value.path == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.path);
                }
                stmt.bindLong(9, value.state);
                stmt.bindLong(10, value.size);
                stmt.bindLong(11, value.loaded);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PatrolDownload>(database) {
            @Override
            public String createQuery() {
                // The WHERE clause matches on id, and id is also rewritten with the same value. If
                // no row has that id, nothing changes and update returns 0.
                return "UPDATE OR ABORT `patrolDownLoad` SET `id` = ?,`robotId` = ?,`name` = ?,`rtId` = ?,`rtdId` = ?,`type` = ?,`url` = ?,`path` = ?,`state` = ?,`size` = ?,`loaded` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatrolDownload value) {
                // Indexes 1 to 11 mirror the SET list in createQuery; index 12 is the WHERE id.
                stmt.bindLong(1, value.id);
                if (value.robotId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.robotId);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.rtId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.rtId);
                }
                if (value.rtdId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.rtdId);
                }
                stmt.bindLong(6, value.type);
                if (value.url == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.url);
                }
                if (value.path == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.path);
                }
                stmt.bindLong(9, value.state);
                stmt.bindLong(10, value.size);
                stmt.bindLong(11, value.loaded);
                // Binds the same id as index 1, so the row keeps its key while its other columns
                // are overwritten.
                stmt.bindLong(12, value.id);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM patrolDownLoad WHERE rtdId = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM patrolDownLoad WHERE id = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM patrolDownLoad";
            }
        };
    }

    @Override
    public int deleteById(final int id) {
        // Room's check that this blocking call is not made from inside a suspending (coroutine)
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The borrowed statement is handed back in finally, even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        // The delete runs in its own transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            // Rows deleted: 1 when a row with that id existed, 0 otherwise, since id is the
            // primary key.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public PatrolDownload getById(int id) {
        final String _sql = "SELECT * FROM patrolDownLoad WHERE id= ?";
        // The second argument is the number of ? placeholders, here 1; bind indexes start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        // The finally block closes the cursor and releases the query, even when mapping throws.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are looked up by name once per query, so the order of SELECT * columns does
            // not matter, and a missing column throws instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRtId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtId");
            final int _cursorIndexOfRtdId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtdId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "loaded");
            final PatrolDownload _result;
            // Only the first row is read; id is the primary key, so there is at most one. No match
            // returns null, which callers must handle.
            if (_cursor.moveToFirst()) {
                final String _tmpRobotId;
                // Each text column checks isNull first so SQL NULL becomes a Java null.
                if (_cursor.isNull(_cursorIndexOfRobotId)) {
                    _tmpRobotId = null;
                } else {
                    _tmpRobotId = _cursor.getString(_cursorIndexOfRobotId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRtId;
                if (_cursor.isNull(_cursorIndexOfRtId)) {
                    _tmpRtId = null;
                } else {
                    _tmpRtId = _cursor.getString(_cursorIndexOfRtId);
                }
                final String _tmpRtdId;
                if (_cursor.isNull(_cursorIndexOfRtdId)) {
                    _tmpRtdId = null;
                } else {
                    _tmpRtdId = _cursor.getString(_cursorIndexOfRtdId);
                }
                final int _tmpType;
                // Primitive columns are read straight through getInt or getLong.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpLoaded;
                _tmpLoaded = _cursor.getLong(_cursorIndexOfLoaded);
                // Every column except id goes through the constructor; id is assigned right after
                // from its own index.
                _result = new PatrolDownload(_tmpRobotId, _tmpName, _tmpRtId, _tmpRtdId, _tmpType, _tmpUrl, _tmpPath, _tmpState, _tmpSize, _tmpLoaded);
                _result.id = _cursor.getInt(_cursorIndexOfId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object is released for reuse and must not be touched afterwards.
            _statement.release();
        }
    }

    @Override
    public int update(final PatrolDownload PatrolDownload) {
        this.database.assertNotSuspendingTransaction();
        // handle returns 1 when a row with the entity's id was updated and 0 when none matched, so
        // the total is 0 or 1.
        int _total = 0;
        this.database.beginTransaction();
        try {
            _total += this.updateAdapter.handle(PatrolDownload);
            // Without this call, endTransaction in finally would roll the update back.
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<PatrolDownload> getAll() {
        final String _sql = "SELECT * FROM patrolDownLoad";
        // No placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRobotId = CursorUtil.getColumnIndexOrThrow(_cursor, "robotId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRtId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtId");
            final int _cursorIndexOfRtdId = CursorUtil.getColumnIndexOrThrow(_cursor, "rtdId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "loaded");
            // Sized to the row count; an empty table yields an empty list, never null.
            final List<PatrolDownload> _result = new ArrayList<PatrolDownload>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once in cursor
            // order.
            while(_cursor.moveToNext()) {
                final PatrolDownload _item;
                final String _tmpRobotId;
                if (_cursor.isNull(_cursorIndexOfRobotId)) {
                    _tmpRobotId = null;
                } else {
                    _tmpRobotId = _cursor.getString(_cursorIndexOfRobotId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpRtId;
                if (_cursor.isNull(_cursorIndexOfRtId)) {
                    _tmpRtId = null;
                } else {
                    _tmpRtId = _cursor.getString(_cursorIndexOfRtId);
                }
                final String _tmpRtdId;
                if (_cursor.isNull(_cursorIndexOfRtdId)) {
                    _tmpRtdId = null;
                } else {
                    _tmpRtdId = _cursor.getString(_cursorIndexOfRtdId);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpLoaded;
                _tmpLoaded = _cursor.getLong(_cursorIndexOfLoaded);
                _item = new PatrolDownload(_tmpRobotId, _tmpName, _tmpRtId, _tmpRtdId, _tmpType, _tmpUrl, _tmpPath, _tmpState, _tmpSize, _tmpLoaded);
                // id is set after construction, as in getById, because the constructor does not
                // take it.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long[] insert(final PatrolDownload... downloads) {
        this.database.assertNotSuspendingTransaction();
        // All given entities are inserted in one transaction, so an exception on any of them rolls
        // back the whole batch.
        this.database.beginTransaction();
        try {
            // Holds one row id per input, in argument order; for a replaced row it is that row's
            // existing id. The ids are not written back onto the passed objects.
            final Long[] _result = this.insertionAdapter.insertAndReturnIdsArrayBox(downloads);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
