/*
 * Holds the single Room database behind the app's four entity tables and hands out one DAO per
 * table. getInstance builds it lazily and then returns the same object on every call, so all DAOs
 * share one connection pool and one invalidation tracker.
 */
package com.jalvora.file.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.jalvora.file.entitys.PrivateSpaceEntity;
import com.jalvora.file.entitys.ZipRecordEntity;

/**
 * The app's one Room database. Callers query on the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {FolderEntity.class, FormatHistoryEntity.class, PrivateSpaceEntity.class, ZipRecordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static final String DB_NAME = "file_manager.db";
    // Volatile so that a thread skipping the lock in getInstance sees a fully built database and
    // never a partly published reference.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps this process-long object from holding a
                    // passed-in activity; the name picks the file on disk.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract FolderDao getFolderDao();

    public abstract FormatHistoryDao getFormatHistoryDao();

    public abstract PrivateSpaceDao getPrivateSpaceDao();

    public abstract ZipRecordDao getZipRecordDao();
}
