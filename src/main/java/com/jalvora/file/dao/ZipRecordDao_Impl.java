/*
 * Implements ZipRecordDao with Room, storing each ZipRecordEntity as an integer id plus its
 * ZFileBean turned into text by a ContentConver held in a field. The insert and update adapters
 * serialize the bean on every bind, and getAll parses it back for every row, so both directions go
 * through the same converter. Each write opens its own transaction, so a call with several
 * entities commits or rolls back as a unit.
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

import com.kathline.library.content.ZFileBean;
import com.jalvora.file.entitys.ZipRecordEntity;
import com.jalvora.file.utils.ContentConver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ZipRecordDao_Impl implements ZipRecordDao {
  private final RoomDatabase __db;

  /**
   * Used by the insert and update adapters and by getAll, so text that is written and text that is
   * read pass through one converter object.
   */
  private final ContentConver converter = new ContentConver();

  private final EntityInsertionAdapter<ZipRecordEntity> __insertionAdapterOfZipRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ZipRecordEntity> __deletionAdapterOfZipRecordEntity;

  private final EntityDeletionOrUpdateAdapter<ZipRecordEntity> __updateAdapterOfZipRecordEntity;

  public ZipRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZipRecordEntity = new EntityInsertionAdapter<ZipRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An id of 0 is stored with a NULL key, leaving
        // the value to the table's key rule, while an id of 7 is written as 7 and, with OR
        // REPLACE, overwrites any row already holding 7.
        return "INSERT OR REPLACE INTO `ZipRecordEntity` (`id`,`bean`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipRecordEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // A null result from the converter binds SQL NULL in the bean column.
        _tmp = converter.objectToString(value.getBean());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfZipRecordEntity = new EntityDeletionOrUpdateAdapter<ZipRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ZipRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipRecordEntity value) {
        // Deletes by id alone; the bean is not consulted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfZipRecordEntity = new EntityDeletionOrUpdateAdapter<ZipRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, that other
        // row is removed instead of the update failing.
        return "UPDATE OR REPLACE `ZipRecordEntity` SET `id` = ?,`bean` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipRecordEntity value) {
        // Unlike insert, the id is bound as it is, so an entity still at id 0 only updates a row
        // whose id is 0.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = converter.objectToString(value.getBean());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The WHERE key is the same id as the SET value, so the row keeps its id.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  /**
   * Empty even though bean needs conversion, because this class creates the converter in its own
   * field rather than having one supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ZipRecordEntity> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM ZipRecordEntity  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBean = CursorUtil.getColumnIndexOrThrow(_cursor, "bean");
      final List<ZipRecordEntity> _result = new ArrayList<ZipRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZipRecordEntity _item;
        final ZFileBean _tmpBean;
        final String _tmp;
        // A NULL bean cell is passed to the converter as null; what the converter returns for null
        // becomes the entity's bean.
        if (_cursor.isNull(_cursorIndexOfBean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBean);
        }
        _tmpBean = converter.stringToObject(_tmp);
        // The entity is built from its bean first and receives its id afterwards through setId.
        _item = new ZipRecordEntity(_tmpBean);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(ZipRecordEntity msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for the single entity inside this transaction.
      __deletionAdapterOfZipRecordEntity.handle(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ZipRecordEntity> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZipRecordEntity.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ZipRecordEntity it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfZipRecordEntity.handle(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ZipRecordEntity> msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list entry, and all of them share this one
      // transaction.
      __deletionAdapterOfZipRecordEntity.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ZipRecordEntity msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZipRecordEntity.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
