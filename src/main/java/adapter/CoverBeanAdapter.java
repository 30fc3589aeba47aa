/*
 * Converts covers between JSON and CoverBean for Gson. read accepts three shapes: JSON null, a
 * bare string, or an object of sizes. write always emits the object form. For example, the string
 * "a.jpg" is read as a bean whose url is "a.jpg" and whose other three fields stay unset. Written
 * back, that bean becomes an object with four names.
 */
package adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yixia.module.common.bean.CoverBean;

import java.io.IOException;

/**
 * Reads a cover given either as one image address or as an object of its sizes.
 */
public class CoverBeanAdapter extends TypeAdapter<CoverBean> {

    @Override
    public void write(JsonWriter out, CoverBean value) throws IOException {
        // A null cover is written as JSON null, which read turns back into a null bean.
        if (value == null) {
            out.nullValue();
            return;
        }
        // The object form is used even for a cover that was read from a bare string, so a round
        // trip changes its shape.
        out.beginObject();
        out.name("url").value(value.url);
        out.name("thumbUrl").value(value.thumbUrl);
        out.name("coverUrl").value(value.coverUrl);
        out.name("largeUrl").value(value.largeUrl);
        out.endObject();
    }

    @Override
    public CoverBean read(JsonReader in) throws IOException {
        // Peeking reads the shape without consuming anything, so the matching next call can still
        // consume the value.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        CoverBean bean = new CoverBean();
        if (token == JsonToken.STRING) {
            bean.url = in.nextString();
            return bean;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null under any name is consumed and the field keeps its default; calling
            // nextString on a null would throw.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    bean.url = in.nextString();
                    break;
                case "thumbUrl":
                    bean.thumbUrl = in.nextString();
                    break;
                case "coverUrl":
                    bean.coverUrl = in.nextString();
                    break;
                case "largeUrl":
                    bean.largeUrl = in.nextString();
                    break;
                // Values under unknown names are skipped whole, nested objects and arrays
                // included, so extra fields don't stop the read.
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        return bean;
    }
}
