/*
 * Second stage of an upload. It takes the upload-apply response, whose OssBean holds the endpoint,
 * credentials, bucket and object key, and puts the file to object storage with an OSSClient built
 * for this one call. An apply failure, a client or service error, or a non-200 status each becomes
 * an UploadResult with a code and message. Success returns code 1 with the bean's upload result
 * string as data. Upload progress goes to the listener when one is given.
 */
package com.ixrorel.basic.http.internal;

import android.text.TextUtils;
import android.util.Base64;

import com.ixrorel.basic.gson.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.yixia.oss.ClientConfiguration;
import com.yixia.oss.ClientException;
import com.yixia.oss.OSSClient;
import com.yixia.oss.ServiceException;
import io.reactivex.rxjava3.functions.Function;
import com.yixia.oss.common.auth.OSSStsTokenCredentialProvider;
import com.yixia.oss.model.PutObjectRequest;
import com.yixia.oss.model.PutObjectResult;
import app.net.DownloadProgressListener;
import app.net.RequestData;
import response.ApiResponse;
import upload.OssBean;
import upload.UploadRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 文件上传执行器
 */
@SuppressWarnings("unused")
public class UploadActuator implements Function<RequestData<ApiResponse<OssBean>>, RequestData<ApiResponse<String>>> {

    public static final String ACTUATOR_NAME = "InternalUploadActuator";

    /**
     * apply reads file.getPath(), so file must be set, either by the File constructor or by
     * assigning the field, before apply runs.
     */
    public File file;
    public final DownloadProgressListener listener;
    public UploadRequest request;

    public UploadActuator(DownloadProgressListener listener) {
        this.request = new UploadRequest();
        this.listener = listener;
    }

    public UploadActuator(File file, DownloadProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    public UploadActuator(UploadRequest request, DownloadProgressListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public RequestData<ApiResponse<String>> apply(RequestData<ApiResponse<OssBean>> requestData) {
        // A failed apply response is passed on with its own code and message, and no upload is
        // tried.
        if (1 != requestData.data().getCode()) {
            return new UploadResult(requestData.data().getCode(), requestData.data().getMsg());
        }
        OssBean authBean = requestData.data().getData();
        String host = authBean.getHost();
        String ak = authBean.getAccessKeyId();
        String sk = authBean.getAccessKeySecret();
        String sToken = authBean.getSecurityToken();
        String bucket = authBean.getBucket();
        String fileKey = authBean.getObjectKey();
        // The key pair and security token from the apply response form the STS credential for this
        // client only.
        OSSStsTokenCredentialProvider authProvider = new OSSStsTokenCredentialProvider(ak, sk, sToken);
        ClientConfiguration configuration = new ClientConfiguration();
        // Connect and socket timeouts of 5 seconds, at most 5 concurrent requests and 1 retry on
        // error.
        configuration.setConnectionTimeout(5 * 1000);
        configuration.setSocketTimeout(5 * 1000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(1);
        OSSClient oss = new OSSClient(host, authProvider, configuration);
        // The object key comes from the server response, not from the local file name.
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, fileKey, file.getPath(), null);

        // 附加参数以Base64编码的JSON下发
        if (!TextUtils.isEmpty(authBean.getEncodedParams())) {
            Type mapType = new TypeToken<Map<String, String>>() {
            }.getType();
            putObjectRequest.setCallbackParam(GsonUtil.INSTANCE.getGson()
                    .fromJson(new String(Base64.decode(authBean.getEncodedParams(), Base64.DEFAULT)), mapType));
        }
        if (!TextUtils.isEmpty(authBean.getEncodedVars())) {
            Type mapType = new TypeToken<Map<String, String>>() {
            }.getType();
            putObjectRequest.setCallbackVars(GsonUtil.INSTANCE.getGson()
                    .fromJson(new String(Base64.decode(authBean.getEncodedVars(), Base64.DEFAULT)), mapType));
        }

        // Reports bytes sent so far and the total; the lambda's request parameter hides the field
        // of the same name.
        putObjectRequest.setProgressCallback((PutObjectRequest request, long currentSize, long totalSize) -> {
            if (null != listener) {
                listener.onProgressChanged(currentSize, totalSize);
            }
        });
        PutObjectResult result;
        try {
            result = oss.putObject(putObjectRequest);
        } catch (ClientException | ServiceException exception) {
            exception.printStackTrace();
            return new UploadResult(-100003, "上传文件出错了,请稍后重试");
        }
        // A finished call with another status gives -100004; for example, 403 gives the message
        // "文件服务器状态：403".
        if (result.getStatusCode() != 200) {
            return new UploadResult(-100004, "文件服务器状态：" + result.getStatusCode());
        }
        return new UploadResult(1, authBean.getUploadResult());
    }


    /**
     * Code 1 stores the string as data and other codes store it as the message; key() returns the
     * data, which only code 1 sets.
     */
    public static class UploadResult implements RequestData<ApiResponse<String>> {

        public final ApiResponse<String> result;

        public UploadResult(int code, String msg) {
            result = new ApiResponse<>();
            result.setCode(code);
            if (code == 1) {
                result.setData(msg);
            } else {
                result.setMsg(msg);
            }
        }

        @Override
        public ApiResponse<String> data() {
            return result;
        }

        @Override
        public String key() {
            return result.getData();
        }


        @Override
        public int type() {
            return 0;
        }
    }


}
