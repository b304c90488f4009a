/*
 * Builds Gson-backed converters for a requested Java type: each call looks up the type's adapter
 * on the shared gson instance, then wraps it in a GsonRequestBodyConverter for outgoing bodies or
 * a TaggedConverter for responses.
 */
package app.json;

import app.cancel.ComposeScope;
import app.cancel.EditorPanelAction;
import app.cancel.LayerEditorViewModel;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import wh.GsonInstance;
import wh.ValueAdapter;

import yh.TaggedConverter;

/** Converts Java objects to and from JSON using Gson. */
public final class GsonConverterFactory extends ComposeScope {

    public final GsonInstance gson;

    public GsonConverterFactory(GsonInstance gson) {
        this.gson = gson;
    }

    @Override
    public EditorPanelAction requestBodyConverter(Type type) {
        // A new adapter lookup and converter object are made on each call; nothing is cached in
        // this class.
        ValueAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public EditorPanelAction responseBodyConverter(Type type,
                                                            Annotation[] annotations,  LayerEditorViewModel retrofit) {
        ValueAdapter adapter = gson.getAdapter(TypeToken.get(type));
        // Kind 9 selects the JSON response conversion
        return new TaggedConverter(9, gson, adapter);
    }
}
