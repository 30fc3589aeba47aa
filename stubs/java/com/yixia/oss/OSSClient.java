package com.yixia.oss;

import android.util.Base64;

import com.yixia.oss.callback.OSSProgressCallback;
import com.yixia.oss.common.auth.OSSStsTokenCredentialProvider;
import com.yixia.oss.model.PutObjectRequest;
import com.yixia.oss.model.PutObjectResult;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Stands in for the Aliyun OSS Android SDK (com.aliyun.dpa oss-android-sdk, not served; the code
 * holds part of it as com.yixia.oss). putObject
 * uploads the file for real, to the endpoint the app's server named in the upload target (here the
 * local server replacement): PUT <endpoint>/<bucket>/<objectKey> (path style, as for an address
 * without a bucket domain) with the file as body, the headers Date, Content-Type,
 * x-oss-security-token, Authorization "OSS <accessKeyId>:<signature>" (Base64 HMAC-SHA1 under the
 * secret of "PUT\n\n<content type>\n<date>\nx-oss-security-token:<token>\n/<bucket>/<objectKey>"),
 * and, when set, x-oss-callback / x-oss-callback-var: Base64 of the callback parameters / variables
 * as JSON. A 2xx answer is the result; another answer throws ServiceException, a failed transfer
 * (after the configured retries) ClientException.
 */
public class OSSClient {

    private static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;
    private final OkHttpClient client;

    public OSSClient(String endpoint, OSSStsTokenCredentialProvider credentialProvider, ClientConfiguration configuration) {
        String trimmed = endpoint.trim();
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) trimmed = "http://" + trimmed;
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        this.endpoint = trimmed;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration != null ? configuration : new ClientConfiguration();
        this.client = new OkHttpClient.Builder()
                .connectTimeout(this.configuration.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(this.configuration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(this.configuration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) throw new ClientException("file not found: " + file.getPath());
        // With no content type in the metadata, this always sends application/octet-stream. The
        // SDK would first guess a type from the file's or object's extension.
        String contentType = request.getMetadata() != null && request.getMetadata().getContentType() != null
                ? request.getMetadata().getContentType() : DEFAULT_CONTENT_TYPE;
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String token = credentialProvider.getSecurityToken();
        // Among the x-oss- headers, the string to sign names only x-oss-security-token. The OSS
        // signing scheme that the SDK follows signs every x-oss- header it sends, including
        // x-oss-callback and x-oss-callback-var.
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + (token != null ? "x-oss-security-token:" + token + "\n" : "") + resource;
        Request.Builder builder = new Request.Builder()
                .url(endpoint + resource)
                .put(new FileBody(file, contentType, request))
                .header("Date", date)
                .header("Authorization", "OSS " + credentialProvider.getAccessKeyId() + ":" + sign(toSign));
        if (token != null) builder.header("x-oss-security-token", token);
        if (request.getCallbackParam() != null) builder.header("x-oss-callback", json(request.getCallbackParam()));
        if (request.getCallbackVars() != null) builder.header("x-oss-callback-var", json(request.getCallbackVars()));
        Request httpRequest = builder.build();

        IOException failure = null;
        for (int attempt = 0; attempt <= configuration.getMaxErrorRetry(); attempt++) {
            try (Response response = client.newCall(httpRequest).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    throw new ServiceException(response.code(), body.isEmpty() ? response.message() : body);
                }
                return new PutObjectResult(response.code(), response.header("ETag"), body);
            } catch (IOException e) {
                failure = e;
            }
        }
        throw new ClientException("upload failed", failure);
    }

    private String sign(String text) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credentialProvider.getSecretKeyId().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new ClientException("can't sign the request", e);
        }
    }

    private static String json(Map<String, String> map) {
        return Base64.encodeToString(new JSONObject(map).toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The file as request body, telling the request's progress callback as it is written. */
    private static final class FileBody extends RequestBody {
        private final File file;
        private final MediaType contentType;
        private final PutObjectRequest request;

        FileBody(File file, String contentType, PutObjectRequest request) {
            this.file = file;
            this.contentType = MediaType.parse(contentType);
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            long total = file.length();
            long sent = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    sent += read;
                    if (progress != null) progress.onProgress(request, sent, total);
                }
            }
        }
    }
}
