/*
 * Maps one row of the network table: a response body stored as text, with its request key, write
 * time and expiration time. The insertion adapter reads the fields through the getters when it
 * binds a row.
 */
package app.cache.network;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "network")
public class CacheEntry {

    /**
     * Holds the hashCode of the request key, so two keys with equal hash codes map to one row and
     * the later insert replaces the earlier.
     */
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "path")
    public String path;
    @ColumnInfo(name = "update_time")
    public long updateTime;
    /**
     * Compared with System.currentTimeMillis by ExpiryChecker, and a value of 0 counts as no
     * entry.
     */
    @ColumnInfo(name = "expiration")
    public long expiration;
    @ColumnInfo(name = "response")
    public String response;

    public CacheEntry() {}

    public long getExpiration() {
        return expiration;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getResponse() {
        return response;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public CacheEntry(int ignored) {}
}
