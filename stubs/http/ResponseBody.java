// Stand-in: invented name for okhttp3.ResponseBody with its source (source.readText() = the body as UTF-8 text).
package http;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ResponseBody extends ResponseValue {
    public final Source source = new Source();

    public ResponseBody(okhttp3.ResponseBody body) {
        super(body);
    }

    public final class Source {
        public String readText() {
            try {
                return body.source().readUtf8();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
