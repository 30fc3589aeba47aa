package upload;

/**
 * The grant an upload apply answers with: where to put the file in object storage (host, bucket,
 * objectKey), the temporary credentials, the extra request data (Base64 JSON), and what to report
 * as the upload's result.
 */
public class OssBean {

    private String host;
    private String bucket;
    private String objectKey;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String encodedParams;
    private String encodedVars;
    private String uploadResult;

    public String getHost() {
        return host;
    }

    public String getBucket() {
        return bucket;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEncodedParams() {
        return encodedParams;
    }

    public String getEncodedVars() {
        return encodedVars;
    }

    public String getUploadResult() {
        return uploadResult;
    }
}
