/*
 * TextHttpResponseHandler delivers the body as text. This class parses it into Response<T> with
 * Gson and passes the result on through the two-argument onSuccess that subclasses write. The
 * TypeToken is needed because T is erased at run time, and Gson reads the full Response type from
 * the token's anonymous subclass.
 */
package com.zalnovio.rongshi.https;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalnovio.rongshi.bean.Response;

import cz.msebera.android.httpclient.Header;

/**
 * Parses the reply into a Response of the given type. A reply that cannot be parsed goes to
 * onFailure.
 */
public abstract class onOKJsonHttpResponseHandler<T> extends TextHttpResponseHandler {

    private final TypeToken<Response<T>> typeToken;

    public onOKJsonHttpResponseHandler(TypeToken<Response<T>> typeToken) {
        this.typeToken = typeToken;
    }

    public abstract void onSuccess(int statusCode, Response<T> response);

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Response<T> response;
        try {
            response = new Gson().fromJson(responseString, typeToken.getType());
        } catch (JsonParseException e) {
            // Parse errors reuse the HTTP failure path, so the subclass's onFailure receives them
            // with the real status code and body.
            onFailure(statusCode, headers, responseString, e);
            return;
        }
        // Gson returns null rather than throwing for an empty body, so that case is also sent to
        // onFailure.
        if (response == null) {
            onFailure(statusCode, headers, responseString, new JsonParseException("empty reply"));
            return;
        }
        onSuccess(statusCode, response);
    }
}
