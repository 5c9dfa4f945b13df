/*
 * Reads a response body fully into a string and first parses it as an ApiStatus envelope to detect
 * a server-side failure. Only then does it decode the same text into the target type with the
 * TypeAdapter.
 */
package com.quanotra.longto.base.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

@SuppressWarnings("all")
public final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;

    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be consumed only once, so it is read into a string that serves both
        // the status check and the decoding.
        String jsonString = value.string();
        ApiStatus status = gson.fromJson(jsonString, ApiStatus.class);
        //服务器返回异常，读取错误码和错误信息
        if (status.isApiFail()) {
            value.close();
            throw new ApiException(status.getCode(), status.getMsg());
        }

        //此处先将数据全部读取出来，即string，再转换为byteStream
        MediaType mediaType = value.contentType();
        // Re-encodes the string with the declared charset, falling back to UTF-8 when there is no
        // content type or it has no charset parameter.
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        ByteArrayInputStream bis = new ByteArrayInputStream(jsonString.getBytes(charset));
        Reader reader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return typeAdapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
