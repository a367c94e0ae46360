/*
 * Exercises each DAO of the DatabaseManager singleton with a save, read, update and delete round
 * trip. Each test fetches the singleton through db(), and reset closes it and clears its static
 * instance field afterwards, so the next test opens a new instance. The checks cover newest-first
 * ordering by createTime, row limits, filters by type and folder, and that update keeps a row's
 * primary key.
 */
package com.jalvora.file.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvora.file.entitys.FolderEntity;
import com.jalvora.file.entitys.FormatHistoryEntity;
import com.jalvora.file.entitys.PrivateSpaceEntity;
import com.jalvora.file.entitys.ZipRecordEntity;
import com.kathline.library.content.ZFileBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Round trips through the app's one Room database on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    /**
     * Goes through getInstance on every call, so after reset the first call builds a new database.
     */
    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void reset() throws Exception {
        // Closing before clearing keeps the old connection from staying open once the field no
        // longer points to it.
        db().close();
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Without this the next test would be handed the closed instance.
        f.set(null, null);
    }

    @Test
    public void folders_newestFirst_updateDelete() {
        FolderDao dao = db().getFolderDao();
        // createTime 1 and 2, so queryAll must list f2 first and f1 second.
        for (int t = 1; t <= 2; t++) {
            FolderEntity f = new FolderEntity();
            f.setType("privacy");
            f.setName("f" + t);
            f.setCreateTime(t);
            dao.insert(f);
        }
        List<FolderEntity> all = dao.queryAll();
        assertEquals("f2", all.get(0).getName());
        assertEquals("f1", all.get(1).getName());
        FolderEntity old = all.get(1);
        old.setName("renamed");
        dao.update(old);
        all = dao.queryAll();
        assertEquals(2, all.size());
        assertEquals("renamed", all.get(1).getName());
        // Same _id after update: the row was changed in place, not inserted again.
        assertEquals(old.get_id(), all.get(1).get_id());
        // Removing f2 leaves only the renamed f1.
        dao.delete(all.get(0));
        all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals("renamed", all.get(0).getName());
    }

    @Test
    public void formatHistory_queryLimitKeepsNewestN() {
        FormatHistoryDao dao = db().getFormatHistoryDao();
        // Inserted out of time order, 1, 3, 2, so the order checked below comes from the query,
        // not from insertion.
        for (long t : new long[]{1, 3, 2}) {
            FormatHistoryEntity e = new FormatHistoryEntity();
            e.setName("h" + t);
            e.setPath("/out/h" + t + ".mp3");
            e.setType("audio");
            e.setCreateTime(t);
            dao.insert(e);
        }
        // Limit 2 over times 3, 2, 1 keeps h3 and h2 and drops h1.
        List<FormatHistoryEntity> newest = dao.queryLimit(2);
        assertEquals(2, newest.size());
        assertEquals("h3", newest.get(0).getName());
        assertEquals("h2", newest.get(1).getName());
        assertEquals("/out/h3.mp3", newest.get(0).getPath());
        dao.delete(newest.get(0));
        // After h3 is deleted a larger limit returns only the two rows left, still newest first.
        List<FormatHistoryEntity> rest = dao.queryLimit(10);
        assertEquals(2, rest.size());
        assertEquals("h2", rest.get(0).getName());
        assertEquals("h1", rest.get(1).getName());
    }

    /**
     * Derives every field from its arguments: ("image", 1, 3) gives name image1_3, path
     * /private/image1_3 and size 300.
     */
    private static PrivateSpaceEntity file(String type, long folder, long time) {
        PrivateSpaceEntity e = new PrivateSpaceEntity();
        e.setType(type);
        e.setFolder_id(folder);
        e.setName(type + folder + "_" + time);
        e.setPath("/private/" + e.getName());
        e.setCreateTime(time);
        e.setSize(time * 100);
        return e;
    }

    @Test
    public void privateSpace_filtersByTypeAndFolder_updateDelete() {
        PrivateSpaceDao dao = db().getPrivateSpaceDao();
        // Two images in folder 1, one video in folder 1 and one image in folder 2, so each filter
        // below has a single-row decoy.
        dao.insert(file("image", 1, 1), file("image", 1, 3), file("video", 1, 2), file("image", 2, 4));
        List<PrivateSpaceEntity> rows = dao.getByTypeAndFolder("image", 1);
        assertEquals(2, rows.size());
        assertEquals("image1_3", rows.get(0).getName());
        assertEquals("image1_1", rows.get(1).getName());
        assertEquals(300, rows.get(0).getSize());
        PrivateSpaceEntity moved = rows.get(0);
        // Moving a row is just a folder_id change plus update; afterwards folder 1 has one image
        // and folder 2 has two.
        moved.setFolder_id(2L);
        dao.update(moved);
        rows = dao.getByTypeAndFolder("image", 1);
        assertEquals(1, rows.size());
        assertEquals("image1_1", rows.get(0).getName());
        assertEquals(2, dao.getByTypeAndFolder("image", 2).size());
        // Delete takes the whole list returned by the query.
        dao.delete(rows);
        assertTrue(dao.getByTypeAndFolder("image", 1).isEmpty());
        // The video in folder 1 shares the folder but not the type, so it survives.
        assertEquals(1, dao.getByTypeAndFolder("video", 1).size());
    }

    @Test
    public void zipRecords_storeBeanAsJson_updateDelete() {
        ZipRecordDao dao = db().getZipRecordDao();
        // Only the bean is given; the row's id is left for the database to assign.
        dao.insert(new ZipRecordEntity(new ZFileBean("a.zip", true, "/sd/a.zip", "2024-01-02", "1 KB")));
        List<ZipRecordEntity> all = dao.getAll();
        assertEquals(1, all.size());
        ZipRecordEntity row = all.get(0);
        // A positive id shows the key was generated on insert.
        assertTrue(row.getId() > 0);
        assertEquals("/sd/a.zip", row.getBean().getFilePath());
        assertEquals("a.zip", row.getBean().getFileName());
        assertEquals("1 KB", row.getBean().getSize());
        row.setBean(new ZFileBean("b.zip", true, "/sd/b.zip", "2024-01-03", "2 KB"));
        // Update swaps the stored bean but keeps one row with the same id.
        dao.update(row);
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("/sd/b.zip", all.get(0).getBean().getFilePath());
        dao.delete(all.get(0));
        assertTrue(dao.getAll().isEmpty());
    }
}
