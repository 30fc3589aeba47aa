/*
 * Room entity for one row of the `play` table. Each row holds a video path, its playback progress,
 * its duration and the time it was last updated, keyed by a value the constructor computes from
 * the path.
 */
package com.yixia.module.video.core.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrorel.basic.utils.MD5;

/*
 * 播放记录
 */
@Entity(tableName = "play")
public class PlayRecord {
  // 唯一 id
  @PrimaryKey
  @NonNull
  @ColumnInfo(name = "id")
  public String key;

  /**
   * The path is stored as given. The key is computed from it separately in the constructor.
   */
  @ColumnInfo(name = "path")
  public String path;

  // 播放进度
  @ColumnInfo(name = "progress")
  public long progress;

  // 视频时长
  @ColumnInfo(name = "duration")
  public long duration;

  // 更新时间
  @ColumnInfo(name = "update_time")
  public long updateTime;


  /**
   * Sets key to the result of MD5.encode(path) and stamps updateTime with the current time in
   * milliseconds.
   */
  public PlayRecord(String path, long progress, long duration) {
    this.key = MD5.encode(path);
    this.path = path;
    this.progress = progress;
    this.duration = duration;
    this.updateTime = System.currentTimeMillis();
  }


  public long getDuration() {
    return this.duration;
  }

  @NonNull
  public String getKey() {
    return this.key;
  }

  public String getPath() {
    return this.path;
  }

  public long getProgress() {
    return this.progress;
  }

  public long getUpdateTime() {
    return this.updateTime;
  }

  public void setDuration(long value) {
    this.duration = value;
  }

  /**
   * PlayDaoImpl.query calls this after construction so that key holds the stored id instead of the
   * value the constructor computed.
   */
  public void setKey(@NonNull String value) {
    this.key = value;
  }

  public void setPath(String value) {
    this.path = value;
  }

  public void setProgress(long value) {
    this.progress = value;
  }

  public void setUpdateTime(long value) {
    this.updateTime = value;
  }

}
