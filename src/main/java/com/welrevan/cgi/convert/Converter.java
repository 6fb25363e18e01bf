/*
 * Turns JSON from a reader, stream or string into T with one shared, preconfigured Gson, and turns
 * objects back into JSON. The target type comes from the constructor argument or, when none is
 * given, from the type argument of an anonymous subclass.
 */
package com.welrevan.cgi.convert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.MalformedParameterizedTypeException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 转换器
 */
public class Converter<T> {
    /**
     * Replaces Gson's String handling: JSON null and the text null in any case give null, and
     * booleans become true or false. Other values go through nextString, so a number such as 12
     * becomes "12".
     */
    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader reader) throws IOException {

            if (reader.peek() == JsonToken.NULL) {

                reader.nextNull();
                return null;
            }

            if (reader.peek() == JsonToken.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }

            String string = reader.nextString();

            if ("null".equalsIgnoreCase(string)) return null;

            return string;

        }

        @Override
        public void write(JsonWriter jsonWriter, String s) throws IOException {
            jsonWriter.value(s);
        }

    };

    private static Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, STRING))
            .create();

    public static Gson getGson() {
        return gson;
    }
    private Type type;

    public Converter(){

    }
    public Converter(Type type){
        this.type = type;
    }

    public T convert(Reader reader) {
        return gson.fromJson(reader, getTypeOfT());
    }

    public T convert(InputStream reader) {
        // InputStreamReader without a charset decodes with the platform default.
        return gson.fromJson(new InputStreamReader(reader), getTypeOfT());
    }

    public Observable<? super T> convert1(InputStream reader) {
        // The stream is parsed right away, before anything subscribes; the Observable only emits
        // the finished result.
        return Observable.just(convert(reader));
    }

    public T convert(String reader){
        return gson.fromJson(reader, getTypeOfT());
    }

    public String toJsonString(Object data) {
        return gson.toJson(data);
    }

    private Type getTypeOfT() throws TypeNotPresentException, MalformedParameterizedTypeException{
        if(type!=null) {
            return type;
        }

        // Needs a subclass such as new Converter<Foo>(){}. On a plain new Converter() the
        // superclass is Object, so the cast fails with a ClassCastException.
        return ((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0];
    }

}
