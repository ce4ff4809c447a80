/*
 * Wraps the multipart body's output stream so that each write reports the running byte count to a
 * listener. writeTo sends the body through a CountingOutputStream, and that stream calls the
 * listener after every write with the total bytes written so far. A caller can therefore compare
 * this total with the content length to show upload progress.
 */
package dalnerex.inc.capm.Utils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

/**
 * Implementation of {@link MultipartEntity} that provides {@link ProgressListener} to monitor
 * progress of upload.
 */
public class MyCustomMultiPartEntity extends MultipartEntity {

    private final ProgressListener listener;
    private CountingOutputStream outputStream_;
    private OutputStream lastOutputStream_;

    public MyCustomMultiPartEntity(final ProgressListener listener) {
        super();
        this.listener = listener;
    }

    public MyCustomMultiPartEntity(final HttpMultipartMode mode, final ProgressListener listener) {
        super(mode);
        this.listener = listener;
    }

    public MyCustomMultiPartEntity(HttpMultipartMode mode, final String boundary, final Charset charset, final ProgressListener listener) {
        super(mode, boundary, charset);
        this.listener = listener;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        // The counting wrapper is reused while the target stream is unchanged, so a second write
        // to the same stream keeps adding to the old total. A new target stream starts the count
        // again at zero.
        if (lastOutputStream_ == null || lastOutputStream_ != outstream) {
            lastOutputStream_ = outstream;
            this.outputStream_ = new CountingOutputStream(outstream, this.listener);
        }
        super.writeTo(this.outputStream_);
    }

    public static interface ProgressListener {
        /**
         * Receives the cumulative number of bytes written, not the size of the latest chunk.
         */
        void transferred(long num);
    }

    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        public CountingOutputStream(final OutputStream out, final ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        public void write(byte[] b, int off, int len) throws IOException {
            // Forwards the whole chunk at once instead of using FilterOutputStream's
            // one-byte-at-a-time default. A 4096-byte chunk thus adds 4096 and triggers one
            // callback.
            out.write(b, off, len);
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        public void write(int b) throws IOException {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }

}
