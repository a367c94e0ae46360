/*
 * Declares the Room operations on ZipRecordEntity: a query for every row, single and list deletes,
 * single and list inserts that replace a conflicting row, and an update that replaces on conflict.
 */
package com.jalvora.file.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalvora.file.entitys.ZipRecordEntity;

import java.util.List;

@Dao
public interface ZipRecordDao {
    @Query("SELECT * FROM ZipRecordEntity  ")
    List<ZipRecordEntity> getAll();

    @Delete
    void delete(ZipRecordEntity msg);

    @Delete
    void delete(List<ZipRecordEntity> msgs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ZipRecordEntity msg);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ZipRecordEntity> msgs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ZipRecordEntity msg);
}
