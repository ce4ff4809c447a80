/*
 * Runs the request in doInBackground, off the main thread; callers subclass it and override
 * onPostExecute, as SubExamTypeActivity does, to read the string on the main thread. The body is
 * built first so that its multipart content type, boundary included, can head the connection
 * before the entity is written.
 */
package dalnerex.inc.capm.Utils;

import android.os.AsyncTask;

import org.apache.http.entity.mime.content.StringBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends a request map from CallReuest: every entry but "url" and "method" goes as a multipart
 * form field to "url" with "method". The result is the response body, or "" on any failure.
 */
public class AsyncHttpRequest extends AsyncTask<Map<String, String>, Void, String> {

    @Override
    protected String doInBackground(Map<String, String>... params) {
        // Only the first map passed to execute is sent.
        Map<String, String> data = params[0];
        try {
            MyCustomMultiPartEntity entity = new MyCustomMultiPartEntity(new MyCustomMultiPartEntity.ProgressListener() {
                @Override
                public void transferred(long num) {
                }
            });
            for (Map.Entry<String, String> field : data.entrySet()) {
                // url and method set up the connection and are not sent as fields.
                if (!field.getKey().equals("url") && !field.getKey().equals("method")) {
                    entity.addPart(field.getKey(), new StringBody(field.getValue()));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(data.get("url")).openConnection();
            connection.setRequestMethod(data.get("method"));
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
            OutputStream out = connection.getOutputStream();
            entity.writeTo(out);
            out.close();

            // HttpURLConnection throws here on an error status of 400 or more, so such replies
            // also come back as "".
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded only after it has all been read, so no character is split
            // between buffers.
            return body.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
