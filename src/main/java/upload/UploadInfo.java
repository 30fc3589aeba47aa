package upload;

/**
 * A created work's upload grants: its video and, when asked for, its cover.
 */
public class UploadInfo {

    public Item video;

    public Item cover;

    /**
     * The work's id and where to upload the file.
     */
    public static class Item {

        public String mediaId;

        public OssBean oss;
    }
}
