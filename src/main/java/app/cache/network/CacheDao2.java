/*
 * Declares the Room operations on the network cache table, keyed by integer id: insertion that
 * replaces a row with the same id, deletion, and lookups of a row's expiration and response.
 */
package app.cache.network;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface CacheDao2 {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CacheEntry... cacheEntries);


    @Query("DELETE FROM network WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT expiration FROM network WHERE id = :id")
    long getExpiration(int id);

    @Query("SELECT response FROM network WHERE id = :id")
    String getResponse(int id);
}
