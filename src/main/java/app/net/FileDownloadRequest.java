/*
 * Downloads one URL into a given file and reports the outcome through an ApiResponse whose code
 * becomes 1 once the file is in place. onResponse validates the HTTP response, prepares the parent
 * directory, skips the transfer when an existing file already matches the Base64 content-md5
 * header, otherwise streams the body to disk and verifies the hash afterwards. Problems it detects
 * surface as PointException, whose message onError copies into the result; other throwables are
 * only logged.
 */
package app.net;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.ixrorel.basic.error.PointException;
import com.ixrorel.basic.utils.MD5;

import log.Logger;
import response.ApiResponse;
import utils.ThrowableUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

/**
 * 文件下载请求
 */
public class FileDownloadRequest implements DownloadRequest<ApiResponse<File>> {

    // 结果持有者
    public final ApiResponse<File> resultHolder = new ApiResponse<>(0);

    // 下载路径
    public final String url;
    // 下载进度监听
    public DownloadProgressListener listener;

    /**
     * The file becomes the result data; onResponse dereferences it, so it must not be null.
     */
    public FileDownloadRequest(String url, File file) {
        this.url = url;
        resultHolder.setData(file);
    }

    /**
     * 通过Base64编码的md5生成文件的md5码
     *
     * @param md5Base64 Base64编码的md5
     * @return 文件的md5
     */
    public final String hexFromBase64(String md5Base64) {
        // Null or empty input returns null, which onResponse treats as no checksum.
        if (TextUtils.isEmpty(md5Base64))
            return null;
        // Each decoded byte becomes two lowercase hex digits: 0x0A gives "a", padded to "0a", and
        // byte -1 masked with 0xFF gives 255, written "ff", so a 16-byte MD5 yields 32 characters.
        byte[] bytes = Base64.decode(md5Base64, Base64.DEFAULT);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            StringBuilder hex = new StringBuilder(Integer.toHexString(b & 0xFF));
            while (hex.length() < 2)
                hex.insert(0, "0");
            sb.append(hex);
        }
        return sb.toString();
    }

    @Override
    public ApiResponse<File> result() {
        return resultHolder;
    }

    @Override
    public void onStartRequest() {

    }

    @Override
    public void onEndRequest(List<HttpHeader> responseHeader, List<HttpHeader> responseDataHeader) {

    }

    @Override
    public void onError(List<HttpHeader> responseHeader, List<HttpHeader> responseDataHeader, Throwable throwable) {

        // PointException messages are stored in the result without logging; any other throwable is
        // logged with the URL, current epoch milliseconds and its stack trace, and the result
        // message is left as it was.
        if (throwable instanceof PointException) {
            resultHolder.setMsg(throwable.getMessage());
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("请求错误").append("\n");
        sb.append("=======================").append("\n");
        sb.append("URL：").append(getUrl()).append("\n");
        sb.append("-----------------------").append("\n");
        sb.append(String.format(Locale.CHINA, "request time:%d\n", System.currentTimeMillis()));
        sb.append("\n").append("-----------------------").append("\n");
        sb.append(ThrowableUtils.throwableToString(throwable));
        Logger.error(getClass().getName(), sb.toString());
    }

    @Override
    public void onResponse(Response response) throws Exception {
        if (response == null)
            throw new PointException("Http Response 是空!");
        if (!response.isSuccessful())
            throw new PointException(String.format(Locale.CHINA, "Http Response code(%d)!", response.code()));
        if (response.body() == null)
            throw new PointException("Http Response body 是空!");
        // A parent path that exists as a plain file is deleted first, then missing directories are
        // created; either failure aborts before any bytes are written.
        File dir = resultHolder.getData().getParentFile();
        if (dir != null && dir.exists() && !dir.isDirectory() && !dir.delete())
            throw new PointException(String.format(Locale.CHINA, "文件父目录(%s)是文件,并删除失败!", dir.getPath()));
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new PointException(String.format(Locale.CHINA, "创建父目录(%s)失败!", dir.getPath()));
        String md5 = hexFromBase64(response.header("content-md5"));
        // Without a checksum header an existing file is neither compared nor deleted here; opening
        // the output stream below truncates and overwrites it.
        if (resultHolder.getData().exists() && md5 != null && md5.length() > 0) {
            if (md5.equals(MD5.file(resultHolder.getData().getPath()))) {
                // 本地文件存在，并且相同则无需下载
                resultHolder.setCode(1);
                Logger.info(getClass().getName(), String.format(Locale.CHINA, "(%s)已经存在了", resultHolder.getData().getPath()));
                return;
            }
            if (!resultHolder.getData().delete())
                throw new PointException(String.format(Locale.CHINA, "删除已经存在文件(%s)失败!", resultHolder.getData().getPath()));
        }

        // 写入文件
        OutputStream os = null;
        try {
            InputStream inputStream = response.body().byteStream();
            File target = resultHolder.getData();
            os = new FileOutputStream(target);
            // Copies in 4 KB chunks, flushing each one; the listener gets the byte count of that
            // chunk, not a running total, and the body length, which OkHttp gives as -1 when
            // unknown.
            byte[] buff = new byte[1024 * 4];
            int data;
            long contentLength = response.body().contentLength();
            while ((data = inputStream.read(buff)) != -1) {
                os.write(buff, 0, data);
                os.flush();
                if (listener != null)
                    listener.onProgressChanged(data, contentLength);
            }
        } catch (Exception e) {
            // Any read or write failure becomes a generic PointException, so onError stores its
            // message rather than logging the cause.
            e.printStackTrace();
            throw new PointException("网络异常");
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The hash is rechecked on the written file; a mismatch throws before the code is set to
        // 1.
        if (md5 != null && md5.length() > 0) {
            if (!md5.equals(MD5.file(resultHolder.getData().getPath()))) {
                throw new PointException(String.format(Locale.CHINA, "下载文件(%s)的md5值和header(%s)头不匹配!", resultHolder.getData().getPath(), md5));
            }
        }
        resultHolder.setCode(1);
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * No parameters and no cache key: the download is identified only by its URL.
     */
    @Nullable
    @Override
    public List<HttpHeader> getParams() {
        return null;
    }

    @Nullable
    @Override
    public Map<String, String> getSParams() {
        return null;
    }

    @Override
    public String cacheKey() {
        return null;
    }

    /**
     * May be set or cleared at any time; it is checked for null on every chunk.
     */
    public void setListener(DownloadProgressListener listener) {
        this.listener = listener;
    }
}
