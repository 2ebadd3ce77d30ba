// Stand-in for ExoPlayer's OkHttp extension (extension-okhttp, not served): a DataSource.Factory
// whose HTTP requests go through the given OkHttpClient, so its interceptors and timeouts apply.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each created data source serves one request at a time and carries the factory's transfer
 * listener. open() merges the default, per-source and spec headers, adds a Range header and the
 * user agent, and runs the call synchronously. It rejects unsuccessful or bodiless responses, and
 * skips to the position when a 200 ignores the range. read() then caps each read at the bytes
 * still expected, and close() ends the transfer and releases the response.
 */
public final class OkHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final Call.Factory callFactory;
    @Nullable
    private final String userAgent;
    @Nullable
    private final TransferListener listener;

    public OkHttpDataSourceFactory(Call.Factory callFactory, @Nullable String userAgent, @Nullable TransferListener listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        OkHttpDataSource dataSource = new OkHttpDataSource(callFactory, userAgent, defaultRequestProperties);
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

    /** One HTTP request at a time, read through OkHttp. */
    private static final class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

        private final Call.Factory callFactory;
        @Nullable
        private final String userAgent;
        private final RequestProperties defaultRequestProperties;
        private final RequestProperties requestProperties = new RequestProperties();

        @Nullable
        private DataSpec dataSpec;
        @Nullable
        private Response response;
        @Nullable
        private InputStream responseStream;
        private boolean opened;
        private long bytesToRead;
        private long bytesRead;

        OkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent, RequestProperties defaultRequestProperties) {
            super(/* isNetwork= */ true);
            this.callFactory = callFactory;
            this.userAgent = userAgent;
            this.defaultRequestProperties = defaultRequestProperties;
        }

        @Override
        public long open(DataSpec dataSpec) throws HttpDataSourceException {
            this.dataSpec = dataSpec;
            bytesRead = 0;
            bytesToRead = 0;
            transferInitializing(dataSpec);

            Response response;
            try {
                response = callFactory.newCall(makeRequest(dataSpec)).execute();
            } catch (IOException e) {
                throw new HttpDataSourceException("Unable to connect", e, dataSpec, HttpDataSourceException.TYPE_OPEN);
            }
            this.response = response;
            ResponseBody body = response.body();
            int code = response.code();
            if (!response.isSuccessful() || body == null) {
                Map<String, List<String>> headers = response.headers().toMultimap();
                closeResponse();
                // The exception gets an empty body here, whereas ExoPlayer's own OkHttpDataSource
                // reads the error response's body into it.
                throw new InvalidResponseCodeException(code, response.message(), headers, dataSpec, new byte[0]);
            }
            responseStream = body.byteStream();

            // A server that ignores the Range header answers 200 with the whole body: skip to the position.
            long bytesToSkip = code == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
            if (dataSpec.length != C.LENGTH_UNSET) {
                bytesToRead = dataSpec.length;
            } else {
                long contentLength = body.contentLength();
                bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : C.LENGTH_UNSET;
            }

            opened = true;
            transferStarted(dataSpec);
            try {
                skipFully(bytesToSkip);
            } catch (IOException e) {
                closeResponse();
                throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
            }
            return bytesToRead;
        }

        private Request makeRequest(DataSpec dataSpec) {
            Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
            for (Map.Entry<String, String> header : defaultRequestProperties.getSnapshot().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            for (Map.Entry<String, String> header : requestProperties.getSnapshot().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != C.LENGTH_UNSET) {
                    range += (dataSpec.position + dataSpec.length - 1);
                }
                builder.header("Range", range);
            }
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) {
                builder.header("Accept-Encoding", "identity");
            }
            RequestBody requestBody = null;
            if (dataSpec.httpBody != null) {
                requestBody = RequestBody.create(null, dataSpec.httpBody);
            } else if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
                requestBody = RequestBody.create(null, new byte[0]);
            }
            builder.method(dataSpec.getHttpMethodString(), requestBody);
            return builder.build();
        }

        private void skipFully(long bytesToSkip) throws IOException {
            byte[] skipBuffer = new byte[4096];
            while (bytesToSkip > 0) {
                int read = responseStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip, skipBuffer.length));
                if (read == -1) {
                    throw new java.io.EOFException();
                }
                bytesToSkip -= read;
                bytesTransferred(read);
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
            if (readLength == 0) {
                return 0;
            }
            if (bytesToRead != C.LENGTH_UNSET) {
                long remaining = bytesToRead - bytesRead;
                if (remaining == 0) {
                    return C.RESULT_END_OF_INPUT;
                }
                readLength = (int) Math.min(readLength, remaining);
            }
            int read;
            try {
                read = responseStream.read(buffer, offset, readLength);
            } catch (IOException e) {
                throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
            }
            if (read == -1) {
                return C.RESULT_END_OF_INPUT;
            }
            bytesRead += read;
            bytesTransferred(read);
            return read;
        }

        @Override
        public void close() {
            if (opened) {
                opened = false;
                transferEnded();
            }
            closeResponse();
        }

        private void closeResponse() {
            if (response != null) {
                response.close();
                response = null;
            }
            responseStream = null;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return response == null ? null : Uri.parse(response.request().url().toString());
        }

        @Override
        public Map<String, List<String>> getResponseHeaders() {
            return response == null ? Collections.emptyMap() : response.headers().toMultimap();
        }

        @Override
        public int getResponseCode() {
            return response == null ? -1 : response.code();
        }

        @Override
        public void setRequestProperty(String name, String value) {
            requestProperties.set(name, value);
        }

        @Override
        public void clearRequestProperty(String name) {
            requestProperties.remove(name);
        }

        @Override
        public void clearAllRequestProperties() {
            requestProperties.clear();
        }
    }
}
