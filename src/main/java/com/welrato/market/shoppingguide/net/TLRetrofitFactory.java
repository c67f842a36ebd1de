package com.welrato.market.shoppingguide.net;

import android.os.Handler;
import android.os.Looper;

import com.welrato.market.shoppingguide.constants.AfterSaleTLConstants;
import com.welrato.market.shoppingguide.constants.AiWhiteConstants;
import com.welrato.market.shoppingguide.constants.BannerConstants;
import com.welrato.market.shoppingguide.constants.CenterTLConstants;
import com.welrato.market.shoppingguide.constants.CenterTLConstants2;
import com.welrato.market.shoppingguide.constants.ClearWebViewCacheConstants;
import com.welrato.market.shoppingguide.constants.CommunityConstants;
import com.welrato.market.shoppingguide.constants.DailogConstants;
import com.welrato.market.shoppingguide.constants.ExceptionUpdataConstants;
import com.welrato.market.shoppingguide.constants.JXFTLConstants;
import com.welrato.market.shoppingguide.constants.JXFTLConstants2;
import com.welrato.market.shoppingguide.constants.JXFTLConstants3;
import com.welrato.market.shoppingguide.constants.MaintenanceConstants;
import com.welrato.market.shoppingguide.constants.MultipleVersionsConstants;
import com.welrato.market.shoppingguide.constants.NewTLConstants;
import com.welrato.market.shoppingguide.constants.NewTLConstants2;
import com.welrato.market.shoppingguide.constants.NewV3TLConstants;
import com.welrato.market.shoppingguide.constants.OperatingStatementConstants;
import com.welrato.market.shoppingguide.constants.StroeConstants;
import com.welrato.market.shoppingguide.constants.TLConstants;
import com.welrato.market.shoppingguide.constants.TLConstantsHuang;
import com.welrato.market.shoppingguide.constants.TLConstantsShop;
import com.welrato.market.shoppingguide.constants.TrackConstants;
import com.welrato.market.shoppingguide.util.Prefs;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services, one builder per backend, each on the base URL its constants class
 * gives for the current host environment. All of them share one OkHttp client that adds the login
 * token and, when {@link #BACKEND_PROPERTY} is set, sends every request to that backend instead.
 */
public class TLRetrofitFactory {

    /**
     * System property naming a backend such as "http://127.0.0.1:8080". When set, every request of
     * the shared client goes to its scheme, host and port, keeping the path and query.
     */
    public static final String BACKEND_PROPERTY = "shoppingguide.backend";

    /** Header carrying the token the login screens save in Prefs. */
    public static final String TOKEN_HEADER = "token";

    private static volatile TLRetrofitFactory sInstance;
    private static volatile OkHttpClient sClient;
    private static final Map<String, Retrofit> sRetrofits = new ConcurrentHashMap<>();

    private final Retrofit mRetrofit;

    private TLRetrofitFactory(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    public static TLRetrofitFactory getInstance() {
        if (sInstance == null) {
            synchronized (TLRetrofitFactory.class) {
                if (sInstance == null) {
                    sInstance = new TLRetrofitFactory(null);
                }
            }
        }
        return sInstance;
    }

    /** The backend set by {@link #BACKEND_PROPERTY}, or null when the code's own hosts stand. */
    public static HttpUrl backend() {
        String value = System.getProperty(BACKEND_PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    /** Returns url with scheme, host and port of the backend setting, or url itself when unset. */
    public static HttpUrl toBackend(HttpUrl url) {
        HttpUrl backend = backend();
        if (backend == null || url == null) {
            return url;
        }
        return url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }

    public static String toBackend(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : toBackend(parsed).toString();
    }

    public static OkHttpClient getClient() {
        if (sClient == null) {
            synchronized (TLRetrofitFactory.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(new BackendInterceptor())
                            .build();
                }
            }
        }
        return sClient;
    }

    private static class BackendInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder().url(toBackend(request.url()));
            String token = token();
            if (token != null && !token.isEmpty() && request.header(TOKEN_HEADER) == null) {
                builder.header(TOKEN_HEADER, token);
            }
            return chain.proceed(builder.build());
        }

        private String token() {
            try {
                return Prefs.getToken();
            } catch (RuntimeException e) {
                // No application context yet: send the request without a token.
                return null;
            }
        }
    }

    private static TLRetrofitFactory build(String baseUrl) {
        Retrofit retrofit = sRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Callbacks on the main thread, as Retrofit's Android platform gives them on a device.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            sRetrofits.put(baseUrl, retrofit);
        }
        return new TLRetrofitFactory(retrofit);
    }

    public <T> T createService(Class<T> service) {
        return (mRetrofit == null ? buildGsonRetrofit().mRetrofit : mRetrofit).create(service);
    }

    /** Old leader API. */
    public TLRetrofitFactory buildGsonRetrofit() {
        return build(new TLConstants().getBaseUrl());
    }

    /** A caller-given base, e.g. the folder of a file to download; empty means the old leader API. */
    public TLRetrofitFactory buildGsonRetrofit(String baseUrl) {
        return baseUrl == null || baseUrl.isEmpty() ? buildGsonRetrofit() : build(baseUrl);
    }

    public TLRetrofitFactory NewbuildGsonRetrofit() {
        return build(new NewTLConstants().getBaseUrl());
    }

    public TLRetrofitFactory NewbuildGsonRetrofit2() {
        return build(new NewTLConstants2().getBaseUrl());
    }

    public TLRetrofitFactory buildGsonRetrofitShop() {
        return build(new TLConstantsShop().getBaseUrl());
    }

    public TLRetrofitFactory JXFbuildGsonRetrofit() {
        return build(new JXFTLConstants().getBaseUrl());
    }

    public TLRetrofitFactory JXFbuildGsonRetrofit2() {
        return build(new JXFTLConstants2().getBaseUrl());
    }

    public TLRetrofitFactory JXFbuildGsonRetrofit3() {
        return build(new JXFTLConstants3().getBaseUrl());
    }

    public TLRetrofitFactory CenterbuildGsonRetrofit() {
        return build(new CenterTLConstants().getBaseUrl());
    }

    public TLRetrofitFactory CenterbuildGsonRetrofit2() {
        return build(new CenterTLConstants2().getBaseUrl());
    }

    public TLRetrofitFactory StoresGsonRetrofit() {
        return build(new StroeConstants().getBaseUrl());
    }

    public TLRetrofitFactory clearWebviewCacheGsonRetrofit() {
        return build(new ClearWebViewCacheConstants().getBaseUrl());
    }

    public TLRetrofitFactory DailogGsonRetrofit() {
        return build(new DailogConstants().getBaseUrl());
    }

    public TLRetrofitFactory AIWhiteGsonRetrofit() {
        return build(new AiWhiteConstants().getBaseUrl());
    }

    public TLRetrofitFactory AfterSaleRetrofit() {
        return build(new AfterSaleTLConstants().getBaseUrl());
    }

    public TLRetrofitFactory bannerGsonRetrofit() {
        return build(new BannerConstants().getBaseUrl());
    }

    public TLRetrofitFactory CommunityGsonRetrofit() {
        return build(new CommunityConstants().getBaseUrl());
    }

    public TLRetrofitFactory exceptionUpdataRetrofit() {
        return build(new ExceptionUpdataConstants().getBaseUrl());
    }

    public TLRetrofitFactory MaintenanceRetrofit() {
        return build(new MaintenanceConstants().getBaseUrl());
    }

    public TLRetrofitFactory multipleVersionsRetrofit() {
        return build(new MultipleVersionsConstants().getBaseUrl());
    }

    public TLRetrofitFactory TrackRetrofit() {
        return build(new TrackConstants().getBaseUrl());
    }

    public TLRetrofitFactory V3buildGsonRetrofit() {
        return build(new NewV3TLConstants().getBaseUrl());
    }

    /** Report forms (ledger). */
    public TLRetrofitFactory buildGsonRetrofitBB() {
        return build(new OperatingStatementConstants().getBaseUrl());
    }

    /** "DC" lookups on the ledger host: repair lists and product dictionaries. */
    public TLRetrofitFactory buildGsonRetrofitDC() {
        return build(new TLConstantsHuang().getBaseUrl());
    }
}
