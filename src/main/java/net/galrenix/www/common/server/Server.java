/*
 * Builds the one OkHttp client and Retrofit instance behind the app's API calls. Every outgoing
 * request first has its scheme, host and port swapped for the configured address, then gains the
 * current user token. Because address() is read again on each request, changing the property later
 * redirects calls even though Retrofit's base URL was fixed when the class loaded.
 */
package net.galrenix.www.common.server;

import android.os.Handler;
import android.os.Looper;

import net.galrenix.www.common.CustomPreference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 서버 접속. 주소는 시스템 속성 galrenix.server (기본 http://localhost:8090) 하나로 정하며, 요청마다 읽는다.
 * 코드에 적힌 호스트(*.example 등)는 모두 이 주소로 바뀌고 path 와 query 는 그대로 간다.
 */
public class Server {

    public static String address() {
        return System.getProperty("galrenix.server", "http://localhost:8090");
    }

    // scheme / host / port 만 설정값으로 바꾼다
    static HttpUrl rewrite(HttpUrl url) {
        // HttpUrl.get throws IllegalArgumentException if the property is not an http or https URL,
        // so a bad setting fails every request.
        HttpUrl base = HttpUrl.get(address());
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public static String serverUrl(String url) {
        return rewrite(HttpUrl.get(url)).toString();
    }

    // 주소 바꾸기와 x-access-token (로그인 중일 때만, 요청마다 읽음)
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(rewrite(chain.request().url())).build()))
            .addInterceptor(chain -> {
                // Interceptors run in the order they are added, so the token is attached to the
                // already rewritten request.
                Request request = chain.request();
                String token = CustomPreference.getInstance().userToken();
                // A null or empty token, as before login, sends the request without the header.
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header("x-access-token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    /**
     * ServerApi paths begin with "/", so they resolve from the host root and ignore any path in
     * this base URL.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(address() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            // 응답 콜백은 메인 스레드에서 (화면을 바로 고친다)
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build();

    /**
     * api and customApi are two proxies of the same Retrofit, so they share the client, the
     * converter and the main-thread callbacks.
     */
    public static ServerApi api = retrofit.create(ServerApi.class);
    public static ServerApi customApi = retrofit.create(ServerApi.class);
}
