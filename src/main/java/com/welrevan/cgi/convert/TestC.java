/*
 * Deserializes JSON from a reader with a default Gson into the type argument that a subclass
 * supplies, so it must be used as a subclass such as new TestC<Foo>(){}.
 */
package com.welrevan.cgi.convert;

import com.google.gson.Gson;

import io.reactivex.Observer;

import java.io.Reader;
import java.lang.reflect.MalformedParameterizedTypeException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TestC<T> {
    private static Gson gson = new Gson();

    public Observer<? super T> convert(Reader reader) {
        return gson.fromJson(reader, getTypeOfT());
    }

    private Type getTypeOfT() throws TypeNotPresentException, MalformedParameterizedTypeException{
        return ((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0];
    }
}
