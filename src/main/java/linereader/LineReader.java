/*
 * Reads text lines from a file stream through an 8 KB byte buffer, splitting on LF and dropping a
 * CR just before it. readLine first scans the buffered bytes. If it finds no LF, it copies the
 * rest into a growable byte stream and keeps refilling the buffer until an LF appears. The
 * position and limit fields mark the unread part of the buffer, and all work is synchronized on
 * the input stream. close nulls the buffer so that later reads throw.
 */
package linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

  public final InputStream input;

  public final Charset charset;

  /**
   * Null after close; readLine checks this to detect a closed reader.
   */
  public byte[] buffer;

  /**
   * Index of the next unread byte; when it reaches limit, the next readLine refills the buffer.
   */
  public int position;

  public int limit;

  public LineReader(FileInputStream inputStream, Charset charset) {
    if (charset == null)
      throw new NullPointerException();
    // Only the charset equal to Encodings.DEFAULT is accepted.
    if (!charset.equals(Encodings.DEFAULT))
      throw new IllegalArgumentException("Unsupported encoding");
    this.input = inputStream;
    this.charset = charset;
    this.buffer = new byte[8192];
  }

  public String readLine() throws IOException {
    synchronized (input) {
      if (this.buffer == null) {
        throw new IOException("LineReader is closed");
      }

      if (this.position >= this.limit) {
        byte[] buf = this.buffer;
        int length = buf.length;
        int bytesRead = input.read(buf, 0, length);
        // End of stream with nothing buffered is reported as EOFException, never as a null line.
        if (bytesRead == -1) {
          throw new EOFException();
        }

        this.position = 0;
        this.limit = bytesRead;
      }

      for (int separator = this.position; separator != this.limit; ++separator) {
        if (this.buffer[separator] == 10) {
          int startPosition = this.position;
          int end = separator;
          // A CR directly before the LF is left out: the bytes "ab\r\n" give "ab", and position
          // moves past the LF. The separator != startPosition check keeps the index from going
          // before the line start.
          if (separator != startPosition && this.buffer[separator - 1] == 13) {
            end = separator - 1;
          }

          String line = new String(this.buffer, startPosition, end - startPosition, this.charset.name());
          this.position = separator+1;
          return line;
        }
      }

      // Sized to the leftover bytes plus 80 bytes of headroom. toString drops one trailing CR,
      // which covers a CR that ended one chunk while its LF began the next.
      ByteArrayOutputStream objectOutputStream = new ByteArrayOutputStream(this.limit - this.position + 80) {
        @Override
        public String toString() {
          int count = this.count;
          int length = count > 0 && this.buf[count - 1] == '\r' ? count - 1 : count;

          try {
            return new String(this.buf, 0, length, LineReader.this.charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
          }
        }
      };

      while (true) {
        objectOutputStream.write(this.buffer, this.position, this.limit - this.position);
        // If the read below throws, limit stays -1, so the next readLine sees position >= limit
        // and refills instead of returning bytes already copied.
        this.limit = -1;
        byte[] buf = this.buffer;
        int length = buf.length;
        int bytesRead = this.input.read(buf, 0, length);
        if (bytesRead != -1) {
          this.position = 0;
          this.limit = bytesRead;

          for (int separator = this.position; separator != this.limit; ++separator) {
            if (this.buffer[separator] == 10) {
              // When the LF is the first byte of the new chunk, there is nothing more to append.
              if (separator != this.position) {
                objectOutputStream.write(this.buffer, this.position, separator - this.position);
              }

              String line = objectOutputStream.toString();
              this.position = separator+1;
              return line;
            }
          }
        } else {
          // If the stream ends partway through a line, the bytes gathered so far are dropped and
          // EOFException is thrown.
          throw new EOFException();
        }
      }
    }
  }

  public void close() throws IOException {
    synchronized (this.input) {
      // A second close does nothing, because the buffer is already null.
      if (this.buffer != null) {
        this.buffer = null;
        this.input.close();
      }

    }
  }
}
