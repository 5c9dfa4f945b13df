package patrol.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "patrolDownLoad")
public class PatrolDownload {

    /**
     * Leave at 0 for a new row: the insert binds it through nullif(?, 0), so SQLite assigns a
     * fresh id, which comes back in the array from insert rather than on this object.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    public int id;

    @ColumnInfo(name = "robotId", typeAffinity = ColumnInfo.TEXT)
    public String robotId;//机器人id

    @ColumnInfo(name = "name", typeAffinity = ColumnInfo.TEXT)
    public String name;//文件名

    @ColumnInfo(name = "rtId", typeAffinity = ColumnInfo.TEXT)
    public String rtId;

    @ColumnInfo(name = "rtdId", typeAffinity = ColumnInfo.TEXT)
    public String rtdId;

    @ColumnInfo(name = "type", typeAffinity = ColumnInfo.INTEGER)
    public int type;

    @ColumnInfo(name = "url", typeAffinity = ColumnInfo.TEXT)
    public String url;

    @ColumnInfo(name = "path", typeAffinity = ColumnInfo.TEXT)
    public String path;//文件路径

    @ColumnInfo(name = "state", typeAffinity = ColumnInfo.INTEGER)
    public int state;

    @ColumnInfo(name = "size", typeAffinity = ColumnInfo.INTEGER)
    public long size;

    @ColumnInfo(name = "loaded", typeAffinity = ColumnInfo.INTEGER)
    public long loaded;

    @Ignore
    public PatrolDownload(String robotId, String name, String rtId, String rtdId, int type, String url, String path, int state) {
        this.robotId = robotId;
        this.name = name;
        this.rtId = rtId;
        this.rtdId = rtdId;
        this.type = type;
        this.url = url;
        this.path = path;
        this.state = state;
    }

    /**
     * Constructor Room uses when reading rows; id is not a parameter and is assigned right after
     * construction.
     */
    public PatrolDownload(String robotId, String name, String rtId, String rtdId, int type, String url, String path, int state, long size, long loaded) {
        this.robotId = robotId;
        this.name = name;
        this.rtId = rtId;
        this.rtdId = rtdId;
        this.type = type;
        this.url = url;
        this.path = path;
        this.state = state;
        this.size = size;
        this.loaded = loaded;
    }
}
