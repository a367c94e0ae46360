/*
 * Implements PrivateSpaceDao on a Room database. Three statement adapters, built once in the
 * constructor, turn each PrivateSpaceEntity into bound parameters for an insert-or-replace, a
 * delete by _id and an update by _id. Each write method, in both array and list form, runs its
 * whole batch inside one transaction, so a failure partway through rolls back the rows already
 * written in that call. getByTypeAndFolder is the only read: it binds the two filter values into a
 * pooled query and copies each cursor row into a new entity. Every method here runs synchronously
 * on the calling thread.
 */
package com.jalvora.file.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvora.file.entitys.PrivateSpaceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PrivateSpaceDao_Impl implements PrivateSpaceDao {
  /**
   * The database that every adapter and query runs against; its transaction calls bracket each
   * write method below.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns with INSERT OR REPLACE, so an entity whose _id already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<PrivateSpaceEntity> __insertionAdapterOfPrivateSpaceEntity;

  /**
   * Deletes by _id alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PrivateSpaceEntity> __deletionAdapterOfPrivateSpaceEntity;

  /**
   * Rewrites every column of the row matching the entity's _id; OR ABORT makes a constraint
   * conflict throw, which ends the batch.
   */
  private final EntityDeletionOrUpdateAdapter<PrivateSpaceEntity> __updateAdapterOfPrivateSpaceEntity;

  public PrivateSpaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivateSpaceEntity = new EntityInsertionAdapter<PrivateSpaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PrivateSpaceEntity` (`_id`,`folder_id`,`type`,`path`,`name`,`createTime`,`playTime`,`size`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateSpaceEntity value) {
        // Positions 1 to 9 follow the column order of the INSERT text. Nullable fields bind SQL
        // NULL, because unboxing a null Long into bindLong would throw.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFolder_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolder_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // createTime and size are bound with no null check, unlike the other fields, and are read
        // back below as plain longs.
        stmt.bindLong(6, value.getCreateTime());
        if (value.getPlayTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayTime());
        }
        stmt.bindLong(8, value.getSize());
        if (value.getLastModified() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastModified());
        }
      }
    };
    this.__deletionAdapterOfPrivateSpaceEntity = new EntityDeletionOrUpdateAdapter<PrivateSpaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrivateSpaceEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateSpaceEntity value) {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfPrivateSpaceEntity = new EntityDeletionOrUpdateAdapter<PrivateSpaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PrivateSpaceEntity` SET `_id` = ?,`folder_id` = ?,`type` = ?,`path` = ?,`name` = ?,`createTime` = ?,`playTime` = ?,`size` = ?,`lastModified` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateSpaceEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFolder_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFolder_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getCreateTime());
        if (value.getPlayTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayTime());
        }
        stmt.bindLong(8, value.getSize());
        if (value.getLastModified() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastModified());
        }
        // Position 10 is the WHERE key and reuses the _id bound at position 1, so the row keeps
        // its key. With a null _id the WHERE matches no row and nothing changes.
        if (value.get_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.get_id());
        }
      }
    };
  }

  /**
   * Empty because every field maps directly to a long or a string, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final PrivateSpaceEntity... msg) {
    // Room's check that this blocking call is not made from within a suspending transaction; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity. An empty array deletes nothing but still
      // commits an empty transaction.
      __deletionAdapterOfPrivateSpaceEntity.handleMultiple(msg);
      // Marking success is what lets endTransaction commit. If the adapter throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PrivateSpaceEntity... msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are written in array order, so a later duplicate replaces an earlier one. For
      // example, two entities with _id 5 leave only the second in the table.
      __insertionAdapterOfPrivateSpaceEntity.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PrivateSpaceEntity... it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert, an entity whose _id has no row is skipped without error rather than added.
      __updateAdapterOfPrivateSpaceEntity.handleMultiple(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrivateSpaceEntity> getByTypeAndFolder(final String type, final long id) {
    // Matches an exact type and folder and returns the newest first. For example, createTime
    // values 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM PrivateSpaceEntity  WHERE type = ? AND folder_id = ?  ORDER BY createTime DESC";
    // Takes a pooled statement with two argument slots; it is released in the finally block so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type binds NULL, and `type = NULL` never matches, so a null type yields an empty list
    // rather than the rows whose type is null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied and the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // Sized to the row count; a query matching nothing returns this empty list, never null.
      final List<PrivateSpaceEntity> _result = new ArrayList<PrivateSpaceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrivateSpaceEntity _item;
        _item = new PrivateSpaceEntity();
        final Long _tmp;
        // Each nullable column is checked with isNull first, so a NULL cell becomes a null field
        // rather than whatever getLong or getString would return for it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFolderId);
        }
        _item.setFolder_id(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_4);
        final long _tmp_5;
        // createTime and size skip the null check and go straight into their long setters.
        _tmp_5 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPlayTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPlayTime);
        }
        _item.setPlayTime(_tmp_6);
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastModified);
        }
        _item.setLastModified(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so neither the cursor nor the pooled statement is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list overloads below behave like the array forms: one transaction per call, committed only
   * if every entity succeeds.
   */
  @Override
  public void delete(List<PrivateSpaceEntity> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrivateSpaceEntity.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<PrivateSpaceEntity> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivateSpaceEntity.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<PrivateSpaceEntity> it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPrivateSpaceEntity.handleMultiple(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
