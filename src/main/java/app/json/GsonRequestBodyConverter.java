/*
 * Turns a value into a JSON request body: the adapter writes it through a JSON writer into an
 * in-memory buffer as UTF-8 text, and the bytes are then wrapped with the application/json media
 * type.
 */
package app.json;

import app.cancel.EditorPanelAction;

import app.flow.collect.BufferOutputStream;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import ci.JsonOutput;

import jn.ContentTypes;

import jp.ContentType;
import jp.RequestContent;

import wh.GsonInstance;
import wh.ValueAdapter;

import xp.ByteSequence;
import xp.SegmentBuffer;

public final class GsonRequestBodyConverter implements EditorPanelAction {
    public static final ContentType MEDIA_TYPE = ContentTypes.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final GsonInstance gson;
    public final ValueAdapter adapter;

    public GsonRequestBodyConverter(GsonInstance gson, ValueAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public Object convert( Object value) {
        SegmentBuffer buffer = new SegmentBuffer();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer, 2), UTF_8);
        JsonOutput jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing comes before the buffer is read so that text still held in the writer chain
        // reaches it; reading first could yield a partial body.
        jsonWriter.close();
        ByteSequence bytes = buffer.readByteString(buffer.size);
        return RequestContent.create(MEDIA_TYPE, bytes);
    }
}
