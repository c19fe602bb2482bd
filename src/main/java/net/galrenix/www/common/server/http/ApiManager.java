/*
 * Lazily builds one Retrofit with RxJava2 call adapters and hands out its ApiService. It reuses
 * Server.client, so these calls get the same host rewriting and token header as Server.api.
 */
package net.galrenix.www.common.server.http;

import net.galrenix.www.common.server.Server;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService(RxJava2) 를 만든다. OkHttp 는 Server 의 것(주소 바꾸기, 토큰)을 쓴다.
 */
public class ApiManager {
    private static ApiManager instance;
    private final ApiService service;

    private ApiManager() {
        // The base URL is read once here, while the interceptor still rewrites each request; with
        // RxJava2CallAdapterFactory.create() calls run on the subscribing thread, so callers
        // choose threads with subscribeOn and observeOn.
        service = new Retrofit.Builder()
                .baseUrl(Server.address() + "/")
                .client(Server.client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) instance = new ApiManager();
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
