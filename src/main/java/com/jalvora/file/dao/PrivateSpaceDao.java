/*
 * Declares the private-space table's operations, each write in a varargs and a list form. Inserts
 * replace rows with a clashing _id, and deletes and updates match by _id. The query filters by
 * type and folder; because the folder id argument is a primitive long, rows with a NULL folder_id
 * are never returned.
 */
package com.jalvora.file.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalvora.file.entitys.PrivateSpaceEntity;

import java.util.List;

@Dao
public interface PrivateSpaceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrivateSpaceEntity... msg);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PrivateSpaceEntity> msg);

    @Delete
    void delete(PrivateSpaceEntity... msg);

    @Delete
    void delete(List<PrivateSpaceEntity> msg);

    @Update
    void update(PrivateSpaceEntity... it);

    @Update
    void update(List<PrivateSpaceEntity> it);

    /**
     * Rows of one type in one folder, newest createTime first.
     */
    @Query("SELECT * FROM PrivateSpaceEntity  WHERE type = :type AND folder_id = :id  ORDER BY createTime DESC")
    List<PrivateSpaceEntity> getByTypeAndFolder(String type, long id);
}
