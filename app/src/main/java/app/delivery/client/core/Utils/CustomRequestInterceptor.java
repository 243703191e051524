/*
 * OkHttp interceptor that rebuilds each request it sees with a bearer token from authRepo, plus
 * language, client-source, app-version and request-timestamp headers, then passes it down the
 * chain. An x-request-ts header already on the request is kept; otherwise the current time is
 * used. Methods other than GET and DELETE have their body read into memory first, and GET and
 * DELETE get a JSON content-type header. authRepo is a public field that must be set before the
 * first request, because intercept reads the token from it on every call.
 */
package app.delivery.client.core.Utils;

import app.delivery.client.Repository.Auth.AuthLocalRepo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

public class CustomRequestInterceptor implements Interceptor {

    public AuthLocalRepo authRepo;

    @Override
    public final Response intercept(Chain chain) throws IOException {

        // The cast only succeeds when the chain is OkHttp's own RealInterceptorChain; any other
        // Chain implementation throws ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        Request originalRequest = realChain.request();

        String timeStamp;

        // A timestamp the caller already put on the request is reused unchanged.
        if(originalRequest.header("x-request-ts") != null){
            timeStamp = originalRequest.header("x-request-ts");
        }else{
            timeStamp="";
        }

        // timestamp add to headers
        if(timeStamp == null || timeStamp.isEmpty()){
            // Wall-clock milliseconds since the epoch, written as a decimal string.
            timeStamp = System.currentTimeMillis() + "";
        }


        String token = authRepo.getAccessToken();
        Request request;


        // Only GET and DELETE skip this branch, so every other method is expected to carry a body.
        if(!originalRequest.method().equals("GET") && !originalRequest.method().equals("DELETE"))
        {

            // Copies the body into an in-memory buffer and decodes it as UTF-8; body() must not be
            // null at this point, or the call throws.
            final Buffer buffer = new Buffer();
            originalRequest.body().writeTo(buffer);
            String body = buffer.readUtf8();

            RequestBody.create( originalRequest.body().contentLength() != 0 ?  originalRequest.body().contentType():MediaType.Companion.parse("application/json; charset=utf-8") , body);
            // addHeader appends to any existing values, while header() replaces them, so only one
            // x-request-ts is sent.
            request = originalRequest.newBuilder()
                    .url(originalRequest.url().toString())
                    .addHeader("authorization", "Bearer ".concat(token))
                    .addHeader("accept", "application/json")
                    .addHeader("Accept-Language" ,GlobalVarKt.selectedLanguage)
                    .addHeader("X-Api-Source" ,"android")
                    .addHeader("X-App-Version-Code" ,String.valueOf(3))
                    .addHeader("X-App-Version-Name" ,"2.9.0.3")
                    .header("x-request-ts",timeStamp)
                    .build();
        }
        else{

            // Compared with the other branch, this one sets content-type and does not add the
            // accept header.
            request = originalRequest.newBuilder()
                    .url(originalRequest.url().toString())
                    .header("content-type", "application/json; charset=utf-8")
                    .addHeader("authorization", "Bearer ".concat(token))
                    .addHeader("Accept-Language" ,GlobalVarKt.selectedLanguage)
                    .addHeader("X-Api-Source" ,"android")
                    .addHeader("X-App-Version-Code" ,String.valueOf(3))
                    .addHeader("X-App-Version-Name" ,"2.9.0.3")
                    .header("x-request-ts",timeStamp)
                    .build();

        }

        // Only the rebuilt request goes on down the chain; the original is never sent.
        return realChain.proceed(request);
    }


}
