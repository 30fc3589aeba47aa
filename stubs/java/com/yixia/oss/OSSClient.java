package com.yixia.oss;

import com.yixia.oss.common.auth.OSSStsTokenCredentialProvider;
import com.yixia.oss.model.PutObjectRequest;
import com.yixia.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the Aliyun OSS Android SDK (com.aliyun.dpa oss-android-sdk, not served; the code
 * holds part of it as com.yixia.oss). The client
 * of the object store: putObject sends the local file with an HTTP PUT to endpoint + "/" + bucket +
 * "/" + objectKey (the target the app's server hands out), telling the progress as the body goes.
 */
public class OSSClient {

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(String endpoint, OSSStsTokenCredentialProvider credentialProvider, ClientConfiguration configuration) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new ClientException("file not found: " + file);
        }
        long total = file.length();
        HttpURLConnection connection = null;
        try {
            URL url = new URL(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey());
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(configuration.getConnectionTimeout());
            connection.setReadTimeout(configuration.getSocketTimeout());
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("x-oss-security-token", credentialProvider.getSecurityToken());
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (request.getProgressCallback() != null) {
                        request.getProgressCallback().onProgress(request, sent, total);
                    }
                }
            }
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = body == null ? "" : read(body);
            if (status >= 400) {
                throw new ServiceException(status, text);
            }
            return new PutObjectResult(status, connection.getHeaderField("ETag"), text);
        } catch (IOException e) {
            throw new ClientException("upload failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
