/*
 * Declares the conversion-history table's operations: an insert that replaces on a clashing id, a
 * delete by id, and a newest-first query capped at a count.
 */
package com.jalvora.file.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalvora.file.entitys.FormatHistoryEntity;

import java.util.List;

@Dao
public interface FormatHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FormatHistoryEntity msg);

    /**
     * There is no update; inserting with the same id replaces the row.
     */
    @Delete
    void delete(FormatHistoryEntity msg);

    /**
     * The newest `count` records, newest createTime first.
     */
    @Query("SELECT * FROM FormatHistoryEntity ORDER BY createTime DESC LIMIT :count")
    List<FormatHistoryEntity> queryLimit(int count);
}
