/*
 * Carries out FormatHistoryDao. An insertion adapter and a deletion adapter, built in the
 * constructor, bind entity fields to prepared SQL, and each write runs in its own transaction.
 * queryLimit binds the count into LIMIT and copies each returned row into a new
 * FormatHistoryEntity. The id is a primitive int, so it is always bound as a number and read
 * without a null check.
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

import com.jalvora.file.entitys.FormatHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FormatHistoryDao_Impl implements FormatHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormatHistoryEntity> __insertionAdapterOfFormatHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<FormatHistoryEntity> __deletionAdapterOfFormatHistoryEntity;

  public FormatHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormatHistoryEntity = new EntityInsertionAdapter<FormatHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so a new row gets the next id.
        return "INSERT OR REPLACE INTO `FormatHistoryEntity` (`id`,`name`,`path`,`type`,`createTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatHistoryEntity value) {
        // For example, inserting an entity with id 7 replaces any stored row 7, while id 0 gets a
        // fresh id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // createTime is primitive and bound on every insert, matching the NOT NULL column.
        stmt.bindLong(5, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfFormatHistoryEntity = new EntityDeletionOrUpdateAdapter<FormatHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity with id 0 deletes nothing, because AUTOINCREMENT ids start at 1.
        return "DELETE FROM `FormatHistoryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatHistoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FormatHistoryEntity msg) {
    // Commits only if setTransactionSuccessful is reached; an exception leaves endTransaction to
    // roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormatHistoryEntity.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormatHistoryEntity msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormatHistoryEntity.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FormatHistoryEntity> queryLimit(final int count) {
    final String _sql = "SELECT * FROM FormatHistoryEntity ORDER BY createTime DESC LIMIT ?";
    // One argument slot, for LIMIT. With 25 rows and a count of 10, the 10 rows with the largest
    // createTime come back. A count of 0 gives an empty list, and a negative count removes the
    // limit in SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name and throw if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<FormatHistoryEntity> _result = new ArrayList<FormatHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormatHistoryEntity _item;
        _item = new FormatHistoryEntity();
        final int _tmpId;
        // id and createTime are NOT NULL and read directly; the text columns may be NULL and are
        // checked first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
