/*
 * Declares the folder table's operations: insert replaces a row with a clashing _id, update and
 * delete match rows by _id, and queryAll lists every folder.
 */
package com.jalvora.file.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalvora.file.entitys.FolderEntity;

import java.util.List;

@Dao
public interface FolderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FolderEntity msg);

    @Update
    void update(FolderEntity msg);

    /**
     * A folder whose _id is null matches no row.
     */
    @Delete
    void delete(FolderEntity msg);

    /**
     * All folders, newest createTime first.
     */
    @Query("SELECT * FROM FolderEntity ORDER BY createTime DESC")
    List<FolderEntity> queryAll();
}
