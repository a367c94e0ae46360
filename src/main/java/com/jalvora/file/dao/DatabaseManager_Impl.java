/*
 * Implements the abstract database. It builds the SQLite open helper, whose callback creates,
 * drops, opens and validates the four tables, sets up change tracking for them, clears them all on
 * request and lazily creates one DAO of each kind. On open, RoomOpenHelper checks the stored
 * identity hash and version against the ones passed here. onValidateSchema then compares each live
 * table, column by column, with what the entities expect. The four DAO getters share one lock on
 * this instance.
 */
package com.jalvora.file.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Each DAO field is volatile and filled at most once under the lock in its getter, so an
  // unlocked read sees either null or a finished DAO.
  private volatile FolderDao _folderDao;

  private volatile FormatHistoryDao _formatHistoryDao;

  private volatile PrivateSpaceDao _privateSpaceDao;

  private volatile ZipRecordDao _zipRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must equal the version on the database annotation. The hash passed at the end
    // must equal the one written into room_master_table, or opening an existing file fails the
    // identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // FolderEntity and PrivateSpaceEntity allow a NULL _id in the key column, so inserting a
        // NULL id makes SQLite assign the next rowid. The other two tables declare id NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FolderEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `name` TEXT, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FormatHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `type` TEXT, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrivateSpaceEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `folder_id` INTEGER, `type` TEXT, `path` TEXT, `name` TEXT, `createTime` INTEGER NOT NULL, `playTime` TEXT, `size` INTEGER NOT NULL, `lastModified` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ZipRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bean` TEXT)");
        // The master table keeps one fixed row holding the schema identity hash; INSERT OR REPLACE
        // keeps it a single row when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26388b23e6bc2a4cd5ec9672a80ae8f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration: every table is dropped, so all stored rows are lost,
        // and then each registered callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `FolderEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FormatHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PrivateSpaceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ZipRecordEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Fires only when the database file is first created, after createAllTables has built the
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker started before user callbacks run, so a
        // callback that queries or observes tables already works.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration changes tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gets a name, affinity, not-null flag, primary-key position and default. For
        // example, _id is nullable at key position 1, while createTime is NOT NULL because it
        // holds a primitive long.
        final HashMap<String, TableInfo.Column> _columnsFolderEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsFolderEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolderEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFolderEntity = new TableInfo("FolderEntity", _columnsFolderEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read loads the live table's columns, foreign keys and indices, and equals
        // compares them with the expected ones. A difference returns an invalid result whose
        // message shows both, and that stops the database from opening.
        final TableInfo _existingFolderEntity = TableInfo.read(_db, "FolderEntity");
        if (! _infoFolderEntity.equals(_existingFolderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FolderEntity(com.jalvora.file.entitys.FolderEntity).\n"
                  + " Expected:\n" + _infoFolderEntity + "\n"
                  + " Found:\n" + _existingFolderEntity);
        }
        // Same check for FormatHistoryEntity, whose key is NOT NULL, unlike FolderEntity's.
        final HashMap<String, TableInfo.Column> _columnsFormatHistoryEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsFormatHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatHistoryEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatHistoryEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatHistoryEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormatHistoryEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFormatHistoryEntity = new TableInfo("FormatHistoryEntity", _columnsFormatHistoryEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFormatHistoryEntity = TableInfo.read(_db, "FormatHistoryEntity");
        if (! _infoFormatHistoryEntity.equals(_existingFormatHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FormatHistoryEntity(com.jalvora.file.entitys.FormatHistoryEntity).\n"
                  + " Expected:\n" + _infoFormatHistoryEntity + "\n"
                  + " Found:\n" + _existingFormatHistoryEntity);
        }
        // PrivateSpaceEntity has nine columns. folder_id, type, path, name, playTime and
        // lastModified may be NULL, while createTime and size may not.
        final HashMap<String, TableInfo.Column> _columnsPrivateSpaceEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsPrivateSpaceEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("playTime", new TableInfo.Column("playTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivateSpaceEntity.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPrivateSpaceEntity = new TableInfo("PrivateSpaceEntity", _columnsPrivateSpaceEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPrivateSpaceEntity = TableInfo.read(_db, "PrivateSpaceEntity");
        if (! _infoPrivateSpaceEntity.equals(_existingPrivateSpaceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PrivateSpaceEntity(com.jalvora.file.entitys.PrivateSpaceEntity).\n"
                  + " Expected:\n" + _infoPrivateSpaceEntity + "\n"
                  + " Found:\n" + _existingPrivateSpaceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsZipRecordEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsZipRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipRecordEntity.put("bean", new TableInfo.Column("bean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoZipRecordEntity = new TableInfo("ZipRecordEntity", _columnsZipRecordEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingZipRecordEntity = TableInfo.read(_db, "ZipRecordEntity");
        if (! _infoZipRecordEntity.equals(_existingZipRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ZipRecordEntity(com.jalvora.file.entitys.ZipRecordEntity).\n"
                  + " Expected:\n" + _infoZipRecordEntity + "\n"
                  + " Found:\n" + _existingZipRecordEntity);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26388b23e6bc2a4cd5ec9672a80ae8f6");
    // The helper opens the file named in the configuration, and the callback above drives
    // creation, identity checks and validation when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the four named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FolderEntity","FormatHistoryEntity","PrivateSpaceEntity","ZipRecordEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // DatabaseManager does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so they take effect together, or none do if one
      // throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FolderEntity`");
      _db.execSQL("DELETE FROM `FormatHistoryEntity`");
      _db.execSQL("DELETE FROM `PrivateSpaceEntity`");
      _db.execSQL("DELETE FROM `ZipRecordEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file
      // and VACUUM shrinks it. VACUUM cannot run inside a transaction, so it is skipped when this
      // call was nested in an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO reports an empty converter list, so the map holds four empty lists and no type
    // converter has to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormatHistoryDao.class, FormatHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrivateSpaceDao.class, PrivateSpaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZipRecordDao.class, ZipRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FolderDao getFolderDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second check
    // under the lock keeps two threads from building two DAOs.
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public FormatHistoryDao getFormatHistoryDao() {
    if (_formatHistoryDao != null) {
      return _formatHistoryDao;
    } else {
      synchronized(this) {
        if(_formatHistoryDao == null) {
          _formatHistoryDao = new FormatHistoryDao_Impl(this);
        }
        return _formatHistoryDao;
      }
    }
  }

  @Override
  public PrivateSpaceDao getPrivateSpaceDao() {
    if (_privateSpaceDao != null) {
      return _privateSpaceDao;
    } else {
      synchronized(this) {
        if(_privateSpaceDao == null) {
          _privateSpaceDao = new PrivateSpaceDao_Impl(this);
        }
        return _privateSpaceDao;
      }
    }
  }

  @Override
  public ZipRecordDao getZipRecordDao() {
    if (_zipRecordDao != null) {
      return _zipRecordDao;
    } else {
      synchronized(this) {
        if(_zipRecordDao == null) {
          _zipRecordDao = new ZipRecordDao_Impl(this);
        }
        return _zipRecordDao;
      }
    }
  }
}
