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

/**
 * Adds auth, language, source, version and request-timestamp headers to every outgoing request.
 */
public class CustomRequestInterceptor implements Interceptor {

    public AuthLocalRepo authRepo;

    @Override
    public final Response intercept(Chain chain) throws IOException {

        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        // Reads the request from the chain directly, so this only works when the chain is a
        // RealInterceptorChain.
        Request originalRequest = realChain.e;

        String timeStamp;

        // An existing x-request-ts header is kept; it is only generated when absent or empty.
        if(originalRequest.c.a("x-request-ts") != null){
            timeStamp = originalRequest.c.a("x-request-ts");
        }else{
            timeStamp="";
        }

        // timestamp add to headers
        if(timeStamp == null || timeStamp.isEmpty()){
            // Milliseconds since the epoch, as a decimal string.
            timeStamp = System.currentTimeMillis() + "";
        }


        // The token goes into the authorization header as "Bearer " followed by it.
        String token = authRepo.p();
        Request request;


        // Methods other than GET and DELETE carry a body, which is buffered and read as text here.
        if(!originalRequest.b.equals("GET") && !originalRequest.b.equals("DELETE"))
        {

            final Buffer buffer = new Buffer();
            originalRequest.d.writeTo(buffer);
            String body = buffer.s0();

            // An empty body falls back to JSON with UTF-8 as its media type.
            RequestBody.create( originalRequest.d.contentLength() != 0 ?  originalRequest.d.contentType():MediaType.Companion.b("application/json; charset=utf-8") , body);
            request = originalRequest.a()
                    .f(originalRequest.a.i)
                    .a("authorization", "Bearer ".concat(token))
                    .a("accept", "application/json")
                    .a("Accept-Language" ,GlobalVarKt.selectedLanguage)
                    .a("X-Api-Source" ,"android")
                    .a("X-App-Version-Code" ,String.valueOf(3))
                    .a("X-App-Version-Name" ,"2.9.0.3")
                    .c("x-request-ts",timeStamp)
                    .b();
        }
        else{

            // Requests without a body get an explicit JSON content-type instead of an accept
            // header.
            request = originalRequest.a()
                    .f(originalRequest.a.i)
                    .c("content-type", "application/json; charset=utf-8")
                    .a("authorization", "Bearer ".concat(token))
                    .a("Accept-Language" ,GlobalVarKt.selectedLanguage)
                    .a("X-Api-Source" ,"android")
                    .a("X-App-Version-Code" ,String.valueOf(3))
                    .a("X-App-Version-Name" ,"2.9.0.3")
                    .c("x-request-ts",timeStamp)
                    .b();

        }

        // Passes the rebuilt request on down the chain.
        return realChain.b(request);
    }


}
