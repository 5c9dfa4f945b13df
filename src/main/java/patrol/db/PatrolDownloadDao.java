/*
 * Room DAO for the patrolDownLoad table: list all rows, fetch one by id, insert, update the row
 * matched by primary key, and delete by id.
 */
package patrol.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PatrolDownloadDao {

    @Query("SELECT * FROM patrolDownLoad")
    List<PatrolDownload> getAll();

    @Query("SELECT * FROM patrolDownLoad WHERE id= :id")
    PatrolDownload getById(int id);

    /**
     * REPLACE overwrites a row whose id already exists; returns row ids in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insert(PatrolDownload... patrolDownloads);

    @Update
    int update(PatrolDownload download);

    @Query("DELETE FROM patrolDownLoad WHERE id = :id")
    int deleteById(int id);

}
