/*
 * Sends a Volley POST whose body is a multipart form built with Apache HttpMime from text fields
 * and lists of files, and hands the response body back as a string. The constructor fills the
 * builder once, so the params and files are fixed at construction. getBody then builds the entity,
 * records its content type (including the boundary) and serializes it; getBodyContentType only
 * returns that recorded value. Authentication is a bearer token added in getHeaders, and the
 * parsed string goes to the listener passed to the constructor.
 */
package in.lanrorix.app.data.api;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class MultipartAPI extends Request<String> {
    private Map<String, String> mParams;
    private Map<String, List<File>> mFileParams;
    private MultipartEntityBuilder mBuilder;
    private String mBodyContentType;
    private final Response.Listener<String> mListener;
    private Context context;
    protected Map<String, String> msecureHeaders;
    /**
     * Chooses the MIME type for every file part: 1 is image, 2 is audio, 3 is video. Any other
     * value adds no file parts at all.
     */
    private int fileType;
    private String reqType;
    private String mtoken;

    public MultipartAPI(Context context, String url, Map<String, String> params,
                        Map<String, String> secureHeaders, int returnFileType, Map<String, List<File>> fileParams, String token, Response.ErrorListener errorListener,
                        Response.Listener<String> listener) {
        super(Method.POST, url, errorListener);


        mListener = listener;
        mParams = params;
        this.context = context;
        msecureHeaders = secureHeaders;
        fileType = returnFileType;
        // transform file list to multipart entities
        mFileParams = fileParams;
        mBuilder = MultipartEntityBuilder.create();
        // The builder is filled here, before mtoken is assigned below; the token is only read
        // later in getHeaders, so this order does not affect the body.
        buildMultipartEntity();
        mtoken = token;


    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            // Only the Authorization header is sent, and the secureHeaders map is not merged in. A
            // null token becomes the text "Bearer null".
            Map<String, String> params = new HashMap<>();
            params.put("Authorization", "Bearer " + mtoken);
            return params;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public String getBodyContentType() {
        // Stays null until getBody has run, because that is the only place the value is set from
        // the built entity.
        return mBodyContentType;
    }


    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            System.out.println("getting Body MultiPart----->");
            // Each getBody call builds a fresh entity, and the file contents are read from disk as
            // the entity is written into bos.
            HttpEntity entity = mBuilder.build();
            mBodyContentType = entity.getContentType().getValue();
            entity.writeTo(bos);
        } catch (IOException e) {
            // On a write error, whatever bytes were written so far are still returned as the body.
            VolleyLog.e("IOException writing to ByteArrayOutputStream bos, building the multipart request.");
        }
        return bos.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the response Content-Type header; if that charset name is
            // unsupported, the platform default is used instead.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }


    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }

    /**
     * Here we are building the actual multi part request
     **/
    private void buildMultipartEntity() {
        if (mParams != null) {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                mBuilder.addTextBody(entry.getKey(), entry.getValue());
            }
        }
        if (mFileParams != null) {
            for (Map.Entry<String, List<File>> entryMap : mFileParams.entrySet()) {
                List<File> files = entryMap.getValue();

                for (File file : files) {
                    if (fileType == 1) {
                        System.out.println("========================Image uploading");
                        // Each file in a key's list becomes its own part under the same field
                        // name, with the file's name as the part's filename.
                        mBuilder.addBinaryBody(entryMap.getKey(), file, ContentType.create("image/jpg"), file.getName());
                    } else if (fileType == 2) {
                        System.out.println("========================Audio uploading");
                        mBuilder.addBinaryBody(entryMap.getKey(), file, ContentType.create("audio/mpeg"), file.getName());
                    } else if (fileType == 3) {
                        System.out.println("========================Video uploading");
                        mBuilder.addBinaryBody(entryMap.getKey(), file, ContentType.create("video/*"), file.getName());
                    }
                }
            }
        }
        // The mode applies to the entity built later in getBody, so setting it after the parts are
        // added still takes effect.
        mBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
    }
}
